/*
 * Reconnects a paywall's billing client when a network becomes available.
 */
package network

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import app.billing2.BillingManager
import com.syneza.plantdetection.views.inAppPurchase.InAppPurchaseActivity
import com.syneza.plantdetection.views.inAppPurchase.InAppSubscriptionActivity

/**
 * Network callback of the paywalls (kind 4: the video paywall, 5: the subscription screen): when a
 * network comes back, the store connection is started again if it is not ready, so prices and
 * purchases can load.
 */
class NetworkStateCallback(val screen: Any, val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // Posted to the main looper because the callback is delivered on a connectivity thread,
        // not the main thread.
        Handler(Looper.getMainLooper()).post {
            // Kind 4 reads the video paywall's client. Any other kind casts the screen to
            // InAppSubscriptionActivity, so a screen of another type throws ClassCastException.
            val billing: BillingManager = when (kind) {
                4 -> (screen as InAppPurchaseActivity).billingClientLifecycle
                else -> (screen as InAppSubscriptionActivity).billingClientLifecycle
            }
            // A client that is already ready is left as it is, with no second connection started.
            if (!billing.isReady()) billing.startConnection()
        }
    }
}
