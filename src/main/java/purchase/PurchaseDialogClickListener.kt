/*
 * Acts on the discount dialog's buttons on the video paywall.
 */
package purchase

import com.syneza.plantdetection.views.inAppPurchase.InAppPurchaseActivity

/**
 * The discount dialog's buttons on the video paywall: kind 0 (upgrade) starts the purchase of the
 * offered plan, when its product and base plan are known; kind 1 (no thanks) closes the dialog and
 * the paywall.
 */
class PurchaseDialogClickListener(val activity: InAppPurchaseActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Both the selected product and the pending base plan id must be non-null. If either
            // is missing, the tap does nothing and the dialog stays open.
            0 -> activity.selectedProduct?.let { product ->
                activity.pendingSku?.let { basePlanId -> activity.purchaseSubscription(product, basePlanId) }
            }
            else -> activity.dismissPurchaseDialogs()
        }
    }
}
