/*
 * Runs the suggestion-id reminder lookup on the IO dispatcher; the query class does the fetch and
 * posting, and this class only switches threads.
 */
package com.syneza.plantdetection.views.dashboard.myPlantsDetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetRemindersBySuggestionId(
    private val viewModel: MyPlantDetailViewModel,
    private val suggestionId: String) {
    // The database query runs off the main thread.
    suspend operator fun invoke() = withContext(Dispatchers.IO){
        GetRemindersBySuggestionIdQuery(viewModel,suggestionId).invoke()
    }
}
