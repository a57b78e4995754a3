/*
 * Carries the growth and form attributes of a species as parsed from JSON. The two height entries
 * are nested objects of their own types, and the rest are plain strings.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Keep shields this Gson-filled class from shrinking. Each property falls back to null when its
 * key is absent, so callers must handle a missing value.
 */
@Keep
@Parcelize
data class Specifications(

    @SerializedName("growth_habit")
    val growthHabit: String? = null,

    @SerializedName("toxicity")
    val toxicity: String? = null,

    @SerializedName("average_height")
    val averageHeight: AverageHeight? = null,

    @SerializedName("shape_and_orientation")
    val shapeAndOrientation: String? = null,

    @SerializedName("growth_rate")
    val growthRate: String? = null,

    @SerializedName("nitrogen_fixation")
    val nitrogenFixation: String? = null,

    @SerializedName("growth_form")
    val growthForm: String? = null,

    @SerializedName("ligneous_type")
    val ligneousType: String? = null,

    @SerializedName("maximum_height")
    val maximumHeight: MaximumHeight? = null

) : Parcelable
