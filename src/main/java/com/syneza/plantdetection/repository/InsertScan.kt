package com.syneza.plantdetection.repository

import androidx.room.RoomCoroutines
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import app.actions.DeleteScanPlantCallable

/**
 * This shares its callable with update. Only the trailing mode argument differs.
 */
suspend fun PlantRepository.insert(plant: ScanPlantInsectModel) {
    // write mode 0 is used for inserting
    RoomCoroutines.execute(database.database, DeleteScanPlantCallable(database, plant, 0))
}
