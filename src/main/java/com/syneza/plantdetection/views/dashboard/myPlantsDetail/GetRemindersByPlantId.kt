/*
 * Loads the reminders of one plant and posts them to mutableReminders, which the suggestion-id
 * lookup also writes.
 */
package com.syneza.plantdetection.views.dashboard.myPlantsDetail

class GetRemindersByPlantId(
    private val viewModel: MyPlantDetailViewModel,
    private val plantId: Long) {
    suspend operator fun invoke() {
        viewModel.mutableReminders.postValue(viewModel.plantRepository.getReminderByPlantId(plantId))
    }
}
