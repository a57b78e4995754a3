/*
 * Holds one diagnosis suggestion that Gson fills from JSON and that Parcelize lets Android pass in
 * a Bundle or Intent.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from stripping the fields Gson fills by reflection, and a key missing
 * from the JSON leaves its null default.
 */
@Keep
@Parcelize
data class SuggestionsDiagnose(

        @field:SerializedName("probability")
        var probability: Double? = null,

        @field:SerializedName("similar_images")
        var similarImages: List<SimilarImagesDiagnose?>? = null,

        @field:SerializedName("name")
        var name: String? = null,

        @field:SerializedName("details")
        var details: DetailsDiagnose? = null,

        @field:SerializedName("id")
        var id: String? = null
) : Parcelable
