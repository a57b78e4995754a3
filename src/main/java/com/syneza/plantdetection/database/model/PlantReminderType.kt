/*
 * Pairs a reminder id with one type's id and name, made Parcelable by @Parcelize.
 */
package com.syneza.plantdetection.database.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlantReminderType(
    var reminderId: Long = 0,
    var typeId : Int = 0,
    var typeName: String = ""
) : Parcelable
