/*
 * A function object that the dialog invokes on a button tap; kind, fixed at construction, picks
 * the action.
 */
package app.purchase

import com.syneza.plantdetection.views.inAppPurchase.InAppSubscriptionActivity
import com.syneza.plantdetection.views.inAppPurchase.dismissPurchaseDialogs

/**
 * The discount dialog's buttons on the subscription screen: kind 0 (upgrade) starts the purchase
 * of the offered plan when its product and offer are known; kind 1 (no thanks) closes the dialog
 * and the screen.
 */
class PurchaseDialogCallback(val activity: InAppSubscriptionActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Does nothing when either productId1 or productId is null; productId1 is passed as
            // the product and productId as the offer.
            0 -> activity.productId1?.let { product ->
                activity.productId?.let { offer -> activity.purchaseSubscription(product, offer) }
            }
            else -> dismissPurchaseDialogs(activity)
        }
    }
}
