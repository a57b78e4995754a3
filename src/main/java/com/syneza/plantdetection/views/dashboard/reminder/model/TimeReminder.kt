/*
 * Holds an optional reminder time of hours, minutes and am/pm text, parcelable for passing between
 * Android components.
 */
package com.syneza.plantdetection.views.dashboard.reminder.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TimeReminder(
    val hours: Int? = null,
    val minutes: Int? = null,
    val amPm: String? = null
):Parcelable
