/*
 * Builds the gallery permission text from string resources and passes it to showPermissionMessage.
 */
package com.syneza.plantdetection.views.dashboard.upload

import plant.identifier.plantparentai.app.R

private suspend fun UploadFragment.checkReadImagePermissionMessage() =
    showPermissionMessage(getString(R.string.gallery_permission_msg))
