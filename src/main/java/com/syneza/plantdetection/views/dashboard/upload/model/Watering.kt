/*
 * Holds a watering range as nullable min and max integers read from JSON by Gson.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each bound is null on its own when its key is absent, so one may be set without the other.
 */
@Keep
@Parcelize
data class Watering(

	@field:SerializedName("min")
	var min: Int? = null,

	@field:SerializedName("max")
	var max: Int? = null,

	) : Parcelable
