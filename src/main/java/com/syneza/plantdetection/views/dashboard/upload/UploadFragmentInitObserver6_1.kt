/*
 * Collects uploadViewModel.mushroomState and drives mushroomLoadingDialog from it:
 * ExploreDetailLoading shows the dialog after 300 ms, while ErrorState and every other state hide
 * it after 500 ms.
 */
package com.syneza.plantdetection.views.dashboard.upload

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.network2.ErrorState
import app.network2.ExploreDetailLoading

internal suspend fun UploadFragment.collectCaptureState() {
    uploadViewModel.mushroomState.collect {
        when (it) {
            is ErrorState -> {
                run {
                    // Each state gets its own coroutine, so collection goes on during delays. For
                    // example, Loading followed at once by a result shows the dialog at 300 ms and
                    // hides it at 500 ms, so it ends hidden.
                    lifecycleScope.launch {
                        hideMushroomLoadingDelayed()
                    }
                }
            }

            is ExploreDetailLoading -> {
                lifecycleScope.launch {
                    showMushroomLoadingDelayed()
                }
            }

            else -> {
                lifecycleScope.launch {
                    hideMushroomLoadingDelayedAgain()
                }
            }
        }
    }
}
