package com.syneza.plantdetection.views.dashboard.upload

import androidx.lifecycle.whenStarted

/**
 * Passes collectCaptureState to whenStarted on the view lifecycle owner.
 */
internal suspend fun UploadFragment.startCaptureCollection() {
    viewLifecycleOwner.whenStarted {
        collectCaptureState()
    }
}
