/*
 * Holds one plant record from the explore list. Gson fills it from JSON through the field
 * mappings, and writeToParcel flattens it into a Parcel by hand. Every field is written in
 * declaration order, and each nullable number and the nested Links gets an int flag first, so the
 * shared CREATOR can rebuild instances from the same byte layout.
 */
package com.syneza.plantdetection.views.dashboard.explore.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import app.parcel.ParcelCreator

/**
 * Keep stops the shrinker from removing or renaming these fields, which Gson needs in order to
 * match the JSON keys.
 */
@Keep
data class ExploreDataItem(
    @SerializedName("family_common_name")
    val familyCommonName: String? = null,
    @SerializedName("year")
    val year: Int? = null,
    @SerializedName("genus_id")
    val genusId: Int? = null,
    @SerializedName("author")
    val author: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("synonyms")
    val synonyms: List<String>? = null,
    @SerializedName("scientific_name")
    val scientificName: String? = null,
    @SerializedName("bibliography")
    val bibliography: String? = null,
    @SerializedName("genus")
    val genus: String? = null,
    @SerializedName("rank")
    val rank: String? = null,
    @SerializedName("links")
    val links: Links? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("common_name")
    val commonName: String? = null,
    @SerializedName("family")
    val family: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    /**
     * The order of writes is the layout. Moving or adding a write shifts every later value, so the
     * reading side must change to match.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(familyCommonName)
        // A null year writes a single 0, while year 1753 writes 1 and then 1753.
        if (year == null) dest.writeInt(0) else {
            dest.writeInt(1); dest.writeInt(year)
        }
        if (genusId == null) dest.writeInt(0) else {
            dest.writeInt(1); dest.writeInt(genusId)
        }
        dest.writeString(author)
        dest.writeString(imageUrl)
        dest.writeStringList(synonyms)
        dest.writeString(scientificName)
        dest.writeString(bibliography)
        dest.writeString(genus)
        dest.writeString(rank)
        // Links is written inline with no class name, so its six strings follow the 1 flag
        // directly.
        if (links == null) dest.writeInt(0) else {
            dest.writeInt(1); links.writeToParcel(dest, flags)
        }
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1); dest.writeInt(id)
        }
        dest.writeString(commonName)
        dest.writeString(family)
        dest.writeString(slug)
        dest.writeString(status)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the number selects which model type it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ExploreDataItem> =
            ParcelCreator(17) as Parcelable.Creator<ExploreDataItem>
    }
}
