/*
 * Data under a reminder's previous_reminder key; with no @SerializedName here, its JSON keys must
 * match the property names exactly.
 */
package com.syneza.plantdetection.views.dashboard.reminder.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class PreviousReminder(
    val count: Int? = null,
    val value: String? = null,
    val isRemember: Boolean? = null,
) : Parcelable
