/*
 * Deletes the given reminders through one database call on the IO dispatcher and returns that
 * call's result.
 */
package com.syneza.plantdetection.repository

import com.syneza.plantdetection.database.model.PlantReminder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlantRepository.deleteAll(plantReminders: List<PlantReminder>) =
    withContext(Dispatchers.IO) { database.deleteAll(plantReminders) }
