/*
 * Holds the same fields as Input plus a health string, and maps them to JSON through Gson and to
 * Android Parcels by hand. health sits between latitude and longitude in both the write and read
 * sequences. writeToParcel and createFromParcel share this positional layout, with flag-prefixed
 * Boolean and Doubles and plain strings. Moving a field in one method without the other misreads
 * every later value.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InputDiagnose(
    @SerializedName("images")
    var images: List<String>? = null,
    @SerializedName("datetime")
    var datetime: String? = null,
    @SerializedName("similar_images")
    var similarImages: Boolean? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("health")
    var health: String? = null,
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
        // The value is copied into a local so the null check can smart-cast it; a var property
        // cannot be smart-cast.
        val similarImages = similarImages
        if (similarImages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (similarImages) 1 else 0)
        }
        val latitude = latitude
        if (latitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, latitude 12.5 writes 1 then 12.5, while a null latitude writes only 0.
            dest.writeDouble(latitude)
        }
        // health has no presence flag because writeString encodes null itself. It must stay
        // between latitude and longitude to match the read order.
        dest.writeString(health)
        val longitude = longitude
        if (longitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        }
    }

    companion object CREATOR : Parcelable.Creator<InputDiagnose> {
        override fun createFromParcel(parcel: Parcel): InputDiagnose {
            return InputDiagnose(
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<InputDiagnose?> {
            return arrayOfNulls(size)
        }
    }

}
