/*
 * Nullable count and value read from repeat_reminder, with JSON keys that must match these
 * property names.
 */
package com.syneza.plantdetection.views.dashboard.reminder.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class RepeatReminder(
    val count: Int? = null,
    val value: String? = null,
) : Parcelable
