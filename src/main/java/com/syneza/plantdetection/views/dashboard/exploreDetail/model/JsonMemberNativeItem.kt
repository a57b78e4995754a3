/*
 * Holds one entry parsed from JSON with its counts, codes, name, links and slug, and parcels it by
 * hand; createFromParcel reads the values back in exactly the order writeToParcel wrote them.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JsonMemberNativeItem(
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

    // Nullable values other than strings are written as a 0/1 flag, then the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable Int takes a 0/1 flag and then the value only when present: speciesCount =
        // 12 gives 1, 12 and null gives 0, so zero and null stay distinct.
        if (speciesCount == null) dest.writeInt(0) else speciesCount.let { dest.writeInt(1); dest.writeInt(it) }
        dest.writeString(tdwgCode)
        dest.writeString(name)
        // Links is nested by calling its writeToParcel after flag 1, so the reader must use
        // Links.CREATOR at this same position.
        if (links == null) dest.writeInt(0) else { dest.writeInt(1); links.writeToParcel(dest, flags) }
        if (id == null) dest.writeInt(0) else id.let { dest.writeInt(1); dest.writeInt(it) }
        if (tdwgLevel == null) dest.writeInt(0) else tdwgLevel.let { dest.writeInt(1); dest.writeInt(it) }
        dest.writeString(slug)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JsonMemberNativeItem> {
        /**
         * Three flagged Int reads appear here; each reads a second int only after a non-zero flag,
         * and the left-to-right argument order keeps them aligned with the writes.
         */
        override fun createFromParcel(parcel: Parcel): JsonMemberNativeItem = JsonMemberNativeItem(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Links.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<JsonMemberNativeItem?> = arrayOfNulls(size)
    }
}
