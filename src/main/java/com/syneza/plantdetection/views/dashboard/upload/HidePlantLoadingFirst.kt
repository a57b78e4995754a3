/*
 * Waits 500 milliseconds, then hides the plant loading dialog by calling showLoading(false).
 */
package com.syneza.plantdetection.views.dashboard.upload

import kotlinx.coroutines.delay

private suspend fun UploadFragment.hidePlantLoadingFirst() {
    delay(500)
    plantLoadingDialog.showLoading(false)
}
