/*
 * Describes one popular plant, with its care tips, names, taxonomy, images and an id, as a
 * Gson-mapped Parcelable. writeToParcel writes the ten fields in constructor order, and
 * createFromParcel reads them back in the same order, so adding or reordering a field means
 * changing both. The nested CareTipModel is written through its own writeToParcel after a presence
 * flag and is read through CareTipModel.CREATOR, so that class owns its own part of the format.
 */
package com.syneza.plantdetection.views.dashboard.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PopularPlantModel(@SerializedName("careTipModel")
                             val careTipModel: CareTipModel? = null,
                             @SerializedName("commonName")
                             val commonName: String? = null,
                             @SerializedName("genus")
                             val genus: String? = null,
                             @SerializedName("isLowPlant")
                             val isLowPlant: Boolean? = null,
                             @SerializedName("name")
                             val name: String? = null,
                             @SerializedName("icon")
                             val icon: String? = null,
                             @SerializedName("iconThumbnail")
                             val iconThumbnail: String? = null,
                             @SerializedName("id")
                             val id: Int? = null,
                             @SerializedName("detail")
                             val detail: String? = null,
                             @SerializedName("family")
                             val family: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopularPlantModel> = Creator()
    }

    /**
     * Arguments are read strictly in write order, so swapping any two misaligns every later field.
     * A 0 first flag means no care tips were written, and none of their data is consumed.
     */
    class Creator : Parcelable.Creator<PopularPlantModel> {
        // Nullable values are stored as a presence flag followed by the value
        override fun createFromParcel(source: Parcel): PopularPlantModel = PopularPlantModel(
            if (source.readInt() == 0) null else CareTipModel.CREATOR.createFromParcel(source),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<PopularPlantModel?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val careTipModel = careTipModel
        if (careTipModel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            careTipModel.writeToParcel(this, flags)
        }
        writeString(commonName)
        writeString(genus)
        // isLowPlant = false writes 1 then 0, while null writes only 0. The reader tests the first
        // int for presence and the second for truth.
        val isLowPlant = isLowPlant
        if (isLowPlant == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isLowPlant) 1 else 0)
        }
        writeString(name)
        writeString(icon)
        writeString(iconThumbnail)
        // id = 42 writes 1 then 42, and null writes a single 0, which reads back as a null id.
        val id = id
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(detail)
        writeString(family)
    }
}
