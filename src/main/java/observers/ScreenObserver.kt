/*
 * Reloads premium status on the video paywall when the observed purchases include a completed one.
 */
package observers

import androidx.lifecycle.Observer
import com.android.billingclient.api.Purchase
import com.syneza.plantdetection.views.inAppPurchase.InAppPurchaseActivity

/**
 * Observer of the store's purchases on a paywall (kind 4: the video paywall): when a purchase
 * arrives, the shared premium status is read again so the other screens follow it.
 */
class ScreenObserver(val screen: Any, val kind: Int) : Observer<List<Purchase>> {
    override fun onChanged(value: List<Purchase>) {
        // Pending purchases and an empty list trigger nothing; a single PURCHASED entry is enough.
        if (value.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
            (screen as InAppPurchaseActivity).mainViewModel.loadPremiumStatus()
        }
    }
}
