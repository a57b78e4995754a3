package com.syneza.plantdetection.views.dashboard.upload

import androidx.lifecycle.g

/**
 * Passes collectGalleryState to g on the view lifecycle owner.
 */
internal suspend fun UploadFragment.startGalleryCollection() {
    viewLifecycleOwner.g {
        collectGalleryState()
    }
}
