/*
 * Wraps one page of explore results, holding its item list, total count and paging links. It
 * writes them to a Parcel with presence flags so the shared CREATOR can rebuild the page.
 */
package com.syneza.plantdetection.views.dashboard.explore.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import app.parcel.ParcelCreator

@Keep
data class ExploreListResponse(
    @SerializedName("data")
    val data: List<ExploreDataItem?>? = null,
    @SerializedName("meta")
    val meta: Meta? = null,
    @SerializedName("links")
    val links: Links? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a presence flag, the size, then a flag per item. For example, [A, null] gives 1,
        // 2, 1, A's fields, 0, while an empty list gives 1, 0 and a null list gives just 0.
        if (data == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(data.size)
            for (item in data) {
                if (item == null) dest.writeInt(0) else {
                    dest.writeInt(1); item.writeToParcel(dest, flags)
                }
            }
        }
        if (meta == null) dest.writeInt(0) else {
            dest.writeInt(1); meta.writeToParcel(dest, flags)
        }
        if (links == null) dest.writeInt(0) else {
            dest.writeInt(1); links.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the number selects which model type it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ExploreListResponse> =
            ParcelCreator(18) as Parcelable.Creator<ExploreListResponse>
    }
}
