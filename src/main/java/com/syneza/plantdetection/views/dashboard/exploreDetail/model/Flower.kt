/*
 * Holds a flower's colors and conspicuousness from JSON and writes them to a Parcel as a string
 * list followed by one string.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import app.parcel.ParcelCreator

@Keep
data class Flower(

    @SerializedName("color")
    val color: List<String>? = null,

    @SerializedName("conspicuous")
    val conspicuous: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Flower> = ParcelCreator(28) as Parcelable.Creator<Flower>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeStringList writes -1 for a null list, otherwise the count and then each string, so
        // no extra marker is needed.
        dest.writeStringList(color)
        dest.writeString(conspicuous)
    }
}
