/*
 * Runs DeleteScanPlantCallable for the given scan with mode 1 inside a Room transaction through
 * CoroutinesRoom.execute, suspending the caller until it completes.
 */
package com.syneza.plantdetection.repository

import androidx.room.CoroutinesRoom
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import app.actions.DeleteScanPlantCallable

suspend fun PlantRepository.update(plant: ScanPlantInsectModel) {
    // write mode 1 is used for updating
    CoroutinesRoom.execute(database.database, true, DeleteScanPlantCallable(database, plant, 1))
}
