/*
 * Gson-mapped blog point with three nullable strings, made Parcelable by hand. writeToParcel and
 * createFromParcel must use the same order, icon, detail, title, because the parcel stores values
 * by position only.
 */
package com.syneza.plantdetection.views.dashboard.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BlogPointModel(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("detail")
    val detail: String? = null,
    @SerializedName("title")
    val title: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a missing field is read back as null.
        parcel.writeString(icon)
        parcel.writeString(detail)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR supplies the CREATOR field that Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<BlogPointModel> {
        override fun createFromParcel(parcel: Parcel): BlogPointModel {
            return BlogPointModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BlogPointModel?> {
            return arrayOfNulls(size)
        }
    }
}
