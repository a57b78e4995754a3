/*
 * Holds an insect description text with its citation and license details. Gson fills it from
 * snake_case keys, and it can be passed around as a Parcelable.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import yd.ParcelCreator

@Keep
data class DescriptionInsect(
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
     * The write order is licenseName, citation, value, licenseUrl. Reading in any other order
     * would put text into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(licenseName)
        dest.writeString(citation)
        dest.writeString(value)
        dest.writeString(licenseUrl)
    }

    /**
     * Returning 0 signals that no file descriptors are part of the written data.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DescriptionInsect> =
            ParcelCreator(6) as Parcelable.Creator<DescriptionInsect>
    }
}
