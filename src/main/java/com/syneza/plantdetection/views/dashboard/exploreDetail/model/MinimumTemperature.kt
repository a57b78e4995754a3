/*
 * Holds two nullable strings from the JSON keys "deg_f" and "deg_c" and passes both through a
 * Parcel as text, in a fixed order.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MinimumTemperature(
    @SerializedName("deg_f")
    val degF: String? = null,

    @SerializedName("deg_c")
    val degC: String? = null
) : Parcelable {

    // Nullable values other than strings are written as a 0/1 flag, then the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads degF first and degC second, so swapping these two writes would
        // swap the values on arrival.
        dest.writeString(degF)
        dest.writeString(degC)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MinimumTemperature> {
        override fun createFromParcel(parcel: Parcel): MinimumTemperature = MinimumTemperature(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<MinimumTemperature?> = arrayOfNulls(size)
    }
}
