/*
 * Gson-mapped set of care values for a plant, made Parcelable by hand. The six strings are written
 * and read in the same order. isLowPlant uses a flag followed by a value, because a single int
 * could not tell null apart from false.
 */
package com.syneza.plantdetection.views.dashboard.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CareTipModel(
    @SerializedName("light")
    val light:String? = null,
    @SerializedName("temperature")
    val temperature:String? = null,
    @SerializedName("humidity")
    val humidity:String? = null,
    @SerializedName("soil")
    val soil:String? = null,
    @SerializedName("water")
    val water:String? = null,
    @SerializedName("toxic")
    val toxic:String? = null,
    @SerializedName("isLowPlant")
    val isLowPlant:Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(light)
        parcel.writeString(temperature)
        parcel.writeString(humidity)
        parcel.writeString(soil)
        parcel.writeString(water)
        parcel.writeString(toxic)
        // a presence flag precedes the value so that null survives the round trip
        if (isLowPlant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Encodings: null writes [0], true writes [1, 1], false writes [1, 0].
            parcel.writeInt(if (isLowPlant) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CareTipModel> {
        override fun createFromParcel(parcel: Parcel): CareTipModel {
            return CareTipModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns an all-null array of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<CareTipModel?> {
            return arrayOfNulls(size)
        }
    }
}
