/*
 * Models one similar-image entry from a Gson-parsed response: a score, image links, and a license
 * name, citation and license URL, all nullable. It is parcelled by hand. The writer and reader
 * must stay in lockstep: one presence int, an optional double, then six strings in constructor
 * order.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SimilarImagesItem(

	@SerializedName("similarity")
	var similarity: Double? = null,

	@SerializedName("url_small")
	var urlSmall: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("url")
	var url: String? = null,

	@SerializedName("license_name")
	var licenseName: String? = null,

	@SerializedName("citation")
	var citation: String? = null,

	@SerializedName("license_url")
	var licenseUrl: String? = null

): Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// A 0/1 flag marks whether a similarity value follows
		val similarity = similarity
		// A null score costs only the 0 flag, while 0.5 is written as 1 followed by 0.5.
		if (similarity == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(similarity)
		}
		dest.writeString(urlSmall)
		dest.writeString(id)
		dest.writeString(url)
		dest.writeString(licenseName)
		dest.writeString(citation)
		dest.writeString(licenseUrl)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SimilarImagesItem> = object : Parcelable.Creator<SimilarImagesItem> {
			// Constructor arguments are positional, so the six readString calls fill urlSmall, id,
			// url, licenseName, citation and licenseUrl in the order they were written. Swapping
			// two writes would silently swap those fields.
			override fun createFromParcel(p: Parcel): SimilarImagesItem = SimilarImagesItem(
				if (p.readInt() == 0) null else p.readDouble(),
				p.readString(),
				p.readString(),
				p.readString(),
				p.readString(),
				p.readString(),
				p.readString()
			)

			// Sized array for the framework to fill when it unparcels lists; every slot starts as
			// null.
			override fun newArray(size: Int): Array<SimilarImagesItem?> = arrayOfNulls(size)
		}
	}
}
