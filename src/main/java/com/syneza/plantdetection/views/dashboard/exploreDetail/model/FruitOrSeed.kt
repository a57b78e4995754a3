/*
 * Fruit or seed traits from JSON: a color list and three strings for shape, seed persistence and
 * conspicuousness, written to a Parcel in that order. Unlike its sibling models, its creator comes
 * from ModelParcelCreator rather than ParcelCreator.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import app.parcel2.ModelParcelCreator

@Keep
data class FruitOrSeed(

    @SerializedName("color")
    val color: List<String>? = null,

    @SerializedName("shape")
    val shape: String? = null,

    @SerializedName("seed_persistence")
    val seedPersistence: String? = null,

    @SerializedName("conspicuous")
    val conspicuous: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FruitOrSeed> = ModelParcelCreator(0) as Parcelable.Creator<FruitOrSeed>
    }

    override fun toString(): String {
        return "FruitOrSeed(color=$color, shape=$shape, seedPersistence=$seedPersistence, conspicuous=$conspicuous)"
    }

    override fun describeContents(): Int = 0

    /**
     * An empty color list writes a count of 0, which is distinct from the -1 written for a null
     * list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(color)
        dest.writeString(shape)
        dest.writeString(seedPersistence)
        dest.writeString(conspicuous)
    }
}
