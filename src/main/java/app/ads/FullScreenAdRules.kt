/*
 * Holds the rules the full-screen ad loaders share. fullScreenRequestState turns the current
 * conditions into one request state, refuseLoad acts on any state other than ready, and
 * showAppOpenDialog presents an open ad in a dialog. Loaders call the first two, in that order, at
 * the start of each load.
 */
package app.ads

import adstatus.AdRequestStatus
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAdPresentationCallback
import com.google.android.gms.ads.appopen.AppOpenAdView
import com.hm.admanagerx.AdConfig
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdUtils
import com.hm.admanagerx.logAdMessage

// What the full-screen loaders (InterstitialAdLoader, AppOpenAdLoader, AppOpenAdManager) share.

/**
 * The checks before a request, in this order: offline, premium, unit switched off, a load running,
 * an ad waiting to be shown ([hasAd]), the unit's full-screen session limit reached.
 */
internal fun fullScreenRequestState(
    context: Context, adConfig: AdConfig, isLoading: Boolean, hasAd: Boolean, fullScreenAdCount: Long
): AdRequestStatus = when {
    // Earlier branches win: an offline premium user is reported as offline.
    !AdUtils.isNetworkAvailable(context) -> OfflineState.INSTANCE
    AdUtils.isPremiumUser(context) -> PremiumState.INSTANCE
    !adConfig.isAdShow -> DisabledState.INSTANCE
    isLoading -> LoadingState.INSTANCE
    hasAd -> AlreadyLoadedDenial.INSTANCE
    // A limit of 0 or less means no limit; with a limit of 3, counts 0 to 2 pass and a count of 3
    // is denied.
    adConfig.fullScreenAdSessionCount > 0L && fullScreenAdCount >= adConfig.fullScreenAdSessionCount ->
        SessionLimitDenial.INSTANCE
    else -> ReadyState.INSTANCE
}

/**
 * False when [state] lets the load go on. Otherwise the waiting [ad] goes to [loaded] (an ad is
 * already loaded) or [skipped] hears of the refusal, and it is logged.
 */
internal fun refuseLoad(
    state: AdRequestStatus, config: AdConfigManager, tag: String, ad: Any?,
    loaded: MutableLiveData<Any?>?, skipped: MutableLiveData<Any?>?
): Boolean {
    // Only the ready state lets the caller go on to request.
    if (state == ReadyState.INSTANCE) return false
    // An already-loaded denial hands the held ad to loaded as if it had just loaded; every other
    // denial only signals skipped.
    if (state == AlreadyLoadedDenial.INSTANCE) loaded?.setValue(ad) else skipped?.setValue(Unit)
    logAdMessage("${config.name}_${config.adConfig.adType} $state", tag)
    return true
}

/** Shows an open ad over [activity] in a full-screen dialog; [callbacks] hear it shown and closed. */
internal fun showAppOpenDialog(activity: Activity, ad: AppOpenAd, callbacks: AdCallbackDispatcher) {
    val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    val adView = AppOpenAdView(activity)
    adView.setAppOpenAdPresentationCallback(object : AppOpenAdPresentationCallback() {
        override fun onAppOpenAdClosed() {
            // Dismissed before the dispatcher hears of the close, so the dialog is gone when the
            // closing callbacks run.
            dialog.dismiss()
            callbacks.onAdDismissedFullScreenContent()
        }
    })
    adView.setAppOpenAd(ad)
    dialog.setContentView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    dialog.show()
    // Reported as shown right after dialog.show(), not on any event from the ad view.
    callbacks.onAdShowedFullScreenContent()
}
