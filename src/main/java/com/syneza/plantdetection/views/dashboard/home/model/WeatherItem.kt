package com.syneza.plantdetection.views.dashboard.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Condition of one forecast hour: its code picks the icon.
 */
@Keep
data class WeatherItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("description")
    val description: String? = null
)
