package com.syneza.plantdetection.views.dashboard.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One three-hour slot of the forecast; dtTxt is "yyyy-MM-dd HH:mm:ss".
 */
@Keep
data class HourWeatherItem(
    @SerializedName("dt")
    val dt: Long? = null,
    @SerializedName("dt_txt")
    val dtTxt: String? = null,
    @SerializedName("main")
    val main: Main? = null,
    @SerializedName("weather")
    val weather: List<WeatherItem?>? = null,
    @SerializedName("wind")
    val wind: Wind? = null,
    @SerializedName("sys")
    val sys: SysHour? = null
)
