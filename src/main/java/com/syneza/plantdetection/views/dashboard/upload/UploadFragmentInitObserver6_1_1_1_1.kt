/*
 * Waits 500 ms, then hides mushroomLoadingDialog when mushroomState reports ErrorState.
 */
package com.syneza.plantdetection.views.dashboard.upload

import kotlinx.coroutines.delay

internal suspend fun UploadFragment.hideMushroomLoadingDelayed() {
    delay(500)
    mushroomLoadingDialog.showLoading(false)
}
