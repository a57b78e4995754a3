/*
 * Carries one suggestion read by Gson from JSON (probability, similar images, name, details and
 * id), with each field left null when its key is absent.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Keep stops shrinking from renaming the fields that Gson matches by reflection, and Parcelize
 * generates the Parcelable code.
 */
@Keep
@Parcelize
data class SuggestionsMushroom(

	@field:SerializedName("probability")
	val probability: Double? = null,

	@field:SerializedName("similar_images")
	val similarImages: List<SimilarImagesItem?>? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("details")
	val details: DetailsMushroom? = null,

	@field:SerializedName("id")
	val id: String? = null,

	) : Parcelable
