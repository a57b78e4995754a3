/*
 * Looks up a saved plant by suggestion id and posts the result to the view model's addResult.
 */
package com.syneza.plantdetection.views.dashboard.myPlantsDetail

class GetMyPlantById(
    private val viewModel: MyPlantDetailViewModel,
    private val id: String) {
    suspend operator fun invoke() {
        viewModel.addResult.postValue(viewModel.historyRepository.getMyPlantBySuggestionId(id))
    }
}
