/*
 * Wraps the last_modified string from JSON and parcels it as one string.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Meta(
    @SerializedName("last_modified")
    val lastModified: String? = null
) : Parcelable {

    // Nullable values other than strings are written as a 0/1 flag, then the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and records it as length -1, so a missing lastModified comes
        // back as null from readString.
        dest.writeString(lastModified)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Meta> {
        override fun createFromParcel(parcel: Parcel): Meta = Meta(
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Meta?> = arrayOfNulls(size)
    }
}
