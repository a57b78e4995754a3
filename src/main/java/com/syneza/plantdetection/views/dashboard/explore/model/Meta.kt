/*
 * Holds the total result count from the response metadata and parcels it as an optional int.
 */
package com.syneza.plantdetection.views.dashboard.explore.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import app.parcel.ParcelCreator

@Keep
data class Meta(
    @SerializedName("total")
    val total: Int? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null total writes a single 0, while a total of 42 writes 1 and then 42, so the flag
        // tells the reader whether a value follows.
        if (total == null) dest.writeInt(0) else {
            dest.writeInt(1); dest.writeInt(total)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the number selects which model type it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Meta> = ParcelCreator(20) as Parcelable.Creator<Meta>
    }
}
