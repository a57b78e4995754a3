/*
 * This is the wind part of a forecast reply; speed stays null when the key is absent.
 */
package com.syneza.plantdetection.views.dashboard.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Wind(
    @SerializedName("speed")
    val speed: Double? = null
)
