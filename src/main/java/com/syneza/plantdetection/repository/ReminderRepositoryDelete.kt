/*
 * Deletes one reminder through the database on the IO dispatcher and returns whatever that call
 * returns.
 */
package com.syneza.plantdetection.repository

import com.syneza.plantdetection.database.model.PlantReminder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlantRepository.delete(plantReminder: PlantReminder) =
    withContext(Dispatchers.IO) { database.delete(plantReminder) }
