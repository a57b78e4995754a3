package com.syneza.plantdetection.views.dashboard.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The hourly forecast answer: the place and its three-hourly entries, the first being the nearest.
 */
@Keep
data class HourlyWeatherResponse(
    @field:SerializedName("city")
    val city: City? = null,
    @field:SerializedName("cnt")
    val cnt: Int? = null,
    @field:SerializedName("cod")
    val cod: String? = null,
    @field:SerializedName("message")
    val message: Int? = null,
    @field:SerializedName("list")
    val list: List<HourWeatherItem>? = null
)

@Keep
data class HourWeatherItem(
    @field:SerializedName("dt")
    val dt: Long? = null,
    @field:SerializedName("dt_txt")
    val dtTxt: String? = null,
    @field:SerializedName("main")
    val main: Main? = null,
    @field:SerializedName("weather")
    val weather: List<WeatherItem>? = null,
    @field:SerializedName("wind")
    val wind: Wind? = null,
    @field:SerializedName("sys")
    val sys: SysHour? = null
)

@Keep
data class Main(
    @field:SerializedName("temp")
    val temp: Double? = null,
    @field:SerializedName("temp_min")
    val tempMin: Double? = null,
    @field:SerializedName("temp_max")
    val tempMax: Double? = null,
    @field:SerializedName("pressure")
    val pressure: Int? = null,
    @field:SerializedName("sea_level")
    val seaLevel: Int? = null,
    @field:SerializedName("grnd_level")
    val groundLevel: Int? = null,
    @field:SerializedName("humidity")
    val humidity: Int? = null
)

@Keep
data class WeatherItem(
    @field:SerializedName("id")
    val id: Int? = null,
    @field:SerializedName("main")
    val main: String? = null,
    @field:SerializedName("description")
    val description: String? = null,
    @field:SerializedName("icon")
    val icon: String? = null
)

@Keep
data class Wind(
    @field:SerializedName("speed")
    val speed: Double? = null,
    @field:SerializedName("deg")
    val deg: Int? = null
)

@Keep
data class Coord(
    @field:SerializedName("lat")
    val lat: Double? = null,
    @field:SerializedName("lon")
    val lon: Double? = null
)
