/*
 * Wraps one nullable height in cm from JSON and parcels it as a flagged Int.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MaximumHeight(
    @SerializedName("cm")
    val cm: Int? = null
) : Parcelable {

    // Nullable values other than strings are written as a 0/1 flag, then the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // cm = 250 is written as 1, 250 and null as 0 alone, so a height of 0 is written as 1, 0
        // and does not come back as null.
        if (cm == null) dest.writeInt(0) else cm.let { dest.writeInt(1); dest.writeInt(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MaximumHeight> {
        override fun createFromParcel(parcel: Parcel): MaximumHeight = MaximumHeight(
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<MaximumHeight?> = arrayOfNulls(size)
    }
}
