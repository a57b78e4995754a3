/*
 * Handles the result of an interstitial load. On failure it logs and runs onLoadFailed. On success
 * it logs, attaches a show callback carrying the same handlers and reload flag, then passes the ad
 * as an InterAdPair to onAdLoaded.
 */
package app.ads.interstitial

import android.content.Context
import com.welsavel.adsmanager.advanced.InterAdPair
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import logging.AppLog

class InterstitialLoadCallback(
    val context: Context,
    val onLoadFailed: (() -> Unit)?,
    val onDismissed: (() -> Unit)?,
    val onShowFailed: (() -> Unit)?,
    val onShown: (() -> Unit)?,
    val onAdLoaded: ((InterAdPair) -> Unit)?,
    val shouldReload: Boolean
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        loadAdError.message
        AppLog.log()
        onLoadFailed?.invoke()
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        AppLog.log()
        // This is attached before onAdLoaded runs, so the ad already reports show events if it is
        // shown inside that handler.
        ad.fullScreenContentCallback = InterstitialShowCallback(
            onDismissed, shouldReload, context, onAdLoaded, onShowFailed, onShown
        )
        onAdLoaded?.invoke(InterAdPair(ad))
    }
}
