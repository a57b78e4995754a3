/*
 * Deletes one saved plant through the view model's history repository when invoked.
 */
package com.syneza.plantdetection.views.dashboard.myPlantsDetail

import com.syneza.plantdetection.database.model.MyPlantModel

class DeleteMyPlant(
    private val viewModel: MyPlantDetailViewModel,
    private val model: MyPlantModel) {
    suspend operator fun invoke() {
        try {
        viewModel.historyRepository.deleteMyPlant(model)
        } catch (e: Exception) {
            // Errors are printed and swallowed, and invoke returns normally either way.
            e.printStackTrace()
        }
    }
}
