/*
 * Dismisses the discount dialog, if showing, then the screen's own dialog.
 */
package com.syneza.plantdetection.views.inAppPurchase

internal fun dismissPurchaseDialogs(activity: InAppSubscriptionActivity) {
    activity.purchaseDialog?.takeIf { it.isShowing }?.dismiss()
    activity.dialog?.dismiss()
}
