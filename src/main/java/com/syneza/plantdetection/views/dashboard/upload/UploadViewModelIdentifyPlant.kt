/*
 * Passes an image request to the holder's context through i. It publishes loading on plantState,
 * then success wrapping the returned value, or ErrorState on failure.
 */
package com.syneza.plantdetection.views.dashboard.upload

import app.model.ImageUploadRequest
import app.network2.ErrorState
import app.network2.ExploreDetailLoading
import app.network2.ExploreDetailSuccess
import app.ui.support.UploadRequestHolder

internal suspend fun identifyPlant(viewModel: UploadRequestHolder, request: ImageUploadRequest) {
    viewModel.plantState.emit(ExploreDetailLoading.INSTANCE)
    // Anything i throws becomes ErrorState and is not rethrown.
    runCatching { viewModel.context.i(request) }
        .onSuccess { viewModel.plantState.emit(ExploreDetailSuccess(it)) }
        .onFailure { viewModel.plantState.emit(ErrorState(it)) }
}
