/*
 * Fetches a recent plant by numeric id from the reminder repository and posts it to deleteResult
 * for observers.
 */
package com.syneza.plantdetection.views.dashboard.myPlantsDetail

class GetPlantById(
    private val viewModel: MyPlantDetailViewModel,
    private val plantId: Long) {
    suspend operator fun invoke() {
        viewModel.deleteResult.postValue(viewModel.reminderRepository.getRecentPlantById(plantId))
    }
}
