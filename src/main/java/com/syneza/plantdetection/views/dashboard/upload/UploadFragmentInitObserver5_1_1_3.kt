/*
 * Waits 500 ms, then hides insectLoadingDialog for insect states that are neither error nor
 * loading.
 */
package com.syneza.plantdetection.views.dashboard.upload

import kotlinx.coroutines.delay

internal suspend fun UploadFragment.hideInsectLoadingDelayedAgain() {
    delay(500)
    insectLoadingDialog.showLoading(false)
}
