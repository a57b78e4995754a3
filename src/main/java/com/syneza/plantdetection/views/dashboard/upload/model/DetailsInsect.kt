/*
 * Holds insect details parsed from a JSON response and passes them between Android components as a
 * Parcel. Gson fills the fields by the keys in @SerializedName. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, with a 0/1 presence flag before each
 * nested object.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DetailsInsect(
    @SerializedName("image")
    var image: ImageInsect? = null,
    @SerializedName("description")
    var description: DescriptionInsect? = null,
    @SerializedName("language")
    var language: String? = null,
    @SerializedName("rank")
    var rank: String? = null,
    @SerializedName("taxonomy")
    var taxonomy: Taxonomy? = null,
    @SerializedName("entity_id")
    var entityId: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("common_names")
    var commonNames: List<String>? = null
) : Parcelable {
    // Nested objects are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ImageInsect.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DescriptionInsect.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<Taxonomy>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }

    /**
     * Fields are written as image, description, language, rank, taxonomy, entityId, url,
     * commonNames. Reordering them here without changing the constructor would read values into
     * the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The var property is copied to a local because Kotlin cannot smart-cast a mutable
        // property after the null check.
        val image = this.image
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        val description = this.description
        if (description == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            description.writeToParcel(parcel, flags)
        }
        // writeString accepts null, and readString returns that null, so these fields need no
        // flag.
        parcel.writeString(language)
        parcel.writeString(rank)
        val taxonomy = this.taxonomy
        if (taxonomy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            taxonomy.writeToParcel(parcel, flags)
        }
        parcel.writeString(entityId)
        parcel.writeString(url)
        // A null list round-trips, because createStringArrayList returns null for what
        // writeStringList wrote from null.
        parcel.writeStringList(commonNames)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances from a Parcel through this object named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<DetailsInsect> {
        override fun createFromParcel(parcel: Parcel): DetailsInsect {
            return DetailsInsect(parcel)
        }

        override fun newArray(size: Int): Array<DetailsInsect?> {
            return arrayOfNulls(size)
        }
    }
}
