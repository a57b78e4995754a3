/*
 * Describes one similar-image match with its score, image links and license details, read from
 * JSON through Gson. It is passed between Android components as a hand-written Parcelable. Its
 * fields and parcel layout match SimilarImagesItem one for one, but it is a separate type with its
 * own CREATOR, so changing one layout leaves the other unchanged.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SimilarImagesItemInsect(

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

) : Parcelable {
	/**
	 * No file descriptors are written, so the contents mask is 0.
	 */
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// A 0/1 flag marks whether a similarity value follows
		val similarity = similarity
		// Writing the flag before the optional double lets createFromParcel decide whether to read
		// one. Without it, every later string would be read from the wrong offset.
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
		val CREATOR: Parcelable.Creator<SimilarImagesItemInsect> = object : Parcelable.Creator<SimilarImagesItemInsect> {
			// Reads back in write order: the flag and optional score, then urlSmall, id, url,
			// licenseName, citation and licenseUrl.
			override fun createFromParcel(p: Parcel): SimilarImagesItemInsect = SimilarImagesItemInsect(
				if (p.readInt() == 0) null else p.readDouble(),
				p.readString(),
				p.readString(),
				p.readString(),
				p.readString(),
				p.readString(),
				p.readString()
			)

			override fun newArray(size: Int): Array<SimilarImagesItemInsect?> = arrayOfNulls(size)
		}
	}
}
