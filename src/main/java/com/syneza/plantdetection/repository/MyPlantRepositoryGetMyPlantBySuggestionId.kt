/*
 * Returns the first saved plant whose suggestionId equals the given one, and a null argument
 * matches plants whose suggestionId is null.
 */
package com.syneza.plantdetection.repository

import com.syneza.plantdetection.database.model.MyPlantModel

internal suspend fun PlantRepository.getMyPlantById(suggestionId: String?): MyPlantModel? =
    getAllMyPlants().firstOrNull { it.suggestionId == suggestionId }
