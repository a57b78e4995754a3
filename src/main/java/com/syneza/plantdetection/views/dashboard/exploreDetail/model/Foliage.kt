/*
 * Foliage traits (color list, texture and leaf retention) are written to a Parcel in that order
 * with no presence markers, since Parcel's string methods encode null themselves.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import app.parcel.ParcelCreator

@Keep
data class Foliage(

    @SerializedName("color")
    val color: List<String>? = null,

    @SerializedName("texture")
    val texture: String? = null,

    @SerializedName("leaf_retention")
    val leafRetention: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Foliage> = ParcelCreator(29) as Parcelable.Creator<Foliage>
    }

    /**
     * Prints the three properties in declaration order, with color shown as a list.
     */
    override fun toString(): String {
        return "Foliage(color=$color, texture=$texture, leafRetention=$leafRetention)"
    }

    override fun describeContents(): Int = 0

    /**
     * The write order color, texture, leafRetention fixes the parcel layout, so a new field must
     * take a fixed place here as well.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(color)
        dest.writeString(texture)
        dest.writeString(leafRetention)
    }
}
