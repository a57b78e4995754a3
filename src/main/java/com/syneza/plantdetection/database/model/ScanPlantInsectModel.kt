/*
 * Holds one saved scan result and flattens it to and from an Android Parcel by hand. Four booleans
 * mark the kind of scan, and four nullable fields hold the matching responses. writeToParcel and
 * the Parcel constructor must keep one field order, with each nullable model preceded by a 1/0
 * presence marker. CREATOR sends framework reads into that constructor.
 */
package com.syneza.plantdetection.database.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel
import com.syneza.plantdetection.views.dashboard.upload.model.IdentifyInsectResponse
import com.syneza.plantdetection.views.dashboard.upload.model.IdentifyMushroomResponse
import com.syneza.plantdetection.views.dashboard.upload.model.PlantIdentificationResponse

@Keep
data class ScanPlantInsectModel(
    var timeMilliSecond: Long = System.currentTimeMillis(),
    var isPlant: Boolean = false,
    var isPopularPlant: Boolean = false,
    var isInsect: Boolean = false,
    var isMushroom: Boolean = false,
    var plantModel: PlantIdentificationResponse? = null,
    var insectModel: IdentifyInsectResponse? = null,
    var mushroomModel: IdentifyMushroomResponse? = null,
    var popularOrLowPlantModel: PopularPlantModel? = null
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, and any int other than 1 reads
     * as false. The saved timeMilliSecond is restored, so the current-clock default applies only
     * to newly built objects.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        if (parcel.readInt() == 1) parcelableCreator<PlantIdentificationResponse>().createFromParcel(parcel) else null,
        if (parcel.readInt() == 1) IdentifyInsectResponse.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() == 1) IdentifyMushroomResponse.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() == 1) PopularPlantModel.CREATOR.createFromParcel(parcel) else null,
    )

    /**
     * For example, a plant scan with only plantModel set writes the time, then 1,0,0,0, then 1
     * followed by the plant's own data, then 0, 0, 0 for the absent models.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(timeMilliSecond)
        dest.writeInt(if (isPlant) 1 else 0)
        dest.writeInt(if (isPopularPlant) 1 else 0)
        dest.writeInt(if (isInsect) 1 else 0)
        dest.writeInt(if (isMushroom) 1 else 0)
        // The 1/0 marker tells the reader whether nested data follows; without it every later read
        // would shift.
        dest.apply {
            plantModel?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
        dest.apply {
            insectModel?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
        dest.apply {
            mushroomModel?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
        dest.apply {
            popularOrLowPlantModel?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where the Android framework looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ScanPlantInsectModel> = object : Parcelable.Creator<ScanPlantInsectModel> {
            override fun createFromParcel(parcel: Parcel): ScanPlantInsectModel = ScanPlantInsectModel(parcel)

            override fun newArray(size: Int): Array<ScanPlantInsectModel?> = arrayOfNulls(size)
        }
    }
}
