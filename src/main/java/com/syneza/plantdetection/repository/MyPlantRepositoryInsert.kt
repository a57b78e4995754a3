/*
 * Stores a saved plant through the database and returns whatever that insert returns.
 */
package com.syneza.plantdetection.repository

import com.syneza.plantdetection.database.model.MyPlantModel

internal suspend fun PlantRepository.insert(myPlantModel: MyPlantModel) = database.insert(myPlantModel)
