package com.syneza.plantdetection.repository

import com.syneza.plantdetection.database.model.MyPlantModel

/**
 * Looks up by row id; returns null when no row matches.
 */
internal suspend fun PlantRepository.getMyPlantById(id: Long): MyPlantModel? = plantDao.getMyPlantById(id)
