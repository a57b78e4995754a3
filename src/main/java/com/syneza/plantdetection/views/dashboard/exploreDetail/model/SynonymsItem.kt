/*
 * Parcels a synonym record made of a nullable list of nullable SourcesItem, two strings and a
 * nullable Int id, with Gson filling it from the JSON keys shown.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SynonymsItem(
    @SerializedName("sources")
    val sources: List<SourcesItem?>? = null,

    @SerializedName("author")
    val author: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("id")
    val id: Int? = null
) : Parcelable {

    // Nullable values other than strings are written as a 0/1 flag, then the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Layout: a flag, the size, then a flag per element followed by that element's fields;
        // sources [a, null] writes 1, 2, 1, a's five strings, 0.
        if (sources == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(sources.size)
            for (item in sources) if (item == null) dest.writeInt(0) else { dest.writeInt(1); item.writeToParcel(dest, flags) }
        }
        dest.writeString(author)
        dest.writeString(name)
        if (id == null) dest.writeInt(0) else id.let { dest.writeInt(1); dest.writeInt(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SynonymsItem> {
        override fun createFromParcel(parcel: Parcel): SynonymsItem = SynonymsItem(
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { if (parcel.readInt() == 0) null else SourcesItem.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<SynonymsItem?> = arrayOfNulls(size)
    }
}
