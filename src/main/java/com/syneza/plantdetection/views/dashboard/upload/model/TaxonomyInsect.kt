/*
 * Holds the six taxonomy ranks of an insect result, mapped from JSON by Gson and made Parcelable
 * by the generated code; missing keys leave null.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because class is a Kotlin keyword, the JSON key class is stored in jsonMemberClass.
 */
@Keep
@Parcelize
data class TaxonomyInsect(

	@field:SerializedName("phylum")
	var phylum: String? = null,

	@field:SerializedName("genus")
	var genus: String? = null,

	@field:SerializedName("family")
	var family: String? = null,

	@field:SerializedName("class")
	var jsonMemberClass: String? = null,

	@field:SerializedName("kingdom")
	var kingdom: String? = null,

	@field:SerializedName("order")
	var order: String? = null,

	) : Parcelable
