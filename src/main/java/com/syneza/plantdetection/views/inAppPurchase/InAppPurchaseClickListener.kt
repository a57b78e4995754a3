/*
 * Routes button clicks on an InAppPurchaseActivity by a flag fixed at construction. Flag 1 starts
 * a subscription purchase, 2 opens a web link, 0 calls showPurchaseDialog, and any other value
 * goes to openTermCondition. The purchase path reads the duration that InAppPurchaseCallbacks
 * stores in purchaseViewModel, so an earlier plan tap decides which pair of activity fields is
 * passed to purchaseSubscription. Between clicks, nothing is held except the button's enabled
 * state during the short lock.
 */
package com.syneza.plantdetection.views.inAppPurchase

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.syneza.plantdetection.enum_.SubscriptionDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R
import app.util.isNetworkAvailable
import app.util.showToast

class InAppPurchaseClickListener(
    private val activity: InAppPurchaseActivity,
    private val flag: Int
) : View.OnClickListener {


    private fun restorePurchases() {
        activity.showPurchaseDialog()

    }

    /**
     * The lock coroutine is launched and not awaited, so the rest of this method still runs on the
     * same tap. The view is enabled again after 1000 ms, unless the lifecycle scope is cancelled
     * first.
     */
    private fun subscribeNow(view: View) {
        // Briefly blocks repeated taps on the button
        activity.lifecycleScope.launch {
            view.isEnabled = false
            delay(1000L)
            view.isEnabled = true
        }
        // The press is logged before any check, so it is counted even when the network or billing
        // check then stops the purchase.
        if (activity.mainViewModel.fromHome) {
            activity.mainViewModel.logEventByPremium(
                "fo_home_premium_video_subscribe_press", "home_premium_video_subscribe_press"
            )
        } else {
            activity.mainViewModel.logEventByPremium(
                "fo_premium_video_subscribe_press",
                "premium_video_subscribe_press"
            )
        }
        // If activity.activity is null, the let yields null, which is not true, so control goes to
        // the no-internet branch; that branch's toast is skipped for the same null.
        if (activity.activity?.let { isNetworkAvailable(it) } == true) {
            // Billing must report ready; otherwise only a toast is shown, and the selected
            // duration stays for a later tap.
            if (activity.billingClientLifecycle.isReady()) {
                // Each duration reads its own pair of nullable fields from the activity.
                // purchaseSubscription is called only when both are non-null; otherwise the tap
                // ends silently.
                when (activity.purchaseViewModel.selectedDuration) {
                    SubscriptionDuration.WEEKLY -> {
                        activity.monthlyProduct?.let { it1 ->
                            activity.priceYearly?.let { it2 ->
                                activity.purchaseSubscription(
                                    it1,
                                    it2
                                )
                            }
                        }
                    }

                    SubscriptionDuration.MONTHLY -> {
                        activity.yearlyProduct?.let { it1 ->
                            activity.priceLifetime?.let { it2 ->
                                activity.purchaseSubscription(
                                    it1,
                                    it2
                                )
                            }
                        }
                    }

                    SubscriptionDuration.YEARLY -> {
                        activity.lifetimeProduct?.let { it1 ->
                            activity.trialText?.let { it2 ->
                                activity.purchaseSubscription(
                                    it1,
                                    it2
                                )
                            }
                        }
                    }
                }

            } else {
                activity.activity?.let {
                    it.showToast(it.getString(R.string.play_service_not_ready))
                }
            }
        } else {
            activity.activity?.let {
                it.showToast(it.getString(R.string.check_internet))
            }
        }

    }

    /**
     * startActivity throws when no installed app handles the view intent; the catch prints the
     * trace, so the tap does nothing instead of crashing.
     */
    private fun openPrivacyPolicy() {
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        activity.getString(R.string.privacy_policy_link)
                    )
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun openTermCondition() {
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        activity.getString(R.string.privacy_policy_link)
                    )
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Flags 1, 2 and 0 each have their own branch; any other value falls to the last branch.
     */
    override fun onClick(v: View) {
        when (flag) {
            1 -> {
                subscribeNow(v)
            }

            2 -> {
                openPrivacyPolicy()
            }

            0 -> {
                restorePurchases()
            }

            else -> {
                openTermCondition()
            }

        }
    }
}
