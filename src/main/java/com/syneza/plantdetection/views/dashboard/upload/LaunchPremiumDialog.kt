/*
 * Shows a new PremiumDialog through the activity's fragment manager with an empty tag; exceptions,
 * including a detached fragment, are printed and swallowed.
 */
package com.syneza.plantdetection.views.dashboard.upload

import com.syneza.plantdetection.views.dialog.PremiumDialog

fun launchPremiumDialog(fragment: UploadFragment) {
    try {
        PremiumDialog().show(fragment.requireActivity().supportFragmentManager, "")
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
