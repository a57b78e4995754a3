package com.syneza.plantdetection.views.dashboard.upload

import androidx.lifecycle.g

/**
 * Passes collectCaptureState to g on the view lifecycle owner.
 */
internal suspend fun UploadFragment.startCaptureCollection() {
    viewLifecycleOwner.g {
        collectCaptureState()
    }
}
