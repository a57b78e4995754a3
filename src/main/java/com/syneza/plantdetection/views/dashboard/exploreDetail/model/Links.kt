/*
 * Holds seven link strings from JSON and parcels them in declaration order, from self to last.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Links(
    @SerializedName("self")
    val self: String? = null,

    @SerializedName("plant")
    val plant: String? = null,

    @SerializedName("genus")
    val genus: String? = null,

    @SerializedName("species")
    val species: String? = null,

    @SerializedName("family")
    val family: String? = null,

    @SerializedName("first")
    val first: String? = null,

    @SerializedName("last")
    val last: String? = null
) : Parcelable {

    // Nullable values other than strings are written as a 0/1 flag, then the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString writes a null string as length -1, so no separate flag is needed and
        // readString gives null back.
        dest.writeString(self)
        dest.writeString(plant)
        dest.writeString(genus)
        dest.writeString(species)
        dest.writeString(family)
        dest.writeString(first)
        dest.writeString(last)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Links> {
        /**
         * The seven readString calls map to the constructor by position; swapping two fields in
         * only one method would quietly exchange their values, since all of them are strings.
         */
        override fun createFromParcel(parcel: Parcel): Links = Links(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Links?> = arrayOfNulls(size)
    }
}
