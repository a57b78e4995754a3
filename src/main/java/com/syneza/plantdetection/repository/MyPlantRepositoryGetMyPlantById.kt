/*
 * Looks up a saved plant by id on the IO dispatcher by scanning all saved plants, returning the
 * first match or null.
 */
package com.syneza.plantdetection.repository

import com.syneza.plantdetection.database.model.MyPlantModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlantRepository.getMyPlantById(id: Long): MyPlantModel? =
    withContext(Dispatchers.IO) { getAllMyPlants().firstOrNull { it.id == id } }
