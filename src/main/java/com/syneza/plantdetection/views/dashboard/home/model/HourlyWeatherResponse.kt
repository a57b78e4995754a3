package com.syneza.plantdetection.views.dashboard.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Forecast API reply: the place and its hourly slots, first slot nearest to now.
 */
@Keep
data class HourlyWeatherResponse(
    @SerializedName("city")
    val city: City? = null,
    @SerializedName("list")
    val list: List<HourWeatherItem?>? = null
)
