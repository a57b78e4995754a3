/*
 * Holds a named, coded record with counts, links, an id, a level and a slug, which Gson fills from
 * JSON, and writes it to an Android Parcel field by field in declaration order.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.parcel2.ModelParcelCreator

@Keep
data class IntroducedItem(

	@SerializedName("species_count")
	val speciesCount: Int? = null,

	@SerializedName("tdwg_code")
	val tdwgCode: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("links")
	val links: Links? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("tdwg_level")
	val tdwgLevel: Int? = null,

	@SerializedName("slug")
	val slug: String? = null
) : Parcelable {
	/**
	 * Nullable Ints and links get a 1/0 presence flag before the value, while Strings go straight
	 * to writeString, which records null itself. For example, id = 7 writes 1 then 7, and a null
	 * id writes only 0.
	 */
	override fun writeToParcel(dest: Parcel, i: Int) {
		val speciesCount = this.speciesCount
		if (speciesCount == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(speciesCount)
		}
		dest.writeString(tdwgCode)
		dest.writeString(name)
		val links = this.links
		if (links == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			links.writeToParcel(dest, i)
		}
		val id = this.id
		if (id == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(id)
		}
		val tdwgLevel = this.tdwgLevel
		if (tdwgLevel == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(tdwgLevel)
		}
		dest.writeString(slug)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Whoever reads the parcel must follow this exact field order and flag layout.
	 */
	companion object {
		@JvmField
		@Suppress("UNCHECKED_CAST")
		val CREATOR: Parcelable.Creator<IntroducedItem> = ModelParcelCreator(4) as Parcelable.Creator<IntroducedItem>
	}
}
