/*
 * Wraps a list of plant search hits with a trimmed flag and a limit, and makes the whole response
 * Parcelable. writeToParcel writes a presence flag for the list, then its size, then for each
 * entry a presence flag followed by that PlantSearchItem's own parcel form. createFromParcel
 * mirrors this sequence and hands each entry to PlantSearchItem.CREATOR. The Boolean and Int
 * fields follow the list as flag-plus-value pairs, so the read order must match the write order
 * exactly.
 */
package com.syneza.plantdetection.views.dashboard.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlantSearchResponse(@SerializedName("entities")
                               val entities: List<PlantSearchItem?>? = null,
                               @SerializedName("entities_trimmed")
                               val entitiesTrimmed: Boolean? = null,
                               @SerializedName("limit")
                               val limit: Int? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlantSearchResponse> = Creator()
    }

    class Creator : Parcelable.Creator<PlantSearchResponse> {
        // Nullable values are stored as a presence flag followed by the value
        override fun createFromParcel(source: Parcel): PlantSearchResponse {
            val entities: ArrayList<PlantSearchItem?>?
            if (source.readInt() == 0) {
                entities = null
            } else {
                val size = source.readInt()
                entities = ArrayList(size)
                // For example, a list of [item, null] is written as 1, 2, 1, the item's fields, 0,
                // and is read back here as size 2 with the second entry null.
                for (i in 0 until size) {
                    entities.add(if (source.readInt() == 0) null else PlantSearchItem.CREATOR.createFromParcel(source))
                }
            }
            // The flag comes first, then 1 for true or 0 for false, and any non-zero second int
            // reads as true.
            val entitiesTrimmed = if (source.readInt() == 0) null else source.readInt() != 0
            val limit = if (source.readInt() == 0) null else source.readInt()
            return PlantSearchResponse(entities, entitiesTrimmed, limit)
        }

        override fun newArray(size: Int): Array<PlantSearchResponse?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val entities = entities
        if (entities == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(entities.size)
            for (item in entities) {
                if (item == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    item.writeToParcel(this, flags)
                }
            }
        }
        val entitiesTrimmed = entitiesTrimmed
        if (entitiesTrimmed == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (entitiesTrimmed) 1 else 0)
        }
        val limit = limit
        if (limit == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(limit)
        }
    }
}
