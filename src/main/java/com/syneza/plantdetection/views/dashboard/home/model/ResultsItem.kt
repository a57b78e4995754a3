/*
 * Holds one result entry read from JSON by Gson and makes it Parcelable. writeToParcel writes the
 * eight fields in declaration order, and the private constructor reads them back in that same
 * order. The nullable id and keyVal each get a leading 0/1 flag, while the strings and the image
 * list rely on Parcel's own null handling.
 */
package com.syneza.plantdetection.views.dashboard.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResultsItem(

    @field:SerializedName("date")
    val date: String? = null,

    @field:SerializedName("images")
    val images: List<String>? = null,

    @field:SerializedName("details")
    val details: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("key_val")
    val keyVal: KeyVal? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("in_this")
    val inThis: String? = null,

    @field:SerializedName("crawl_url")
    val crawlUrl: String? = null
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ResultsItem> =
            object : Parcelable.Creator<ResultsItem> {
                override fun createFromParcel(source: Parcel): ResultsItem {
                    return ResultsItem(source)
                }

                override fun newArray(size: Int): Array<ResultsItem?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * The arguments must follow writeToParcel exactly; reading one value out of order shifts every
     * later field.
     */
    private constructor(source: Parcel) : this(
        source.readString(),

        source.createStringArrayList(),

        source.readString(),

        if (source.readInt() == 0) null else source.readInt(),

        if (source.readInt() != 0) KeyVal.CREATOR.createFromParcel(source) else null,

        source.readString(),

        source.readString(),

        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(writeTo: Parcel, flags: Int) {
        with(writeTo) {
            writeString(date)
            writeStringList(images)
            writeString(details)
            // id is copied to a local so the smart cast to Int holds between the null check and
            // the write.
            val itemId = id
            if (itemId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(itemId)
            }
            // Example: a null keyVal writes only 0; otherwise it writes 1 followed by KeyVal's own
            // data, which the constructor reads back through KeyVal.CREATOR.
            val value = keyVal
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                value.writeToParcel(this, flags)
            }
            writeString(title)
            writeString(inThis)
            writeString(crawlUrl)
        }
    }
}
