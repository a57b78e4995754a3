/*
 * Wraps a list of PlantReminderType as one Parcelable; the list defaults to null, so code that
 * reads it must handle null.
 */
package com.syneza.plantdetection.database.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlantReminderTypeModel(
    var plantReminderTypeList : ArrayList<PlantReminderType>? = null
) : Parcelable
