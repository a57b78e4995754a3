package com.syneza.plantdetection.views.dashboard.upload

import androidx.lifecycle.whenStarted

/**
 * Passes collectGalleryState to whenStarted on the view lifecycle owner.
 */
internal suspend fun UploadFragment.startGalleryCollection() {
    viewLifecycleOwner.whenStarted {
        collectGalleryState()
    }
}
