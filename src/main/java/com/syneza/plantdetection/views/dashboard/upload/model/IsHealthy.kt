/*
 * Holds an optional probability, binary Boolean and threshold that Gson reads from the keys of the
 * same names, and carries them in Android Parcels. Every field is written as an int presence flag
 * followed, only when present, by its value. createFromParcel reads flag and then value three
 * times in declaration order.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IsHealthy(
    @SerializedName("probability")
    var probability: Double? = null,
    @SerializedName("binary")
    var binary: Boolean? = null,
    @SerializedName("threshold")
    var threshold: Double? = null
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 0/1 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The property is copied into a local so the null check smart-casts it to a non-null
        // Double.
        val probability = probability
        if (probability == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(probability)
        }
        val binary = binary
        if (binary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, binary false writes 1 then 0. On reading, the flag 1 passes, and
            // readInt 0 != 0 gives false.
            dest.writeInt(if (binary) 1 else 0)
        }
        val threshold = threshold
        if (threshold == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(threshold)
        }
    }

    companion object CREATOR : Parcelable.Creator<IsHealthy> {
        override fun createFromParcel(parcel: Parcel): IsHealthy {
            return IsHealthy(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<IsHealthy?> {
            return arrayOfNulls(size)
        }
    }

}
