/*
 * Loads one rewarded ad and shows it. loadAd refuses offline, premium, switched-off or busy states
 * through onSkip. When an ad is already held, it reports this through onLoaded without a request;
 * otherwise it starts a request whose success sets rewardedAd. showAd takes the held ad away
 * before showing it, so each held ad passes through showAd at most once, and the next one needs a
 * new loadAd.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdUtils
import com.hm.admanagerx.logAdEvent
import com.hm.admanagerx.resolveAdId

/**
 * Loads and shows the rewarded ad of one unit; nothing is requested for a premium user, offline or
 * while the unit is switched off.
 */
class RewardedAdLoader(application: Application) {
    val context: Context = application
    val tag = "RewardedAdLoaderX"

    lateinit var adConfigManager: AdConfigManager
    var rewardedAd: RewardedAd? = null
    var isLoading = false

    fun loadAd(config: AdConfigManager, onLoaded: (() -> Unit)?, onFailed: ((Any?) -> Unit)?, onSkip: (() -> Unit)?) {
        adConfigManager = config
        val adConfig = config.adConfig
        // A running load also counts as a skip, so a second loadAd before the first one answers
        // gets onSkip, not the result.
        if (!AdUtils.isNetworkAvailable(context) || AdUtils.isPremiumUser(context) || !adConfig.isAdShow || isLoading) {
            onSkip?.invoke()
            return
        }
        if (rewardedAd != null) {
            onLoaded?.invoke()
            return
        }
        isLoading = true
        logAdEvent(context, "${config.name}_${adConfig.adType}_request")
        // A new ad object for each request; it is kept only if it loads.
        val ad = RewardedAd(context, context.resolveAdId(adConfig.adId))
        ad.loadAd(AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onRewardedAdLoaded() {
                isLoading = false
                rewardedAd = ad
                logAdEvent(context, "${config.name}_${adConfig.adType}_loaded")
                onLoaded?.invoke()
            }

            override fun onRewardedAdFailedToLoad(errorCode: Int) {
                // rewardedAd stays as it was after a failure.
                isLoading = false
                logAdEvent(context, "${config.name}_${adConfig.adType}_failed")
                onFailed?.invoke("Error code $errorCode")
            }
        })
    }

    /** [onRewarded] when the user earned the reward, [onClosed] when the ad is gone; false without an ad. */
    fun showAd(activity: Activity, onRewarded: (() -> Unit)?, onClosed: (() -> Unit)?, onShown: (() -> Unit)?): Boolean {
        val ad = rewardedAd ?: return false
        if (AdUtils.isPremiumUser(context) || !adConfigManager.adConfig.isAdShow) return false
        // Cleared before show, so a second showAd returns false even while this ad is still on
        // screen.
        rewardedAd = null
        ad.show(activity, object : RewardedAdCallback() {
            override fun onRewardedAdOpened() {
                logAdEvent(context, "${adConfigManager.name}_${adConfigManager.adConfig.adType}_show")
                onShown?.invoke()
            }

            override fun onUserEarnedReward(reward: RewardItem) {
                onRewarded?.invoke()
            }

            override fun onRewardedAdClosed() {
                onClosed?.invoke()
            }

            override fun onRewardedAdFailedToShow(errorCode: Int) {
                // A failure to show also ends through onClosed, and neither onShown nor onRewarded
                // is called for it.
                onClosed?.invoke()
            }
        })
        return true
    }
}
