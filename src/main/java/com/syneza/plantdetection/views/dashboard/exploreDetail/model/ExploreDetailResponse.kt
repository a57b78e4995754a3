/*
 * Wraps the data and meta objects of one detail response and writes each into a Parcel behind an
 * int marker: 0 when absent, or 1 followed by the nested object's own fields.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import app.parcel.ParcelCreator

@Keep
data class ExploreDetailResponse(

    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("meta")
    val meta: Meta? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExploreDetailResponse> =
            ParcelCreator(26) as Parcelable.Creator<ExploreDetailResponse>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data == null) dest.writeInt(0) else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
        // Meta always follows data, so both markers are written even when both are null, giving 0
        // then 0.
        if (meta == null) dest.writeInt(0) else {
            dest.writeInt(1)
            meta.writeToParcel(dest, flags)
        }
    }
}
