package com.syneza.plantdetection.views.dashboard.upload

import kotlinx.coroutines.delay

/**
 * After a 500 ms delay, marks the camera inactive in the upload view model.
 */
suspend fun resetCameraAfterDelay(fragment: UploadFragment) {
    delay(500L)
    fragment.uploadViewModel.cameraActive = false
}
