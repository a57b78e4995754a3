/*
 * Latitude and longitude as nullable doubles, filled by Gson from "lat" and "lon"; either may be
 * missing.
 */
package com.syneza.plantdetection.views.dashboard.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Coord(
    @SerializedName("lat")
    val lat: Double? = null,
    @SerializedName("lon")
    val lon: Double? = null
)
