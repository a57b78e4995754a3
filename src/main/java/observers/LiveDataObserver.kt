/*
 * Shows a store-not-ready toast on the subscription screen when the observed flag becomes true.
 */
package observers

import androidx.lifecycle.Observer
import app.util.showToast
import com.syneza.plantdetection.views.inAppPurchase.InAppSubscriptionActivity
import plant.identifier.plantparentai.app.R

/**
 * Observer of the store's price query on a paywall (kind 5: the subscription screen): when no
 * price could be had, the user is told that the store is not ready.
 */
class LiveDataObserver(val screen: Any, val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            // The screen is cast to InAppSubscriptionActivity whatever the kind. If its activity
            // reference is null, the toast is skipped, and a false value shows nothing.
            val activity = (screen as InAppSubscriptionActivity).activity ?: return
            activity.showToast(activity.getString(R.string.play_service_not_ready))
        }
    }
}
