/*
 * Holds one plant suggestion read from JSON, plus a local isMyPlant flag, as a Parcelable that can
 * be passed between Android components.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isMyPlant has no SerializedName, so Gson matches it by its field name and leaves it false when
 * that key is absent, yet it is still written to the parcel.
 */
@Keep
@Parcelize
data class SuggestionsItem(

        var isMyPlant: Boolean = false,

        @field:SerializedName("probability")
        var probability: Double? = null,

        @field:SerializedName("similar_images")
        var similarImages: List<SimilarImagesItem?>? = null,

        @field:SerializedName("name")
        var name: String? = null,

        @field:SerializedName("details")
        var details: Details? = null,

        @field:SerializedName("id")
        var id: String? = null
) : Parcelable
