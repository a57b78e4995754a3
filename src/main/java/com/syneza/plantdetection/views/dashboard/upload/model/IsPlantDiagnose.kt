/*
 * Carries the same three nullable fields as IsPlant (probability, binary, threshold) and uses the
 * same Parcel layout, with an int presence flag before each value. Gson fills the fields from the
 * annotated JSON keys. writeToParcel and CREATOR.createFromParcel must stay in step, field by
 * field.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IsPlantDiagnose(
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
            // For example, binary = true writes the flag 1 and then the value 1, using two ints in
            // all.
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

    companion object CREATOR : Parcelable.Creator<IsPlantDiagnose> {
        override fun createFromParcel(parcel: Parcel): IsPlantDiagnose {
            // The reads run in argument order; if the sequence diverged from writeToParcel, each
            // later field would read the wrong bytes.
            return IsPlantDiagnose(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<IsPlantDiagnose?> {
            return arrayOfNulls(size)
        }
    }


}
