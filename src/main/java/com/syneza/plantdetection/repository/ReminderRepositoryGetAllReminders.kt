/*
 * Loads every reminder from the database on the IO dispatcher.
 */
package com.syneza.plantdetection.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlantRepository.getAllReminders() = withContext(Dispatchers.IO) { database.getAllReminders() }
