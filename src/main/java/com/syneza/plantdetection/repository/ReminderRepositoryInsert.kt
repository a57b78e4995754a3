package com.syneza.plantdetection.repository

import com.syneza.plantdetection.database.model.PlantReminder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Inserts through the DAO on the IO dispatcher, never the caller's thread.
 */
suspend fun ReminderRepository.insert(plantReminder: PlantReminder) =
    withContext(Dispatchers.IO) { dao.insert(plantReminder) }
