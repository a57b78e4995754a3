package com.syneza.plantdetection.views.dashboard.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Error body of the forecast API.
 */
@Keep
data class WeatherErrorResponse(
    @SerializedName("cod")
    val cod: String? = null,
    @SerializedName("message")
    val message: String? = null
)
