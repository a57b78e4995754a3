/*
 * Holds the native and introduced string lists from JSON and parcels them in that order;
 * writeStringList stores a null list as length -1, so createStringArrayList gives back null and
 * empty lists distinctly.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Distribution(
    @SerializedName("native")
    val native: List<String>? = null,

    @SerializedName("introduced")
    val introduced: List<String>? = null
) : Parcelable {

    // Nullable values other than strings are written as a 0/1 flag, then the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(native)
        dest.writeStringList(introduced)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Distribution> {
        /**
         * Reads native first and introduced second, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Distribution = Distribution(
            parcel.createStringArrayList(),
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<Distribution?> = arrayOfNulls(size)
    }
}
