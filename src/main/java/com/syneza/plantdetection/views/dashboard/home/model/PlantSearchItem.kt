/*
 * Holds one plant search hit as a Gson-mapped data class and lets it be passed as an Android
 * Parcelable. writeToParcel writes the seven fields in constructor order, and
 * Creator.createFromParcel reads them back in exactly that order, so the two must change together.
 * Nullable Ints are written as a 0/1 presence flag followed by the value, while strings go
 * straight through writeString, which accepts null.
 */
package com.syneza.plantdetection.views.dashboard.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlantSearchItem(@SerializedName("matched_in_type")
                           val matchedInType: String? = null,
                           @SerializedName("access_token")
                           val accessToken: String? = null,
                           @SerializedName("match_position")
                           val matchPosition: Int? = null,
                           @SerializedName("match_length")
                           val matchLength: Int? = null,
                           @SerializedName("entity_name")
                           val entityName: String? = null,
                           @SerializedName("thumbnail")
                           val thumbnail: String? = null,
                           @SerializedName("matched_in")
                           val matchedIn: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlantSearchItem> = Creator()
    }

    class Creator : Parcelable.Creator<PlantSearchItem> {
        // Nullable numbers are stored as a presence flag followed by the value
        override fun createFromParcel(source: Parcel): PlantSearchItem = PlantSearchItem(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<PlantSearchItem?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(matchedInType)
        writeString(accessToken)
        // Copying the property into a local lets Kotlin smart-cast it to Int. For example,
        // matchPosition = 5 writes 1 then 5, while null writes only 0, which createFromParcel
        // reads as the flag before deciding whether to read a value.
        val matchPosition = matchPosition
        if (matchPosition == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(matchPosition)
        }
        val matchLength = matchLength
        if (matchLength == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(matchLength)
        }
        writeString(entityName)
        writeString(thumbnail)
        writeString(matchedIn)
    }
}
