/*
 * Has the same four nullable strings and JSON keys as Image, but as a distinct type with its own
 * Parcelable.Creator. The Parcel layout is four strings in declaration order. createFromParcel
 * must consume them in exactly the order writeToParcel emits them, or fields come back swapped.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImageInsect(
    @SerializedName("license_name")
    var licenseName: String? = null,
    @SerializedName("citation")
    var citation: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("license_url")
    var licenseUrl: String? = null
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null strings are written as-is, and the matching readString yields null again.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(licenseName)
        dest.writeString(citation)
        dest.writeString(value)
        dest.writeString(licenseUrl)
    }

    companion object CREATOR : Parcelable.Creator<ImageInsect> {
        override fun createFromParcel(parcel: Parcel): ImageInsect {
            // Each readString takes the next string from the Parcel in argument order:
            // licenseName, citation, value, then licenseUrl.
            return ImageInsect(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ImageInsect?> {
            return arrayOfNulls(size)
        }
    }
}
