/*
 * Wraps the reminder_list array; both the list and each of its elements may be null, so callers
 * must check both.
 */
package com.syneza.plantdetection.views.dashboard.reminder.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Reminders(
    @SerializedName("reminder_list")
    val reminderList: ArrayList<ListReminders?>? = null,
) : Parcelable
