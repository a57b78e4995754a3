/*
 * Runs the database's combined reminder-and-notification insert on the IO dispatcher, suspending
 * the caller until it finishes and returning its result.
 */
package com.syneza.plantdetection.repository

import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.PlantReminder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlantRepository.addReminderAndNotification(
    myPlantModel: MyPlantModel,
    plantReminder: PlantReminder
) = withContext(Dispatchers.IO) { database.addReminderAndNotification(myPlantModel, plantReminder) }
