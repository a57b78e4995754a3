/*
 * Gson target for one city record. Every field is nullable with a null default, so keys absent
 * from the JSON stay null, and the class also gets a no-argument constructor.
 */
package com.syneza.plantdetection.views.dashboard.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class City(
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("coord")
    val coord: Coord? = null,
    @SerializedName("sunrise")
    val sunrise: Int? = null,
    @SerializedName("timezone")
    val timezone: Int? = null,
    @SerializedName("sunset")
    val sunset: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("population")
    val population: Int? = null
)
