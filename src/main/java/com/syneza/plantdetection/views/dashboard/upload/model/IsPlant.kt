/*
 * Holds a nullable probability, binary flag and threshold that Gson fills from the JSON keys named
 * in the annotations, and lets the object travel through an Android Parcel. writeToParcel writes
 * each field as an int presence flag followed by its value, and CREATOR.createFromParcel reads
 * them back in the same order, so both methods must keep the order probability, binary, threshold.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IsPlant(
    @SerializedName("probability")
    var probability: Double? = null,
    @SerializedName("binary")
    var binary: Boolean? = null,
    @SerializedName("threshold")
    var threshold: Double? = null

) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val probability = this.probability
        if (probability == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(probability)
        }
        val binary = this.binary
        if (binary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int, so binary = false writes 1 then 0, and the reader
            // turns any nonzero int into true.
            dest.writeInt(if (binary) 1 else 0)
        }
        val threshold = this.threshold
        if (threshold == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(threshold)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IsPlant> {
        override fun createFromParcel(parcel: Parcel): IsPlant {
            // Kotlin evaluates these arguments left to right, so the reads match the write order;
            // a null probability reads flag 0 and skips readDouble.
            return IsPlant(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<IsPlant?> {
            return arrayOfNulls(size)
        }
    }


}
