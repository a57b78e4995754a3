/*
 * Pairs a required timeInMillis with the optional block read from the reminders JSON key.
 */
package com.syneza.plantdetection.views.dashboard.reminder.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ReminderModel(
    var timeInMillis: Long,
    @SerializedName("reminders")
    val reminders: Reminders? = null,
) : Parcelable
