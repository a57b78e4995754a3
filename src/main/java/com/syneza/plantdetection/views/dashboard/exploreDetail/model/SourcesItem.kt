/*
 * Holds five nullable strings read by Gson from last_update, name, citation, id and url, and
 * writes them to a Parcel and back; even id is text here, so no presence flags are needed.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SourcesItem(
    @SerializedName("last_update")
    val lastUpdate: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("citation")
    val citation: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("url")
    val url: String? = null
) : Parcelable {

    // Nullable values other than strings are written as a 0/1 flag, then the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lastUpdate)
        dest.writeString(name)
        dest.writeString(citation)
        dest.writeString(id)
        dest.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SourcesItem> {
        /**
         * The five reads are positional and must follow the write order lastUpdate, name,
         * citation, id, url; Kotlin evaluates the arguments left to right, which keeps the reads
         * in that order.
         */
        override fun createFromParcel(parcel: Parcel): SourcesItem = SourcesItem(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<SourcesItem?> = arrayOfNulls(size)
    }
}
