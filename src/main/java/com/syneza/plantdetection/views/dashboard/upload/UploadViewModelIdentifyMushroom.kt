/*
 * Sends a mushroom identification request through the holder's storage. It emits loading on
 * mushroomState, then success with the result, or ErrorState with the failure.
 */
package com.syneza.plantdetection.views.dashboard.upload

import app.model.ImageUploadRequest
import app.network2.ErrorState
import app.network2.ExploreDetailLoading
import app.network2.ExploreDetailSuccess
import app.ui.support.UploadRequestHolder

internal suspend fun identifyMushroom(viewModel: UploadRequestHolder, request: ImageUploadRequest) {
    viewModel.mushroomState.emit(ExploreDetailLoading.INSTANCE)
    // Failures from storage are caught and emitted here, so the caller never receives the
    // exception.
    runCatching { viewModel.storage.identifyMushroom(request) }
        .onSuccess { viewModel.mushroomState.emit(ExploreDetailSuccess(it)) }
        .onFailure { viewModel.mushroomState.emit(ErrorState(it)) }
}
