package com.syneza.plantdetection.repository

import androidx.room.RoomCoroutines
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import app.actions.DeleteScanPlantCallable

/**
 * This is the same callable as insert. The trailing mode value selects the update path.
 */
suspend fun PlantRepository.update(plant: ScanPlantInsectModel) {
    // write mode 1 is used for updating
    RoomCoroutines.execute(database.database, DeleteScanPlantCallable(database, plant, 1))
}
