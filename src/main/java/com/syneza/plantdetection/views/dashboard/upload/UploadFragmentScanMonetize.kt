package com.syneza.plantdetection.views.dashboard.upload

import kotlinx.coroutines.delay

/**
 * After 500 ms, clears both the gallery and the camera active flags on the upload view model.
 */
suspend fun resetScanStateAfterDelay(fragment: UploadFragment) {
    delay(500L)
    fragment.uploadViewModel.galleryActive = false
    fragment.uploadViewModel.cameraActive = false
}
