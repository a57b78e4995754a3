/*
 * Waits 300 milliseconds, then passes the picked image's Uri to scanMonetize.
 */
package com.syneza.plantdetection.views.dashboard.upload

import android.net.Uri
import kotlinx.coroutines.delay

private suspend fun UploadFragment.processPickedImageAfterDelay(uri: Uri) {
    delay(300)
    scanMonetize(uri)
}
