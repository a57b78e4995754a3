/*
 * Writes changes to an existing saved plant through the repository's database.
 */
package com.syneza.plantdetection.repository

import com.syneza.plantdetection.database.model.MyPlantModel

internal suspend fun PlantRepository.update(myPlantModel: MyPlantModel) {
        database.update(myPlantModel)
}
