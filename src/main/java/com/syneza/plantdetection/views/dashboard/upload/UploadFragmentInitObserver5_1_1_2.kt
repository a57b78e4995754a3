/*
 * Waits 300 ms, then shows insectLoadingDialog for ExploreDetailLoading insect states.
 */
package com.syneza.plantdetection.views.dashboard.upload

import kotlinx.coroutines.delay

internal suspend fun UploadFragment.showInsectLoadingDelayed() {
    delay(300)
    insectLoadingDialog.showLoading(true)
}
