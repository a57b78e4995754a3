/*
 * Routes taps on the premium dialog by the action code given at construction: 0 opens the privacy
 * policy through the view model's click throttle, 1 dismisses, and any other value starts a
 * purchase. A purchase tap tracks the click, logs one of two event pairs depending on whether the
 * dialog came from home, and checks network and billing readiness. Only then does it build billing
 * flow parameters from the dialog's product details and selected offer token.
 */
package com.syneza.plantdetection.views.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import billing.BillingPeriodParser
import app.util.isNetworkAvailable
import app.util.showToast
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R

class PremiumDialogClickListener(private val dialog: PremiumDialog, private val clickAction: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickAction) {
            0 -> {
                dialog.mainViewModel.throttleClick { dialog.openPrivacyPolicy() }
            }
            1 -> {
                dialog.dismiss()
            }
            else -> {
                // Tracking runs in its own coroutine, so the logging and purchase steps below do
                // not wait for it.
                dialog.lifecycleScope.launch {
                    dialog.trackClick(view)
                }
                if (dialog.mainViewModel.fromHome) {
                    dialog.mainViewModel.logEventByPremium(
                        "fo_home_premium_video_subscribe_press",
                        "home_premium_video_subscribe_press"
                    )
                } else {
                    dialog.mainViewModel.logEventByPremium(
                        "fo_premium_video_subscribe_press",
                        "premium_video_subscribe_press"
                    )
                }
                // When the dialog has no activity, the chain stops here with no toast and no
                // billing flow.
                dialog.activity?.let { isNetworkAvailable(it) }?.let { isAvailable ->
                    if (isAvailable) {
                        if (dialog.billingClientLifecycle.isReady()) {
                            val productDetails = dialog.productDetails
                            val selectedOfferToken = dialog.selectedOfferToken
                            // Both values must already be set on the dialog; if either is null, or
                            // the parser returns null, the tap does nothing more.
                            if (productDetails != null && selectedOfferToken != null) {
                                val offer = BillingPeriodParser.buildBillingFlowParams(productDetails, selectedOfferToken)
                                if (offer != null) {
                                    // Launch billing flow
                                    dialog.billingClientLifecycle.launchBillingFlow(dialog.requireActivity(), offer)
                                }
                            }
                        } else {
                            dialog.activity?.let {
                                it.showToast(it.getString(R.string.play_service_not_ready))
                            }
                        }
                    } else {
                        dialog.activity?.let {
                            it.showToast(it.getString(R.string.check_internet))
                        }
                    }
                }
            }
        }
    }
}
