/*
 * Holds the images, datetime, similar_images, latitude and longitude fields that Gson maps to
 * JSON, and carries them in Android Parcels. writeToParcel emits a string list and a string, then
 * three flag-prefixed values. createFromParcel consumes them in exactly that sequence. Any
 * reordering or added field must change both methods together, or every later value is read from
 * the wrong offset.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Input(
    @SerializedName("images")
    var images: List<String>? = null,
    @SerializedName("datetime")
    var datetime: String? = null,
    @SerializedName("similar_images")
    var similarImages: Boolean? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 0/1 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(images)
        dest.writeString(datetime)
        // The property is copied into a local first because Kotlin cannot smart-cast a mutable var
        // property after the null check.
        val similarImages = similarImages
        if (similarImages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean goes out as an int. true writes flag 1 then 1, false writes 1 then 0,
            // and null writes a single 0.
            dest.writeInt(if (similarImages) 1 else 0)
        }
        val latitude = latitude
        if (latitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(latitude)
        }
        val longitude = longitude
        if (longitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        }
    }

    companion object CREATOR : Parcelable.Creator<Input> {
        override fun createFromParcel(parcel: Parcel): Input {
            return Input(
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Input?> {
            return arrayOfNulls(size)
        }
    }

}
