/*
 * Models one nested taxon record that Gson fills from snake_case JSON keys, and flattens it into a
 * Parcel field by field so it can travel in a Bundle. Strings and the string list go in directly,
 * while nullable Ints and the nested Links go behind a 0/1 flag, and createFromParcel reads them
 * back positionally in exactly the written order. Adding, removing or reordering a field means
 * changing both methods together; otherwise every later field is read from the wrong slot.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubspeciesItem(
    @SerializedName("slug")
    val slug: String? = null,

    @SerializedName("year")
    val year: Int? = null,

    @SerializedName("genus_id")
    val genusId: Int? = null,

    @SerializedName("author")
    val author: String? = null,

    @SerializedName("bibliography")
    val bibliography: String? = null,

    @SerializedName("synonyms")
    val synonyms: List<String>? = null,

    @SerializedName("scientific_name")
    val scientificName: String? = null,

    @SerializedName("genus")
    val genus: String? = null,

    @SerializedName("rank")
    val rank: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("links")
    val links: Links? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("common_name")
    val commonName: String? = null,

    @SerializedName("family")
    val family: String? = null,

    @SerializedName("family_common_name")
    val familyCommonName: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null
) : Parcelable {

    // Nullable values other than strings are written as a 0/1 flag, then the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(slug)
        if (year == null) dest.writeInt(0) else year.let { dest.writeInt(1); dest.writeInt(it) }
        // Trace: a null year and a genusId of 12 write 0, 1, 12; the reader takes 0 as a null
        // year, then reads flag 1 and value 12.
        if (genusId == null) dest.writeInt(0) else genusId.let { dest.writeInt(1); dest.writeInt(it) }
        dest.writeString(author)
        dest.writeString(bibliography)
        // writeStringList records a null list as length -1, and createStringArrayList turns that
        // back into null, so no extra flag is used.
        dest.writeStringList(synonyms)
        dest.writeString(scientificName)
        dest.writeString(genus)
        dest.writeString(rank)
        dest.writeString(status)
        // The nested object is written by its own writeToParcel; the read side relies on
        // Links.CREATOR consuming exactly what that writes.
        if (links == null) dest.writeInt(0) else { dest.writeInt(1); links.writeToParcel(dest, flags) }
        if (id == null) dest.writeInt(0) else id.let { dest.writeInt(1); dest.writeInt(it) }
        dest.writeString(commonName)
        dest.writeString(family)
        dest.writeString(familyCommonName)
        dest.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SubspeciesItem> {
        /**
         * Kotlin evaluates these arguments left to right, which is what keeps each read in step
         * with the matching write.
         */
        override fun createFromParcel(parcel: Parcel): SubspeciesItem = SubspeciesItem(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Links.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<SubspeciesItem?> = arrayOfNulls(size)
    }
}
