/*
 * Carries mushroom details parsed from JSON and passes them between Android components as a
 * Parcel. Gson fills the fields by the keys in @SerializedName. writeToParcel and the Parcel
 * constructor must agree on field order, with a 0/1 flag before each nested object.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * All fields are read-only vals that default to null, so values absent from the response stay
 * null.
 */
@Keep
data class DetailsMushroom(
    @SerializedName("image")
    val image: Image? = null,
    @SerializedName("common_names")
    val commonNames: List<String>? = null,
    @SerializedName("description")
    val description: Description? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("edibility")
    val edibility: String? = null,
    @SerializedName("entity_id")
    val entityId: String? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable {
    // Nested objects are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else Description.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Fields are written as image flag, commonNames, description flag, language, edibility,
     * entityId, url. The constructor reads them back in this order, so any change must be made in
     * both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy makes the null check and the write use the same value.
        val image = this.image
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(commonNames)
        val description = this.description
        if (description == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            description.writeToParcel(parcel, flags)
        }
        parcel.writeString(language)
        parcel.writeString(edibility)
        parcel.writeString(entityId)
        parcel.writeString(url)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailsMushroom> {
        override fun createFromParcel(parcel: Parcel): DetailsMushroom {
            return DetailsMushroom(parcel)
        }

        /**
         * Every slot in the new array starts as null.
         */
        override fun newArray(size: Int): Array<DetailsMushroom?> {
            return arrayOfNulls(size)
        }
    }
}
