/*
 * Describes one reminder as Gson reads it, mapping snake_case keys onto the nested repeat, time
 * and previous objects; each field defaults to null.
 */
package com.syneza.plantdetection.views.dashboard.reminder.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so an entry can be put into a Bundle or Intent.
 */
@Parcelize
@Keep
data class ListReminders(
    val id: String? = null,
    val type: String? = null,
    val title: String? = null,
    val description: String? = null,
    @SerializedName("repeat_reminder")
    var repeatReminder: RepeatReminder? = null,
    @SerializedName("time_reminder")
    var timeReminder: TimeReminder? = null,
    @SerializedName("previous_reminder")
    var previousReminder: PreviousReminder? = null,
) : Parcelable
