package com.syneza.plantdetection.views.dashboard.upload

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal suspend fun UploadFragment.collectGalleryState() {
    // Each state launches its own coroutine, so delays never stall collection. Loading then a
    // result together: shown at 300 ms, hidden at 500.
    requestHolder.galleryState.collect {
        when (it) {
            is CollectionResult.Error -> {
                // Hiding happens only when alertDialogStyle invokes this lambda.
                alertDialogStyle {
                    lifecycleScope.launch {
                        hideInsectLoadingDelayed()
                    }
                }
            }

            is CollectionResult.Loading -> {
                lifecycleScope.launch {
                    showInsectLoadingDelayed()
                }
            }

            else -> {
                lifecycleScope.launch {
                    hideInsectLoadingDelayedAgain()
                }
            }
        }
    }
}
