/*
 * Waits 300 milliseconds, then shows the diagnose loading dialog, which the hide helpers close
 * after 500 milliseconds.
 */
package com.syneza.plantdetection.views.dashboard.upload

import kotlinx.coroutines.delay

private suspend fun UploadFragment.showDiagnoseLoading() {
    delay(300)
    diagnoseLoadingDialog.showLoading(true)
}
