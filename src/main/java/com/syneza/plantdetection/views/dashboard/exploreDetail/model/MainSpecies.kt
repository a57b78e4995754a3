/*
 * MainSpecies holds one plant species record whose fields Gson fills from JSON keys named by
 * @SerializedName, and it implements Parcelable by hand so the record can be passed between
 * Android components. writeToParcel emits every field in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in that same sequence, so both lists must change
 * together. Nullable ints, booleans, nested objects and lists are each preceded by an int presence
 * marker, 0 for null and 1 for present, while strings rely on Parcel's own null support in
 * writeString and readString. The private Parcel extensions in the companion keep that marker
 * format identical on both sides.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, so Gson can
 * still build it by reflection.
 */
@Keep
data class MainSpecies(
    @SerializedName("family_common_name")
    val familyCommonName: String? = null,
    @SerializedName("sources")
    val sources: List<SourcesItem?>? = null,
    @SerializedName("year")
    val year: Int? = null,
    @SerializedName("genus_id")
    val genusId: Int? = null,
    @SerializedName("vegetable")
    val vegetable: Boolean? = null,
    @SerializedName("distribution")
    val distribution: Distribution? = null,
    @SerializedName("specifications")
    val specifications: Specifications? = null,
    @SerializedName("duration")
    val duration: String? = null,
    @SerializedName("bibliography")
    val bibliography: String? = null,
    @SerializedName("observations")
    val observations: String? = null,
    @SerializedName("rank")
    val rank: String? = null,
    @SerializedName("edible_part")
    val ediblePart: String? = null,
    @SerializedName("common_names")
    val commonNames: CommonNames? = null,
    @SerializedName("links")
    val links: Links? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("common_name")
    val commonName: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("images")
    val images: Images? = null,
    @SerializedName("author")
    val author: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("synonyms")
    val synonyms: List<SynonymsItem?>? = null,
    @SerializedName("scientific_name")
    val scientificName: String? = null,
    @SerializedName("distributions")
    val distributions: Distributions? = null,
    @SerializedName("flower")
    val flower: Flower? = null,
    @SerializedName("foliage")
    val foliage: Foliage? = null,
    @SerializedName("fruit_or_seed")
    val fruitOrSeed: FruitOrSeed? = null,
    @SerializedName("genus")
    val genus: String? = null,
    @SerializedName("edible")
    val edible: Boolean? = null,
    @SerializedName("growth")
    val growth: Growth? = null,
    @SerializedName("family")
    val family: String? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {
    // Naming the companion CREATOR exposes it as the static CREATOR field that the Android
    // Parcelable contract looks up.
    companion object CREATOR : Parcelable.Creator<MainSpecies> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so this argument order,
         * not the constructor's parameter order, is the read order, and it must mirror
         * writeToParcel line by line.
         */
        override fun createFromParcel(p: Parcel): MainSpecies {
            return MainSpecies(
                familyCommonName = p.readString(),
                sources = p.readNullableList { SourcesItem.createFromParcel(p) },
                year = p.readNullableInt(),
                genusId = p.readNullableInt(),
                vegetable = p.readNullableBoolean(),
                distribution = p.readNullable { Distribution.createFromParcel(p) },
                specifications = p.readNullable { parcelableCreator<Specifications>().createFromParcel(p) },
                duration = p.readString(),
                bibliography = p.readString(),
                observations = p.readString(),
                rank = p.readString(),
                ediblePart = p.readString(),
                commonNames = p.readNullable { CommonNames.createFromParcel(p) },
                links = p.readNullable { Links.createFromParcel(p) },
                id = p.readNullableInt(),
                commonName = p.readString(),
                slug = p.readString(),
                images = p.readNullable { Images.CREATOR.createFromParcel(p) },
                author = p.readString(),
                imageUrl = p.readString(),
                synonyms = p.readNullableList { SynonymsItem.createFromParcel(p) },
                scientificName = p.readString(),
                distributions = p.readNullable { Distributions.CREATOR.createFromParcel(p) },
                flower = p.readNullable { Flower.CREATOR.createFromParcel(p) },
                foliage = p.readNullable { Foliage.CREATOR.createFromParcel(p) },
                fruitOrSeed = p.readNullable { FruitOrSeed.CREATOR.createFromParcel(p) },
                genus = p.readString(),
                edible = p.readNullableBoolean(),
                growth = p.readNullable { Growth.CREATOR.createFromParcel(p) },
                family = p.readString(),
                status = p.readString()
            )
        }

        /**
         * The array comes back filled with nulls, and the caller fills the slots.
         */
        override fun newArray(size: Int): Array<MainSpecies?> = arrayOfNulls(size)

        // Nullable values are prefixed with a 0/1 presence marker.
        private inline fun <T> Parcel.readNullable(read: () -> T): T? =
            if (readInt() == 0) null else read()

        /**
         * Reads the marker and then the value only when the marker is nonzero; for example, 5
         * arrives as 1 then 5, and null arrives as a single 0.
         */
        private fun Parcel.readNullableInt(): Int? =
            if (readInt() == 0) null else readInt()

        /**
         * Any nonzero payload counts as true; the writer only ever emits 1 or 0, so false arrives
         * as 1 then 0.
         */
        private fun Parcel.readNullableBoolean(): Boolean? =
            if (readInt() == 0) null else readInt() != 0

        /**
         * Expects the layout writeNullableList produces: a presence marker, then the element
         * count, then each element with its own marker.
         */
        private inline fun <T> Parcel.readNullableList(read: () -> T): List<T?>? {
            if (readInt() == 0) return null
            val size = readInt()
            // The count from the parcel sets the initial capacity.
            val result = ArrayList<T?>(size)
            // Each element goes through readNullable, so null entries inside the list are kept in
            // position; for example, a two-item list of an item and a null arrives as 1, 2, 1, the
            // item's data, 0.
            repeat(size) { result.add(readNullable(read)) }
            return result
        }

        /**
         * A null is written as one int and a present value as two ints, which is exactly what
         * readNullableInt consumes.
         */
        private fun Parcel.writeNullableInt(value: Int?) {
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(value)
            }
        }

        /**
         * The Boolean is stored as an int payload after the marker, so a present value always
         * takes two ints.
         */
        private fun Parcel.writeNullableBoolean(value: Boolean?) {
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (value) 1 else 0)
            }
        }

        /**
         * After the marker, serialization is delegated to the value's own writeToParcel with the
         * same flags; the reader must call that type's matching creator at the same position.
         */
        private fun Parcel.writeNullableParcelable(value: Parcelable?, flags: Int) {
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                value.writeToParcel(this, flags)
            }
        }

        /**
         * Per-item markers let the list hold null entries, and the size is written before the
         * items so the reader knows how many to read.
         */
        private fun Parcel.writeNullableList(list: List<Parcelable?>?, flags: Int) {
            if (list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(list.size)
                for (item in list) {
                    writeNullableParcelable(item, flags)
                }
            }
        }
    }
    // There are no field tags, only presence markers, so swapping or skipping any line here
    // without the same change in createFromParcel makes every later field read from the wrong
    // bytes.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(familyCommonName)
        dest.writeNullableList(sources, flags)
        dest.writeNullableInt(year)
        dest.writeNullableInt(genusId)
        dest.writeNullableBoolean(vegetable)
        dest.writeNullableParcelable(distribution, flags)
        dest.writeNullableParcelable(specifications, flags)
        dest.writeString(duration)
        dest.writeString(bibliography)
        dest.writeString(observations)
        dest.writeString(rank)
        dest.writeString(ediblePart)
        dest.writeNullableParcelable(commonNames, flags)
        dest.writeNullableParcelable(links, flags)
        dest.writeNullableInt(id)
        dest.writeString(commonName)
        dest.writeString(slug)
        dest.writeNullableParcelable(images, flags)
        dest.writeString(author)
        dest.writeString(imageUrl)
        dest.writeNullableList(synonyms, flags)
        dest.writeString(scientificName)
        dest.writeNullableParcelable(distributions, flags)
        dest.writeNullableParcelable(flower, flags)
        dest.writeNullableParcelable(foliage, flags)
        dest.writeNullableParcelable(fruitOrSeed, flags)
        dest.writeString(genus)
        dest.writeNullableBoolean(edible)
        dest.writeNullableParcelable(growth, flags)
        dest.writeString(family)
        dest.writeString(status)
    }
    // Returning 0 reports no special contents, such as file descriptors, in the written data.
    override fun describeContents() = 0
}
