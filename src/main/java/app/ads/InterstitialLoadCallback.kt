/*
 * Receives the outcome of one interstitial load and writes it into the owning loader. On success
 * it stores the ad, attaches the owner's full-screen callback and posts the ad; on failure it
 * clears the stored ad, posts the error message and closes the loading dialog. Both paths log an
 * event named from the config name and ad type, reset owner.isLoading and report to the tracker.
 */
package app.ads

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdUtils

/**
 * Handles the load result of an interstitial requested by an [InterstitialAdLoader].
 */
class InterstitialLoadCallback(
    val owner: InterstitialAdLoader,
    val adConfigManager: AdConfigManager,
    val successLiveData: MutableLiveData<Any?>?,
    val failureLiveData: MutableLiveData<Any?>?
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        AdUtils.logEvent(owner.context, "${adConfigManager.name}_${adConfigManager.adConfig.getAdType()}_failed")
        AdUtils.logDebug(adError.toString(), owner.logTag)
        // Clearing keeps a previously loaded ad from remaining showable after a failed reload.
        owner.interstitialAd = null
        // LiveData.setValue delivers synchronously and must run on the main thread.
        failureLiveData?.setValue(adError.message)
        // The dialog is closed here only; success leaves it open for the owner to handle.
        owner.loadingDialog?.dismiss()
        owner.loadingDialog = null
        owner.isLoading = false
        owner.getAnalyticsTracker().trackAdLoadFailed()
    }
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        AdUtils.logEvent(owner.context, "${adConfigManager.name}_${adConfigManager.adConfig.getAdType()}_loaded")
        AdUtils.logDebug("${adConfigManager.name}_${adConfigManager.adConfig.getAdType()} Ad loaded", owner.logTag)
        owner.interstitialAd = interstitialAd
        // Set before posting so observers that show the ad immediately already get the owner's
        // callback.
        interstitialAd.fullScreenContentCallback = owner.fullScreenContentCallback
        successLiveData?.setValue(interstitialAd)
        owner.isLoading = false
        owner.getAnalyticsTracker().trackAdLoaded()
    }
}
