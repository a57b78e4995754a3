/*
 * Stores a scan as a recent entry through the view model's repository, printing any exception
 * instead of rethrowing it.
 */
package com.syneza.plantdetection.views.dashboard.scanResult.mushroom

import app.ui2.ScanViewModel
import com.syneza.plantdetection.database.model.ScanPlantInsectModel

suspend fun insertMushroom(viewModel: ScanViewModel, model: ScanPlantInsectModel) {
    try {
        viewModel.repository.insertRecentPlant(model)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
