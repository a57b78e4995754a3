/*
 * Passes a plant diagnosis response to the repository's database insert, storing it in diagnosis
 * history.
 */
package com.syneza.plantdetection.repository

import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse

internal suspend fun PlantRepository.insert(plantResponse: DiagnosePlantResponse) {
        database.insert(plantResponse)
}
