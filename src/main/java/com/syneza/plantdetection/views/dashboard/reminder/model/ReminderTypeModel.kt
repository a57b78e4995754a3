/*
 * One reminder type with a selection flag that starts false; it is not Parcelable.
 */
package com.syneza.plantdetection.views.dashboard.reminder.model

import androidx.annotation.Keep

@Keep
data class ReminderTypeModel(
    var typeId: Int? = null,
    var typeName: String = "",
    var icon: Int = 0,
    var isSelected: Boolean = false,
)
