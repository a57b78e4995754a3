/*
 * Turns untyped callback values into actions on an InAppPurchaseActivity, and the constructor flag
 * fixes which kind of value each instance expects. With flag 0 the value is cast to a Pair of two
 * Booleans, and a true in either slot marks the user premium. With flag 1 it is cast to an Int
 * plan index, which logs an analytics event and stores a SubscriptionDuration in
 * purchaseViewModel. Any other flag ignores the value and calls showPurchaseDialog. All state read
 * or written lives on the activity and its two view models.
 */
package com.syneza.plantdetection.views.inAppPurchase

import androidx.lifecycle.lifecycleScope
import com.syneza.plantdetection.enum_.SubscriptionDuration
import com.hm.admanagerx.AdManager
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R
import app.util.showToast

/**
 * Because it is a function type (Any?) -> Unit, an instance can be passed wherever such a listener
 * is taken; since the flag is fixed per instance, each instance serves one callback kind only.
 */
class InAppPurchaseCallbacks(
    private val activity: InAppPurchaseActivity,
    private val flag: Int
) : (Any?) -> Unit {

    /**
     * Success steps run only when at least one of the two Booleans is true; Pair(false, false)
     * does nothing. The premium flag is saved and ads are disabled before the dialog coroutine is
     * launched, so both take effect even if the lifecycle scope is cancelled before it runs.
     */
    private fun handlePremiumCallback(data: Pair<Boolean, Boolean>) {
        if (data.second || data.first) {
            activity.requireActivity().showToast(
                activity.getString(R.string.subscribe_success)
            )
            activity.prefStoreImpl.setIsPremiumUser(true)
            AdManager.instance.disableAds()
            activity.lifecycleScope.launch {
                activity.showPurchaseDialog()
            }
        }
    }

    /**
     * Maps the plan index to a duration: 0 is WEEKLY, 1 is MONTHLY and 2 is YEARLY. Any other
     * index logs nothing and leaves selectedDuration as it was. Each branch passes one of two
     * event-name pairs, chosen by mainViewModel.fromHome.
     */
    private fun handlePlanClick(planClickItem: Int) {
        when (planClickItem) {
            0 -> {
                if (activity.mainViewModel.fromHome) {
                    activity.mainViewModel.logEventByPremium(
                        "fo_home_premium_video_weekly_press", "home_premium_video_weekly_press"
                    )
                } else {
                    activity.mainViewModel.logEventByPremium(
                        "fo_premium_video_weekly_press",
                        "premium_video_weekly_press"
                    )
                }
                activity.purchaseViewModel.selectedDuration = SubscriptionDuration.WEEKLY
            }

            1 -> {
                if (activity.mainViewModel.fromHome) {
                    activity.mainViewModel.logEventByPremium(
                        "fo_home_premium_video_monthly_press", "home_premium_video_monthly_press"
                    )
                } else {
                    activity.mainViewModel.logEventByPremium(
                        "fo_premium_video_monthly_press",
                        "premium_video_monthly_press"
                    )
                }
                activity.purchaseViewModel.selectedDuration = SubscriptionDuration.MONTHLY
            }

            2 -> {
                if (activity.mainViewModel.fromHome) {
                    activity.mainViewModel.logEventByPremium(
                        "fo_home_premium_video_annually_press", "home_premium_video_annually_press"
                    )
                } else {
                    activity.mainViewModel.logEventByPremium(
                        "fo_premium_video_annually_press",
                        "premium_video_annually_press"
                    )
                }
                activity.purchaseViewModel.selectedDuration = SubscriptionDuration.YEARLY
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (flag) {
            0 -> {
                // For flag 0 the caller must hand a Pair of Booleans; a value of any other type
                // throws ClassCastException at this cast.
                val data = p1 as Pair<Boolean, Boolean>
                handlePremiumCallback(data)
            }

            1 -> {
                // For flag 1 the value must be an Int; for example, p1 = 2 sets YEARLY.
                val planClickItem = p1 as Int
                handlePlanClick(planClickItem)
            }

            else -> {
                // Every flag other than 0 and 1 ignores p1.
                activity.showPurchaseDialog()
            }
        }
    }
}
