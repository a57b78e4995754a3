/*
 * Gson request body carrying image strings, a similar-images switch that defaults to true, and
 * coordinates that have fixed default values.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ImageUploadRequest(
    @SerializedName("images") val images: List<String>?,
    @SerializedName("similar_images")
    private val similarImages: Boolean? = true,
    @SerializedName("latitude")
    var latitude: Double? = 49.1951239,
    @SerializedName("longitude")
    var longitude: Double? = 16.6077111,
)
