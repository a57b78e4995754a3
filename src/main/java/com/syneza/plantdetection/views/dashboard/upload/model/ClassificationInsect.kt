/*
 * Wraps the insect suggestions that Gson fills from the "suggestions" key, with the same Parcel
 * layout as the plant classification. Each present item writes its own fields through its
 * writeToParcel.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import a.ParcelHelper

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import yd.ParcelCreator

@Keep
data class ClassificationInsect(
    @SerializedName("suggestions")
    var suggestions: List<SuggestionsItemInsect?>? = null
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ClassificationInsect> =
            ParcelCreator(3) as Parcelable.Creator<ClassificationInsect>
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a null list is written as a bare 0. Any non-null list, even an empty one, gets the
        // header with its size.
        suggestions.let { list ->
            if (list == null) dest.writeInt(0)
            else {
                // writes the presence flag and the list size, then hands back the elements
                val iterator = ParcelHelper.writeListHeader(dest, 1, list)
                while (iterator.hasNext()) {
                    val item = iterator.next() as SuggestionsItemInsect?
                    if (item == null) dest.writeInt(0)
                    else {
                        // The 1 must come before the item's fields so a reader knows fields
                        // follow. A null entry writes just 0 and nothing else.
                        dest.writeInt(1)
                        item.writeToParcel(dest, flags)
                    }
                }
            }
        }
    }

    override fun describeContents() = 0
}
