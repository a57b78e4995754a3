/*
 * Turns untyped callback values into actions on an InAppSubscriptionActivity, and the constructor
 * flag fixes which kind of value each instance expects. Here flag 1 takes a Pair of two Booleans
 * and flag 0 an Int plan index, the reverse of the numbering in InAppPurchaseCallbacks, so callers
 * must choose the flag for this class. Any other flag calls showOrDismissDialog. Plan taps write
 * the chosen duration into subscriptionViewModel, where InAppSubscriptionClickListener reads it
 * when the subscribe button is pressed.
 */
package com.syneza.plantdetection.views.inAppPurchase

import androidx.lifecycle.lifecycleScope
import com.syneza.plantdetection.enum_.SubscriptionDuration
import com.hm.admanagerx.AdManager
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R
import app.util.showToast

class InAppSubscriptionCallbacks(
    private val activity: InAppSubscriptionActivity,
    private val flag: Int
) : (Any?) -> Unit {

    /**
     * A true in either slot counts as success. For example, Pair(true, false) saves the premium
     * flag, disables ads and then launches showOrDismissDialog, while Pair(false, false) does
     * nothing.
     */
    private fun handlePremiumCallback(data: Pair<Boolean, Boolean>) {
        if (data.second || data.first) {
            activity.requireActivity().showToast(
                activity.getString(R.string.subscribe_success)
            )
            activity.prefStoreImpl.setIsPremiumUser(true)
            AdManager.instance.disableAds()
            activity.lifecycleScope.launch {
                activity.showOrDismissDialog()
            }
        }
    }

    /**
     * Index 0 sets WEEKLY, 1 sets MONTHLY and 2 sets YEARLY, each logging one of two event-name
     * pairs chosen by mainViewModel.fromHome. Any other index changes nothing.
     */
    private fun handlePlanClick(planClickItem: Int) {
        when (planClickItem) {
            0 -> {
                if (activity.mainViewModel.fromHome) {
                    activity.mainViewModel.logEventByPremium(
                        "fo_home_premium_weekly_press", "home_premium_weekly_press"
                    )
                } else {
                    activity.mainViewModel.logEventByPremium(
                        "fo_premium_weekly_press",
                        "premium_weekly_press"
                    )
                }
                activity.subscriptionViewModel.selectedDuration = SubscriptionDuration.WEEKLY
            }

            1 -> {
                if (activity.mainViewModel.fromHome) {
                    activity.mainViewModel.logEventByPremium(
                        "fo_home_premium_monthly_press", "home_premium_monthly_press"
                    )
                } else {
                    activity.mainViewModel.logEventByPremium(
                        "fo_premium_monthly_press",
                        "premium_monthly_press"
                    )
                }
                activity.subscriptionViewModel.selectedDuration = SubscriptionDuration.MONTHLY
            }

            2 -> {
                if (activity.mainViewModel.fromHome) {
                    activity.mainViewModel.logEventByPremium(
                        "fo_home_premium_annually_press", "home_premium_annually_press"
                    )
                } else {
                    activity.mainViewModel.logEventByPremium(
                        "fo_premium_annually_press",
                        "premium_annually_press"
                    )
                }
                activity.subscriptionViewModel.selectedDuration = SubscriptionDuration.YEARLY
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (flag) {
            1 -> {
                // For flag 1 the value must be a Pair; any other type throws ClassCastException at
                // this cast.
                val data = p1 as Pair<Boolean, Boolean>
                handlePremiumCallback(data)
            }

            0 -> {
                // For flag 0 the value must be an Int, such as 1 for MONTHLY.
                val planClickItem = p1 as Int
                handlePlanClick(planClickItem)
            }

            else -> {
                // Every flag other than 0 and 1 ignores p1.
                activity.showOrDismissDialog()
            }
        }
    }
}
