/*
 * Groups treatment advice as three nullable string lists (biological, prevention and chemical)
 * read from JSON by Gson.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A missing key gives null rather than an empty list, so callers must handle both.
 */
@Keep
@Parcelize
data class Treatment(

	@field:SerializedName("biological")
	var biological: List<String>? = null,

	@field:SerializedName("prevention")
	var prevention: List<String>? = null,

	@field:SerializedName("chemical")
	var chemical: List<String>? = null,

	) : Parcelable
