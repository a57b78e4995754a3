/*
 * Runs collectFlashState only while the view lifecycle is at least started, and suspends it
 * whenever the lifecycle drops below that state.
 */
package com.syneza.plantdetection.views.dashboard.upload

import androidx.lifecycle.whenStarted

private suspend fun UploadFragment.observeFlashState() {
    viewLifecycleOwner.whenStarted {
        collectFlashState()
    }
}
