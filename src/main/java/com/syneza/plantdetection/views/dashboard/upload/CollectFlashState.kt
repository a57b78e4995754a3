/*
 * Forwards each flash state emitted by requestHolder to onFlashStateChanged, dropping emissions
 * while the fragment is not added.
 */
package com.syneza.plantdetection.views.dashboard.upload

internal suspend fun UploadFragment.collectFlashState() {
    requestHolder.flashState.collect {
        if (isAdded) onFlashStateChanged(it)
    }
}
