/*
 * Holds the suggestions Gson reads from the "suggestions" key and lets them travel as a
 * Parcelable. Writing walks the list and each item itself, while reading goes through CREATOR.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import a.ParcelHelper

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import yd.ParcelCreator

@Keep
data class Classification(
    @SerializedName("suggestions")
    var suggestions: List<SuggestionsItem?>? = null
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Classification> =
            ParcelCreator(2) as Parcelable.Creator<Classification>
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list becomes a single 0 with no size. An empty list still gets a header, so the
        // two stay distinguishable.
        suggestions.let { list ->
            if (list == null) dest.writeInt(0)
            else {
                // writes the presence flag and the list size, then hands back the elements
                val iterator = ParcelHelper.writeListHeader(dest, 1, list)
                while (iterator.hasNext()) {
                    val item = iterator.next() as SuggestionsItem?
                    if (item == null) dest.writeInt(0)
                    else {
                        // Each element carries its own flag: 0 for null, or 1 followed by the
                        // item's own fields. For [a, null], the header is followed by 1, a's
                        // fields, then 0.
                        dest.writeInt(1)
                        item.writeToParcel(dest, flags)
                    }
                }
            }
        }
    }

    override fun describeContents() = 0
}
