/*
 * Turns a banner's ad events into state on its loader. A load success or failure updates
 * isAdLoaded, is logged and tracked, and is published to the loader's LiveData holders;
 * impressions and clicks are tracked and signalled as well. Every handler reads the loader's
 * holders at event time, so they must be set on the loader before the banner loads.
 */
package app.ads

import com.google.android.gms.ads.AdListener
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.logAdEvent
import com.hm.admanagerx.logAdMessage

/**
 * Load events of a banner requested by [loader] for [config] ([kind] 1: the banner loader): the
 * loaded banner goes to the loaded state, a failure's code to the failed state, the impression and
 * the click to their states.
 */
class BannerAdListener(val kind: Int, val loader: BannerAdLoader, val config: AdConfigManager) : AdListener() {
    override fun onAdLoaded() {
        loader.isAdLoaded = true
        logAdEvent(loader.context, "${config.name}_${config.adConfig.adType}_loaded")
        loader.getAnalyticsTracker().trackAdLoaded()
        // The loaded value is the loader's banner view itself.
        loader.loadedState?.setValue(loader.adView)
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        loader.isAdLoaded = false
        logAdMessage("${config.name}_${config.adConfig.adType} Ad failed to load $errorCode", loader.logTag)
        logAdEvent(loader.context, "${config.name}_${config.adConfig.adType}_failed")
        loader.getAnalyticsTracker().trackAdLoadFailed()
        // The error goes out as text: code 3 becomes "Error code 3".
        loader.failedState?.setValue("Error code $errorCode")
    }

    override fun onAdImpression() {
        loader.getAnalyticsTracker().trackAdImpression()
        loader.loadingState?.setValue(Unit)
    }

    override fun onAdClicked() {
        loader.getAnalyticsTracker().trackAdClicked()
        loader.shownState?.setValue(Unit)
    }
}
