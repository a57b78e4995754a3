/*
 * Holds one similar-image match parsed from JSON by Gson: a nullable similarity score and three
 * nullable strings, urlSmall, id and url. It also travels between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel form a pair, because the reader takes
 * values back in exactly the order the writer put them in. Adding or reordering a field means
 * changing both sides together.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SimilarImagesDiagnose(

    @SerializedName("similarity")
    var similarity: Double? = null,

    @SerializedName("url_small")
    var urlSmall: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("url")
    var url: String? = null,

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0/1 flag marks whether a similarity value follows
        val similarity = similarity
        // Example: a score of 0.87 is written as 1 then 0.87. A null score is written as just 0,
        // so the reader must skip readDouble.
        if (similarity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(similarity)
        }
        // The strings follow in constructor order, and writeString accepts null, so missing links
        // round-trip as null.
        dest.writeString(urlSmall)
        dest.writeString(id)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimilarImagesDiagnose> = object : Parcelable.Creator<SimilarImagesDiagnose> {
            override fun createFromParcel(source: Parcel): SimilarImagesDiagnose = SimilarImagesDiagnose(
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<SimilarImagesDiagnose?> = arrayOfNulls(size)
        }
    }
}
