/*
 * Groups scanned plant or insect records under one date string; plantList defaults to null.
 */
package com.syneza.plantdetection.views.dashboard.myPlants.model

import androidx.annotation.Keep

import com.syneza.plantdetection.database.model.ScanPlantInsectModel

@Keep
data class HistoryLayoutModel(
    val date: String = "",
    var plantList: ArrayList<ScanPlantInsectModel>? = null
)
