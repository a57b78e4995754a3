/*
 * Fetches reminders by suggestion id and posts them to mutableReminders, leaving the choice of
 * thread to its caller.
 */
package com.syneza.plantdetection.views.dashboard.myPlantsDetail

class GetRemindersBySuggestionIdQuery(
    private val viewModel: MyPlantDetailViewModel,
    private val suggestionId: String) {
    suspend operator fun invoke() {
        viewModel.mutableReminders.postValue(viewModel.plantRepository.getRemindersBySuggestionIdQuery(suggestionId))
    }
}
