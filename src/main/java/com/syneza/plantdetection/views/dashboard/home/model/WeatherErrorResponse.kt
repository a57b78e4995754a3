package com.syneza.plantdetection.views.dashboard.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Error body of the weather forecast call.
 */
@Keep
data class WeatherErrorResponse(
    @field:SerializedName("cod")
    val cod: String? = null,
    @field:SerializedName("message")
    val message: String? = null
)
