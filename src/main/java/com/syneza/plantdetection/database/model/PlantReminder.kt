/*
 * Carries one plant reminder as a mutable record; @Parcelize generates the Parcelable code, so it
 * can pass through Intents or Bundles.
 */
package com.syneza.plantdetection.database.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlantReminder(
    var id: Long = 0,
    var alarmId: Int = 0,
    var plantId: Long = 0,
    var suggestionId: String = "",
    var plantName: String = "",
    var plantImage: String = "",
    var typeId: Int = 0,
    var typeName: String = "",
    var alarmTime: Long = 0,
    var reminderDateMillis: Long = 0,
    var reminderDate: String = "",
    var reminderTimeMillis: Long = 0,
    var repeatInterval: String = "",
    var repeatPeriodType: Int = 0,
    var previousReminderTimeMillis: Long = 0,
    var notRemember: Boolean = false,
    var isEnabled: Boolean = false,
    var isDeleted: Boolean = false
) : Parcelable
