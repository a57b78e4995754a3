/*
 * Carries the paging and resource link strings from the JSON and writes them to a Parcel as six
 * strings in a fixed order, for the shared CREATOR to read back.
 */
package com.syneza.plantdetection.views.dashboard.explore.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import app.parcel.ParcelCreator

@Keep
data class Links(
    @SerializedName("next")
    val next: String? = null,
    @SerializedName("last")
    val last: String? = null,
    @SerializedName("self")
    val self: String? = null,
    @SerializedName("first")
    val first: String? = null,
    @SerializedName("genus")
    val genus: String? = null,
    @SerializedName("plant")
    val plant: String? = null
) : Parcelable {

    /**
     * No presence flags are needed here because Parcel's string writer accepts null values itself.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(next)
        dest.writeString(last)
        dest.writeString(self)
        dest.writeString(first)
        dest.writeString(genus)
        dest.writeString(plant)
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the number selects which model type it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Links> = ParcelCreator(19) as Parcelable.Creator<Links>
    }
}
