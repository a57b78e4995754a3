/*
 * Looks up one reminder by id on the IO dispatcher, yielding null when the database finds none.
 */
package com.syneza.plantdetection.repository

import com.syneza.plantdetection.database.model.PlantReminder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlantRepository.getReminderById(id: Long): PlantReminder? =
    withContext(Dispatchers.IO) { database.getReminderById(id) }
