/*
 * Creates an InAppSubscriptionActivity and calls its show with the upload fragment's child
 * fragment manager and a fixed tag, printing and swallowing any exception.
 */
package com.syneza.plantdetection.views.dashboard.upload

import com.syneza.plantdetection.views.inAppPurchase.InAppSubscriptionActivity

fun navigateToInAppSubscription(fragment: UploadFragment) {
    try {
        InAppSubscriptionActivity().show(fragment.childFragmentManager, "InAppSubscriptionActivity")
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
