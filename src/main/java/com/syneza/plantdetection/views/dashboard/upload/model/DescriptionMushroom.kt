/*
 * Holds a mushroom description text with its citation and license details, all as read-only vals.
 * Gson fills it from snake_case keys, and it can be written to a Parcel.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import yd.ParcelCreator

@Keep
data class DescriptionMushroom(
    @SerializedName("license_name")
    val licenseName: String? = null,
    @SerializedName("citation")
    val citation: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("license_url")
    val licenseUrl: String? = null
) : Parcelable {

    /**
     * The four strings are written in declaration order and may each be null. Whatever reads them
     * back must use that exact sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(licenseName)
        dest.writeString(citation)
        dest.writeString(value)
        dest.writeString(licenseUrl)
    }

    /**
     * Returning 0 states that the written data contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DescriptionMushroom> =
            ParcelCreator(7) as Parcelable.Creator<DescriptionMushroom>
    }
}
