/*
 * Saves a diagnosis response to history through the view model's repository, suspending until the
 * insert returns.
 */
package com.syneza.plantdetection.views.dashboard.scanResult.diagnose

import app.diagnose.args.DiagnoseViewModel
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse

suspend fun insertPlantDiagnose(viewModel: DiagnoseViewModel,plantDiagnose: DiagnosePlantResponse)
{
    try {
        viewModel.repository.insertDiagnoseHistory(plantDiagnose)
    }
    catch (e: Exception)
    {
        // Any exception is only printed, so the caller cannot tell whether the insert failed.
        e.printStackTrace()
    }
}
