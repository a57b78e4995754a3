/*
 * Saves a reminder for a plant through the view model's plant repository when invoked.
 */
package com.syneza.plantdetection.views.dashboard.myPlantsDetail

import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.PlantReminder

class AddReminderAndNotification(
    private val viewModel: MyPlantDetailViewModel,
    private val model: MyPlantModel,
    private val reminder: PlantReminder) {
    suspend operator fun invoke() {
        try {
            viewModel.plantRepository.addReminderAndNotification(model,reminder)
        } catch (e: Exception) {
            // Failures are only printed, so the caller cannot tell a failed save from a successful
            // one.
            e.printStackTrace()
        }
    }
}
