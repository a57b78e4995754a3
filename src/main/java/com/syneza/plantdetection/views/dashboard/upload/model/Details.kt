/*
 * Details holds one plant's details, filled by Gson from the JSON keys named in each
 * SerializedName annotation. It implements Parcelable so an instance can travel in an Android
 * Parcel. writeToParcel writes the fields in a fixed sequence, and the Parcel constructor must
 * read them in that same sequence. Image, Description, Taxonomy and Watering each write and read
 * themselves inside this Parcel. CREATOR builds instances through the Parcel constructor.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so Gson can
 * still find them by reflection.
 */
@Keep
data class Details(

    @field:SerializedName("image")
    var image: Image? = null,

    @field:SerializedName("synonyms")
    var synonyms: List<String>? = null,

    @field:SerializedName("description")
    var description: Description? = null,

    @field:SerializedName("language")
    var language: String? = null,

    @field:SerializedName("taxonomy")
    var taxonomy: Taxonomy? = null,

    @field:SerializedName("entity_id")
    var entityId: String? = null,

    @field:SerializedName("url")
    var url: String? = null,

    @field:SerializedName("propagation_methods")
    var propagationMethods: List<String>? = null,

    @field:SerializedName("edible_parts")
    var edibleParts: List<String>? = null,

    @field:SerializedName("watering")
    var watering: Watering? = null,

    @SerializedName("gbif_id")
    var gbifId: Int? = null,

    @field:SerializedName("common_names")
    var commonNames: List<String>? = null,

    @field:SerializedName("inaturalist_id")
    var inaturalistId: Int? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("rank")
    var rank: String? = null
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else Description.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<Taxonomy>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcelableCreator<Watering>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order must match the read order in the Parcel constructor exactly, because a
     * Parcel has no field names. Adding, removing or reordering a field on only one side shifts
     * every later value. For example, a null image writes a single 0 and nothing else, so the
     * reader takes that 0 and skips Image.CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each mutable property is copied to a local first, because Kotlin cannot smart-cast a var
        // property to non-null.
        val image = image
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
        // writeStringList also accepts a null list, and createStringArrayList turns it back into
        // null, so lists need no presence flag.
        dest.writeStringList(synonyms)
        val description = description
        if (description == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            description.writeToParcel(dest, flags)
        }
        dest.writeString(language)
        val taxonomy = taxonomy
        if (taxonomy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            taxonomy.writeToParcel(dest, flags)
        }
        dest.writeString(entityId)
        dest.writeString(url)
        dest.writeStringList(propagationMethods)
        dest.writeStringList(edibleParts)
        val watering = watering
        if (watering == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            watering.writeToParcel(dest, flags)
        }
        // The flag lets null be told apart from a real number. For example, gbifId 42 is written
        // as 1 then 42, while null is written as a lone 0.
        val gbifId = gbifId
        if (gbifId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gbifId)
        }
        dest.writeStringList(commonNames)
        val inaturalistId = inaturalistId
        if (inaturalistId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(inaturalistId)
        }
        dest.writeString(name)
        dest.writeString(rank)
    }

    /**
     * Zero means no file descriptors or other special objects are in the flattened data.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Details> {
        override fun createFromParcel(parcel: Parcel): Details {
            return Details(parcel)
        }

        /**
         * The array starts empty, holding only nulls, for the framework to fill.
         */
        override fun newArray(size: Int): Array<Details?> {
            return arrayOfNulls(size)
        }
    }
}
