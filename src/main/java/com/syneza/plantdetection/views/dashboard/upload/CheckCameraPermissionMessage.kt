/*
 * Builds the camera permission text from string resources and passes it to showPermissionMessage.
 */
package com.syneza.plantdetection.views.dashboard.upload

import plant.identifier.plantparentai.app.R

private suspend fun UploadFragment.checkCameraPermissionMessage() =
    showPermissionMessage(getString(R.string.camera_permission_msg))
