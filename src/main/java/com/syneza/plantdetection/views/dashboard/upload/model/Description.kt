/*
 * Holds one text value with its citation and license name and URL. Gson fills it from snake_case
 * keys, and it can be written to a Parcel.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import yd.ParcelCreator

@Keep
data class Description(
    @SerializedName("license_name")
    var licenseName: String? = null,
    @SerializedName("citation")
    var citation: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("license_url")
    var licenseUrl: String? = null
) : Parcelable {

    /**
     * Fields go out in declaration order, so a reader must take them back in that same order. Null
     * strings are written and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(licenseName)
        dest.writeString(citation)
        dest.writeString(value)
        dest.writeString(licenseUrl)
    }

    /**
     * Returning 0 states that the written data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Description> =
            ParcelCreator(5) as Parcelable.Creator<Description>
    }
}
