/*
 * Carries one nullable string, cm, filled by Gson from the JSON key "cm" and passed between
 * Android components as a Parcelable through writeToParcel and the CREATOR companion.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import android.os.Parcel

@Keep
data class AverageHeight(
    @SerializedName("cm")
    val cm: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cm)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AverageHeight> {
        /**
         * Reads back the single string that writeToParcel wrote, so any added field must be
         * written and read in the same order in both methods.
         */
        override fun createFromParcel(parcel: Parcel): AverageHeight {
            return AverageHeight(parcel.readString())
        }

        override fun newArray(size: Int): Array<AverageHeight?> {
            return arrayOfNulls(size)
        }
    }
}
