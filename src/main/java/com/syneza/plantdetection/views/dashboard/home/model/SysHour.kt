/*
 * Gson maps the pod key into pod, which stays null when absent.
 */
package com.syneza.plantdetection.views.dashboard.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SysHour(

    @field:SerializedName("pod")
    val pod: String? = null
)
