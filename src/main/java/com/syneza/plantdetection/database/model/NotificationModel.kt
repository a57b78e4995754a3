/*
 * Room row for a scheduled notification, linked to a reminder and a plant by id, that can also be
 * passed in a Parcel.
 */
package com.syneza.plantdetection.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.parcel.ParcelCreator

/**
 * Leaving notificationId at 0 on insert lets Room generate the key.
 */
@Entity(tableName = "notification_table")
@Keep
data class NotificationModel(
    @PrimaryKey(autoGenerate = true) var notificationId: Long = 0,
    @ColumnInfo("reminderId")
    var reminderId: Long = 0,
    @ColumnInfo("plantId") var plantId: Long = 0,
    @ColumnInfo(name = "typeName") var typeName: String = "",
    @ColumnInfo(name = "dateAndTimeMillis") var dateAndTimeMillis: Long = 0,
    @ColumnInfo(name = "isDeleted") var isDeleted: Boolean = false,
) : Parcelable {

    /**
     * Writes all six fields in declaration order, with the boolean as 1 or 0. There are no null
     * markers, because every field is non-null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(notificationId)
        dest.writeLong(reminderId)
        dest.writeLong(plantId)
        dest.writeString(typeName)
        dest.writeLong(dateAndTimeMillis)
        dest.writeInt(if (isDeleted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationModel> = ParcelCreator(9) as Parcelable.Creator<NotificationModel>
    }
}
