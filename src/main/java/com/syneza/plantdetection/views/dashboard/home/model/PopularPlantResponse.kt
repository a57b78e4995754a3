/*
 * Wraps the popular_plants list that Gson fills from JSON and lets Android pass it between
 * components as a Parcelable. writeToParcel and the private Parcel constructor must write and read
 * the same ints in the same order, so a change to one needs the matching change to the other.
 */
package com.syneza.plantdetection.views.dashboard.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PopularPlantResponse(

    @field:SerializedName("popular_plants")
    val popularPlants: List<PopularPlantModel?>? = null
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PopularPlantResponse> =
            object : Parcelable.Creator<PopularPlantResponse> {
                override fun createFromParcel(source: Parcel): PopularPlantResponse {
                    return PopularPlantResponse(source)
                }

                override fun newArray(size: Int): Array<PopularPlantResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }

    // A leading 0 marks a null list; each element is preceded by a 0/1 presence flag
    private constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else List(source.readInt()) {
            if (source.readInt() == 0) null else PopularPlantModel.CREATOR.createFromParcel(source)
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(writeTo: Parcel, flags: Int) {
        with(writeTo) {
            val plants = popularPlants
            if (plants == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size goes after the non-null flag, so an empty list writes 1 then 0 and
                // reads back as an empty list, not null.
                writeInt(plants.size)
                for (model in plants) {
                    if (model == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        model.writeToParcel(this, flags)
                    }
                }
            }
        }
    }
}
