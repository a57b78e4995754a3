/*
 * Room row for a saved plant that can also be passed in a Parcel. Ids and flags map to their own
 * columns, and the two @Embedded objects flatten their fields into the same table.
 * plantReminderType is written to the Parcel but is never stored. writeToParcel fixes the field
 * order that any reader of the Parcel must follow.
 */
package com.syneza.plantdetection.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.syneza.plantdetection.views.dashboard.upload.model.Input
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem
import app.parcel.ParcelCreator

@Entity(tableName = "my_plant_table")
@Keep
data class MyPlantModel(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @ColumnInfo("timeMilliSecond")
    var timeMilliSecond: Long = 0,
    @ColumnInfo("suggestionId")
    var suggestionId: String? = null,
    @ColumnInfo("isOtherPlant")
    var isOtherPlant: Boolean = false,
    @ColumnInfo("isIndoor")
    var isIndoor: Boolean = false,
    @ColumnInfo("isOutdoor")
    var isOutdoor: Boolean = false,
    @ColumnInfo("isPopularPlant")
    var isPopularPlant: Boolean = false,
    @Ignore var plantReminderType: PlantReminderTypeModel? = null,
    @Embedded
    var input: Input? = null,
    @Embedded
    var suggestionsItem: SuggestionsItem? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(timeMilliSecond)
        dest.writeString(suggestionId)
        // Booleans are written as ints, 1 for true and 0 for false, four of them in declaration
        // order.
        dest.writeInt(if (isOtherPlant) 1 else 0)
        dest.writeInt(if (isIndoor == true) 1 else 0)
        dest.writeInt(if (isOutdoor == true) 1 else 0)
        dest.writeInt(if (isPopularPlant == true) 1 else 0)
        // Each nullable object is preceded by a presence int: 0 alone for null, or 1 followed by
        // the object's own fields, so a reader knows whether to unpack it.
        plantReminderType.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        input.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        suggestionsItem.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyPlantModel> = ParcelCreator(8) as Parcelable.Creator<MyPlantModel>
    }
}
