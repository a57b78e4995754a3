/*
 * Holds one image record whose four optional strings Gson fills from the JSON keys license_name,
 * citation, value and license_url, and lets it travel in Android Parcels. writeToParcel writes the
 * strings in declaration order and CREATOR reads them back in that same order, so the two must
 * always change together.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Image(
    @SerializedName("license_name")
    var licenseName: String? = null,
    @SerializedName("citation")
    var citation: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("license_url")
    var licenseUrl: String? = null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, and readString returns it as null, so no presence flag is needed
     * here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(licenseName)
        dest.writeString(citation)
        dest.writeString(value)
        dest.writeString(licenseUrl)
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            // Kotlin evaluates arguments left to right, so the four reads fill licenseName,
            // citation, value and licenseUrl in write order.
            return Image(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

}
