package com.syneza.plantdetection.views.dashboard.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Saved location for the weather lookup; the coordinates are kept as text.
 */
@Keep
data class LocationModel(
    @SerializedName("lat")
    val lat: String? = null,
    @SerializedName("lon")
    val lon: String? = null
)
