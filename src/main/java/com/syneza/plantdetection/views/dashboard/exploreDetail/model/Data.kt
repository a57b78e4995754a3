/*
 * Holds one catalogue plant parsed from JSON by Gson and parcels it by hand, including nested
 * Genus, Links, Family and MainSpecies objects and lists of item types. writeToParcel writes each
 * field in declaration order using one of four layouts. These are a plain nullable string, a
 * string list, a 0/1 flag followed by a primitive, or a 0/1 flag followed by the nested object's
 * own writeToParcel output. Lists of nested items also carry the size and a per-item flag.
 * createFromParcel reads the same layouts by position, so any change to one method must be
 * mirrored in the other and in the constructor order.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * A plant of the catalogue with its main species.
 */
@Keep
data class Data(
    @SerializedName("main_species_id")
    val mainSpeciesId: Int? = null,

    @SerializedName("family_common_name")
    val familyCommonName: String? = null,

    @SerializedName("sources")
    val sources: List<SourcesItem?>? = null,

    @SerializedName("year")
    val year: Int? = null,

    @SerializedName("genus_id")
    val genusId: Int? = null,

    @SerializedName("observations")
    val observations: String? = null,

    @SerializedName("bibliography")
    val bibliography: String? = null,

    @SerializedName("author")
    val author: String? = null,

    @SerializedName("hybrids")
    val hybrids: List<String>? = null,

    @SerializedName("vegetable")
    val vegetable: Boolean? = null,

    @SerializedName("scientific_name")
    val scientificName: String? = null,

    @SerializedName("varieties")
    val varieties: List<VarietiesItem?>? = null,

    @SerializedName("genus")
    val genus: Genus? = null,

    @SerializedName("species")
    val species: List<SpeciesItem?>? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("links")
    val links: Links? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("common_name")
    val commonName: String? = null,

    @SerializedName("family")
    val family: Family? = null,

    @SerializedName("subspecies")
    val subspecies: List<SubspeciesItem?>? = null,

    @SerializedName("main_species")
    val mainSpecies: MainSpecies? = null,

    @SerializedName("slug")
    val slug: String? = null
) : Parcelable {

    // Nullable values other than strings are written as a 0/1 flag, then the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A present Int is written as flag 1 and then the value, a null one as flag 0 alone:
        // mainSpeciesId = 42 gives 1, 42, so a stored 0 stays distinct from null.
        if (mainSpeciesId == null) dest.writeInt(0) else mainSpeciesId.let { dest.writeInt(1); dest.writeInt(it) }
        dest.writeString(familyCommonName)
        // A list writes its presence flag, then its size, then for each element a 0/1 flag and,
        // when present, the element's own fields; sources = [null, x] gives 1, 2, 0, 1, followed
        // by the fields of x.
        if (sources == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(sources.size)
            for (item in sources) if (item == null) dest.writeInt(0) else { dest.writeInt(1); item.writeToParcel(dest, flags) }
        }
        if (year == null) dest.writeInt(0) else year.let { dest.writeInt(1); dest.writeInt(it) }
        if (genusId == null) dest.writeInt(0) else genusId.let { dest.writeInt(1); dest.writeInt(it) }
        dest.writeString(observations)
        dest.writeString(bibliography)
        dest.writeString(author)
        dest.writeStringList(hybrids)
        // A Boolean becomes flag 1 and then 1 for true or 0 for false; the reader treats any
        // non-zero value as true.
        if (vegetable == null) dest.writeInt(0) else vegetable.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) }
        dest.writeString(scientificName)
        if (varieties == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(varieties.size)
            for (item in varieties) if (item == null) dest.writeInt(0) else { dest.writeInt(1); item.writeToParcel(dest, flags) }
        }
        // Nested objects are written with their own writeToParcel rather than writeParcelable, so
        // no class name goes into the parcel and the reader must call the matching CREATOR
        // directly.
        if (genus == null) dest.writeInt(0) else { dest.writeInt(1); genus.writeToParcel(dest, flags) }
        if (species == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(species.size)
            // Species items are read back through parcelableCreator<SpeciesItem>() rather than a
            // CREATOR reference, but the per-item flag and the item layout follow the same pattern
            // as the other lists.
            for (item in species) if (item == null) dest.writeInt(0) else { dest.writeInt(1); item.writeToParcel(dest, flags) }
        }
        dest.writeString(imageUrl)
        if (links == null) dest.writeInt(0) else { dest.writeInt(1); links.writeToParcel(dest, flags) }
        if (id == null) dest.writeInt(0) else id.let { dest.writeInt(1); dest.writeInt(it) }
        dest.writeString(commonName)
        if (family == null) dest.writeInt(0) else { dest.writeInt(1); family.writeToParcel(dest, flags) }
        if (subspecies == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(subspecies.size)
            for (item in subspecies) if (item == null) dest.writeInt(0) else { dest.writeInt(1); item.writeToParcel(dest, flags) }
        }
        if (mainSpecies == null) dest.writeInt(0) else { dest.writeInt(1); mainSpecies.writeToParcel(dest, flags) }
        // slug is the last value written and must stay the last value read.
        dest.writeString(slug)
    }

    // Returns 0; the describeContents results of the nested objects are not combined here.
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Data> {
        /**
         * Each if calls the second readInt or the nested creator only when the flag read just
         * before it is non-zero. Because Kotlin evaluates the arguments left to right, the reads
         * walk the parcel in the order writeToParcel filled it.
         */
        override fun createFromParcel(parcel: Parcel): Data = Data(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { if (parcel.readInt() == 0) null else SourcesItem.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { if (parcel.readInt() == 0) null else VarietiesItem.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else Genus.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { if (parcel.readInt() == 0) null else parcelableCreator<SpeciesItem>().createFromParcel(parcel) },
            parcel.readString(),
            if (parcel.readInt() == 0) null else Links.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Family.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { if (parcel.readInt() == 0) null else SubspeciesItem.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else MainSpecies.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
    }
}
