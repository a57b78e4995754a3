/*
 * Creates an InAppPurchaseActivity and calls its show with the upload fragment's child fragment
 * manager and a fixed tag, printing and swallowing any exception.
 */
package com.syneza.plantdetection.views.dashboard.upload

import com.syneza.plantdetection.views.inAppPurchase.InAppPurchaseActivity

fun navigateToInAppPurchase(fragment: UploadFragment) {
    try {
        InAppPurchaseActivity().show(
            fragment.childFragmentManager, "InAppPurchaseActivity"
        )
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
