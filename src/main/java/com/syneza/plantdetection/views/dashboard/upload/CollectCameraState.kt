/*
 * Forwards each camera state emitted by requestHolder to onCameraStateChanged, dropping emissions
 * while the fragment is not added.
 */
package com.syneza.plantdetection.views.dashboard.upload

private suspend fun UploadFragment.collectCameraState() {
    requestHolder.cameraState.collect {
        if (isAdded) onCameraStateChanged(it)
    }
}
