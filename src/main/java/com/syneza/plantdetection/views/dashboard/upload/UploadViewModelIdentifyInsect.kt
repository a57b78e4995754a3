/*
 * Sends an insect identification request through the holder's repository. It emits loading on
 * insectState first, then success wrapping the result, or an error wrapping the failure.
 */
package com.syneza.plantdetection.views.dashboard.upload

import app.model.ImageUploadRequest
import app.network2.ErrorState
import app.network2.ExploreDetailLoading
import app.network2.ExploreDetailSuccess
import app.ui.support.UploadRequestHolder

internal suspend fun identifyInsect(viewModel: UploadRequestHolder, request: ImageUploadRequest) {
    // Loading is emitted before the suspend call starts, so collectors can show progress while it
    // runs.
    viewModel.insectState.emit(ExploreDetailLoading.INSTANCE)
    runCatching { viewModel.repository.identifyInsect(request) }
        .onSuccess { viewModel.insectState.emit(ExploreDetailSuccess(it)) }
        .onFailure { viewModel.insectState.emit(ErrorState(it)) }
}
