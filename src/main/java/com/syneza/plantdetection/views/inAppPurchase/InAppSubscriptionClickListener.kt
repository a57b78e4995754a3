/*
 * Routes button clicks on an InAppSubscriptionActivity by a flag fixed at construction. Flag 1
 * starts a purchase for the selected plan, 2 opens the privacy policy link, 0 calls
 * showOrDismissDialog, and any other value opens the terms link. The purchase path depends on the
 * duration set in subscriptionViewModel by InAppSubscriptionCallbacks. It checks the network and
 * then billing readiness, in that order, before handing a pair of activity fields to
 * purchaseSubscription.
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

class InAppSubscriptionClickListener(
    private val activity: InAppSubscriptionActivity,
    private val flag: Int
) : View.OnClickListener {


    private fun restorePurchases() {
        activity.showOrDismissDialog()

    }

    /**
     * The button is disabled for 1000 ms by a coroutine that runs alongside this method rather
     * than before it, so the checks below still run on this tap. The view stays disabled if the
     * scope is cancelled during the delay.
     */
    private fun subscribeNow(view: View) {
        // Briefly blocks repeated taps on the button
        activity.lifecycleScope.launch {
            view.isEnabled = false
            delay(1000L)
            view.isEnabled = true
        }
        // The press is logged first, so it counts even when no purchase follows.
        if (activity.mainViewModel.fromHome) {
            activity.mainViewModel.logEventByPremium(
                "fo_home_premium_subscribe_press",
                "home_premium_subscribe_press"
            )
        } else {
            activity.mainViewModel.logEventByPremium(
                "fo_premium_subscribe_press",
                "premium_subscribe_press"
            )
        }
        // A null activity.activity makes this test false, and the toast in the else branch is then
        // skipped too.
        if (activity.activity?.let { isNetworkAvailable(it) } == true) {
            // When billing is not ready, only a toast appears; the selected duration is kept for a
            // later tap.
            if (activity.billingClientLifecycle.isReady()) {
                // A duration leads to a purchase only when both of its fields are non-null. A null
                // product id or second argument ends the tap with no message.
                when (activity.subscriptionViewModel.selectedDuration) {
                    SubscriptionDuration.WEEKLY -> {
                        activity.productId2?.let { it1 ->
                            activity.planName?.let { it2 ->
                                activity.purchaseSubscription(
                                    it1,
                                    it2
                                )
                            }
                        }
                    }

                    SubscriptionDuration.MONTHLY -> {
                        activity.productId3?.let { it1 ->
                            activity.offerId?.let { it2 ->
                                activity.purchaseSubscription(
                                    it1,
                                    it2
                                )
                            }
                        }
                    }

                    SubscriptionDuration.YEARLY -> {
                        activity.productId4?.let { it1 ->
                            activity.promoCode?.let { it2 ->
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
     * Any exception from startActivity, such as no app handling the view intent, is printed and
     * swallowed, so the tap leaves the screen unchanged.
     */
    private fun openTermCondition() {
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        activity.getString(R.string.term_condition_link)
                    )
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same guard as the terms link: a failure to start the viewer is printed and swallowed rather
     * than crashing.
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

    /**
     * Flags 1, 2 and 0 each have their own branch; every other value opens the terms link.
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
