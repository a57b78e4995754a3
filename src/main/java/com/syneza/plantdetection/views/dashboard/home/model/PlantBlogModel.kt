/*
 * Parcels a blog article made of a nullable Int id, four nullable strings and a nullable list of
 * BlogPointModel, all filled by Gson from the JSON keys shown. writeToParcel and
 * Creator.createFromParcel walk the fields in the same order, with id behind a 0/1 flag.
 */
package com.syneza.plantdetection.views.dashboard.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One plant blog article. A blog with id 0 shows its points as images, any other as a point list.
 */
@Keep
data class PlantBlogModel(@SerializedName("id")
                          val id: Int? = null,
                          @SerializedName("icon")
                          val icon: String? = null,
                          @SerializedName("header")
                          val header: String? = null,
                          @SerializedName("title")
                          val title: String? = null,
                          @SerializedName("detail")
                          val detail: String? = null,
                          @SerializedName("blogPointList")
                          val blogPointList: List<BlogPointModel?>? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlantBlogModel> = Creator()
    }

    class Creator : Parcelable.Creator<PlantBlogModel> {
        override fun createFromParcel(source: Parcel): PlantBlogModel = PlantBlogModel(
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.createTypedArrayList(BlogPointModel.CREATOR)
        )

        override fun newArray(size: Int): Array<PlantBlogModel?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A local copy lets the null check smart-cast id to Int for writeInt.
        val id = id
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(icon)
        writeString(header)
        writeString(title)
        writeString(detail)
        // writeTypedList writes a null list as -1, which createTypedArrayList reads back as null.
        writeTypedList(blogPointList)
    }
}
