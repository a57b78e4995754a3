/*
 * Inserts one reminder through the database on the IO dispatcher and returns that call's result.
 */
package com.syneza.plantdetection.repository

import com.syneza.plantdetection.database.model.PlantReminder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlantRepository.insert(plantReminder: PlantReminder) =
    withContext(Dispatchers.IO) { database.insert(plantReminder) }
