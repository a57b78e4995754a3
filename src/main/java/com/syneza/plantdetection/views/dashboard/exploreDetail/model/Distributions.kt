/*
 * Holds the introduced and native distribution lists that Gson reads from JSON, and flattens both
 * into a Parcel. A null list is written as a single 0. A non-null list goes through
 * ParcelHelper.writeListHeader, whose returned iterator then drives a per-element loop.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import a.ParcelHelper

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import app.parcel.ParcelCreator

@Keep
data class Distributions(

    @SerializedName("introduced")
    val introduced: List<IntroducedItem?>? = null,

    @SerializedName("native")
    val jsonMemberNative: List<JsonMemberNativeItem?>? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Distributions> = ParcelCreator(25) as Parcelable.Creator<Distributions>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The introduced list is always written before the native one, and a reader of this parcel
        // must follow the same order.
        if (introduced == null) dest.writeInt(0) else {
            val iterator = ParcelHelper.writeListHeader(dest, 1, introduced)
            while (iterator.hasNext()) {
                val entry = iterator.next() as IntroducedItem?
                if (entry == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    entry.writeToParcel(dest, flags)
                }
            }
        }
        // Same scheme as above, applied to the native items.
        if (jsonMemberNative == null) dest.writeInt(0) else {
            val iterator = ParcelHelper.writeListHeader(dest, 1, jsonMemberNative)
            while (iterator.hasNext()) {
                val entry = iterator.next() as JsonMemberNativeItem?
                if (entry == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    entry.writeToParcel(dest, flags)
                }
            }
        }
    }
}
