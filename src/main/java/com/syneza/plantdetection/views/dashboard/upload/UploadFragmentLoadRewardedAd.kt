package com.syneza.plantdetection.views.dashboard.upload

import kotlinx.coroutines.delay

/**
 * Waits 400 ms, then shows the reward ad only if the fragment is still added.
 */
suspend fun showRewardAdAfterDelay(fragment: UploadFragment) {
    delay(400L)
    if (fragment.isAdded) fragment.showRewardAd()
}
