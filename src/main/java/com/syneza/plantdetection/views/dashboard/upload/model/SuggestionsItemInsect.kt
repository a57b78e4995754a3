/*
 * Holds one insect suggestion with its probability, similar images, name, details and id, filled
 * by Gson from JSON and made Parcelable.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each property is nullable with a null default, so keys absent from the JSON stay null, and Keep
 * preserves the fields for reflection.
 */
@Keep
@Parcelize
data class SuggestionsItemInsect(

        @field:SerializedName("probability")
        var probability: Double? = null,

        @field:SerializedName("similar_images")
        var similarImages: List<SimilarImagesItemInsect?>? = null,

        @field:SerializedName("name")
        var name: String? = null,

        @field:SerializedName("details")
        var details: DetailsInsect? = null,

        @field:SerializedName("id")
        var id: String? = null
) : Parcelable
