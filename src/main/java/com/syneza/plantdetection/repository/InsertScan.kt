/*
 * Runs DeleteScanPlantCallable for the given scan with mode 0 inside a Room transaction through
 * CoroutinesRoom.execute, suspending the caller until it finishes.
 */
package com.syneza.plantdetection.repository

import androidx.room.CoroutinesRoom
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import app.actions.DeleteScanPlantCallable

suspend fun PlantRepository.insert(plant: ScanPlantInsectModel) {
    // write mode 0 is used for inserting
    CoroutinesRoom.execute(database.database, true, DeleteScanPlantCallable(database, plant, 0))
}
