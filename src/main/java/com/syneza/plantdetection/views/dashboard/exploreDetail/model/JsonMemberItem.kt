package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.parcel2.ModelParcelCreator

@Keep
data class JsonMemberItem(
	@SerializedName("copyright")
	val copyright: String? = null,

	@SerializedName("image_url")
	val imageUrl: String? = null,

	@SerializedName("id")
	val id: Int? = null
) : Parcelable
{
	override fun writeToParcel(dest: Parcel, i: Int) {
		dest.writeString(copyright)
		dest.writeString(imageUrl)
		val id = this.id
		if (id == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(id)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	// Images writes these items nested inside its own lists, so this layout is also part of that
	// parcel.
	companion object {
		@JvmField
		@Suppress("UNCHECKED_CAST")
		val CREATOR: Parcelable.Creator<JsonMemberItem> = ModelParcelCreator(5) as Parcelable.Creator<JsonMemberItem>
	}
}
