/*
 * Waits 500 ms, then hides mushroomLoadingDialog for mushroom states that are neither error nor
 * loading.
 */
package com.syneza.plantdetection.views.dashboard.upload

import kotlinx.coroutines.delay

internal suspend fun UploadFragment.hideMushroomLoadingDelayedAgain() {
    delay(500)
    mushroomLoadingDialog.showLoading(false)
}
