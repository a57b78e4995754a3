/*
 * Shows a new PhotoTipDialog in the upload fragment's child fragment manager under a fixed tag;
 * any exception is printed and swallowed.
 */
package com.syneza.plantdetection.views.dashboard.upload

import com.syneza.plantdetection.views.dialog.PhotoTipDialog

fun launchPhotoTipDialog(fragment: UploadFragment) {
    try {
        PhotoTipDialog().show(
            fragment.childFragmentManager, "PhotoTipDialog"
        )
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
