package com.syneza.plantdetection.views.dashboard.expertChat

import app.util.delay

/**
 * Waits 400 ms, then shows the ad only if the fragment is still attached.
 */
internal suspend fun ExpertChatFragment.showRewardAdAfterDelay() {
    400L.delay()
    if (isAdded) {
        showRewardAd()
    }
}
