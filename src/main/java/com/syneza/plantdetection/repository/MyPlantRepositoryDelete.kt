/*
 * Removes the given saved plant through the repository's database.
 */
package com.syneza.plantdetection.repository

import com.syneza.plantdetection.database.model.MyPlantModel

internal suspend fun PlantRepository.delete(myPlantModel: MyPlantModel) {
        database.delete(myPlantModel)
}
