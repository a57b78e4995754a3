/*
 * Waits 400 ms, then shows the reward ad only if the fragment is still added.
 */
package com.syneza.plantdetection.views.dashboard.expertChat

import kotlinx.coroutines.delay

internal suspend fun ExpertChatFragment.showRewardAdAfterDelay() {
    delay(400L)
    if (isAdded) {
        showRewardAd()
    }
}
