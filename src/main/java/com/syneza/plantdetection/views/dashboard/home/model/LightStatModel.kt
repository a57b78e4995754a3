package com.syneza.plantdetection.views.dashboard.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Last light meter reading, stored as JSON under "light_stat".
 */
@Keep
data class LightStatModel(
    @SerializedName("min")
    val min: Int? = null,
    @SerializedName("max")
    val max: Int? = null,
    @SerializedName("avg")
    val avg: Int? = null
)
