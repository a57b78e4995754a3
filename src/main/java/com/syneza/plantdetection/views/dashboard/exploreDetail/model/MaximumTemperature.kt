/*
 * Holds a temperature in both deg_f and deg_c from JSON; each is parcelled separately, so nothing
 * here converts one to the other or checks them against each other.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MaximumTemperature(
    @SerializedName("deg_f")
    val degF: Double? = null,

    @SerializedName("deg_c")
    val degC: Double? = null
) : Parcelable {

    // Nullable values other than strings are written as a 0/1 flag, then the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is an int and the value a double: degF = 98.6 writes 1 and then 98.6, while
        // null writes 0 alone.
        if (degF == null) dest.writeInt(0) else degF.let { dest.writeInt(1); dest.writeDouble(it) }
        if (degC == null) dest.writeInt(0) else degC.let { dest.writeInt(1); dest.writeDouble(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MaximumTemperature> {
        /**
         * Reads degF and then degC, each as an int flag followed by a double only when present.
         */
        override fun createFromParcel(parcel: Parcel): MaximumTemperature = MaximumTemperature(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        )

        override fun newArray(size: Int): Array<MaximumTemperature?> = arrayOfNulls(size)
    }
}
