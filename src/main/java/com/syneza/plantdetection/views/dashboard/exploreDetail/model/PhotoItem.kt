/*
 * Parcels a photo record of two nullable strings and a nullable Int id, as filled by Gson from the
 * listed JSON keys; writeToParcel and createFromParcel walk the fields in the same order.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One photo of a plant part; explore detail lists them by part.
 */
@Keep
data class PhotoItem(
    @SerializedName("copyright")
    val copyright: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("id")
    val id: Int? = null
) : Parcelable {

    // Nullable values other than strings are written as a 0/1 flag, then the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(copyright)
        dest.writeString(imageUrl)
        // Example: id 7 writes 1 then 7, while a null id writes a single 0; the reader checks that
        // flag before it reads any value.
        if (id == null) dest.writeInt(0) else id.let { dest.writeInt(1); dest.writeInt(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PhotoItem> {
        override fun createFromParcel(parcel: Parcel): PhotoItem = PhotoItem(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<PhotoItem?> = arrayOfNulls(size)
    }
}
