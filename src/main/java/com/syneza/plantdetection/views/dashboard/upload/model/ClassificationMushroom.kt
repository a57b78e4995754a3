/*
 * Wraps mushroom suggestions from the "suggestions" key, with the same Parcel layout as the other
 * classifications. The list here is a val, so it cannot be swapped after construction.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import a.ParcelHelper

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import yd.ParcelCreator

@Keep
data class ClassificationMushroom(
    @SerializedName("suggestions")
    val suggestions: List<SuggestionsMushroom?>? = null
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ClassificationMushroom> =
            ParcelCreator(4) as Parcelable.Creator<ClassificationMushroom>
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes one 0 and no header. A non-null list writes the header and then one
        // flagged entry per element.
        suggestions.let { list ->
            if (list == null) dest.writeInt(0)
            else {
                // writes the presence flag and the list size, then hands back the elements
                val iterator = ParcelHelper.writeListHeader(dest, 1, list)
                while (iterator.hasNext()) {
                    val item = iterator.next() as SuggestionsMushroom?
                    if (item == null) dest.writeInt(0)
                    else {
                        // A present item writes 1 followed by its own fields, and a null item
                        // writes a lone 0. For [null, b], the header is followed by 0, 1, then b's
                        // fields.
                        dest.writeInt(1)
                        item.writeToParcel(dest, flags)
                    }
                }
            }
        }
    }

    override fun describeContents() = 0
}
