/*
 * Holds one reminder type's display values and its reminders; isExpanded and plantList are mutable
 * for in-place toggling and refilling.
 */
package com.syneza.plantdetection.views.dashboard.myPlants.model

import androidx.annotation.Keep

import com.syneza.plantdetection.database.model.PlantReminder

@Keep
data class PlantReminderTypeWithPlants(
    val typeId: Int = 0,
    val icon: Int = 0,
    val bgColor: Int = 0,
    val typeName: String = "",
    var isExpanded: Boolean = false,
    var plantList: ArrayList<PlantReminder> = arrayListOf()
)
