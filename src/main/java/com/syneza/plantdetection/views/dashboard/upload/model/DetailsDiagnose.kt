/*
 * DetailsDiagnose holds one diagnosis result: a treatment plus text fields and string lists,
 * filled by Gson from the keys named in each SerializedName annotation. It is Parcelable. Only the
 * nested Treatment gets a presence flag, while the strings and lists are written directly. The
 * Parcel constructor and writeToParcel must keep the same field order.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DetailsDiagnose(

    @field:SerializedName("treatment")
    var treatment: Treatment? = null,

    @field:SerializedName("description")
    var description: String? = null,

    @field:SerializedName("common_names")
    var commonNames: List<String>? = null,

    @field:SerializedName("cause")
    var cause: String? = null,

    @field:SerializedName("language")
    var language: String? = null,

    @field:SerializedName("classification")
    var classification: List<String>? = null,

    @field:SerializedName("entity_id")
    var entityId: String? = null,

    @field:SerializedName("local_name")
    var localName: String? = null,

    @field:SerializedName("url")
    var url: String? = null
) : Parcelable {
    // The treatment is preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<Treatment>().createFromParcel(parcel),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * This order must mirror the constructor's reads. For example, with no treatment the Parcel
     * starts with 0, followed directly by the description string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A local copy allows a smart cast, so writeToParcel can be called on the non-null value.
        val treatment = treatment
        if (treatment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            treatment.writeToParcel(dest, flags)
        }
        // Strings and string lists can be null without a flag, since Parcel encodes null for both
        // itself.
        dest.writeString(description)
        dest.writeStringList(commonNames)
        dest.writeString(cause)
        dest.writeString(language)
        dest.writeStringList(classification)
        dest.writeString(entityId)
        dest.writeString(localName)
        dest.writeString(url)
    }

    /**
     * Zero means no file descriptors are in the flattened data.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailsDiagnose> {
        override fun createFromParcel(parcel: Parcel): DetailsDiagnose {
            return DetailsDiagnose(parcel)
        }

        /**
         * The framework fills these null slots later.
         */
        override fun newArray(size: Int): Array<DetailsDiagnose?> {
            return arrayOfNulls(size)
        }
    }
}
