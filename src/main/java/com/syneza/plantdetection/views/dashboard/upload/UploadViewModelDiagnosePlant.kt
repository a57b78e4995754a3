/*
 * Passes a request to the holder's context and reports progress on diagnoseState: loading first,
 * then success wrapping the result, or an error wrapping the thrown exception.
 */
package com.syneza.plantdetection.views.dashboard.upload

import app.model.ImageUploadRequest
import app.network2.ErrorState
import app.network2.ExploreDetailLoading
import app.network2.ExploreDetailSuccess
import app.ui.support.UploadRequestHolder

internal suspend fun diagnosePlant(viewModel: UploadRequestHolder, request: ImageUploadRequest) {
    viewModel.diagnoseState.emit(ExploreDetailLoading.INSTANCE)
    // Anything thrown inside c is emitted as ErrorState and does not reach the caller.
    runCatching { viewModel.context.c(request) }
        .onSuccess { viewModel.diagnoseState.emit(ExploreDetailSuccess(it)) }
        .onFailure { viewModel.diagnoseState.emit(ErrorState(it)) }
}
