/*
 * Reacts to the full-screen events of an interstitial being shown: each event runs its own handler
 * and logs. After a dismissal or a failed show, when shouldReload is set, it starts loading a new
 * interstitial and passes onReloadAd, so the new ad reaches the same handler.
 */
package app.ads.interstitial

import android.content.Context
import com.welsavel.adsmanager.advanced.InterAdPair
import com.welsavel.adsmanager.advanced.loadInterstitialAdBasic
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import logging.AppLog

class InterstitialShowCallback(
    val onDismissed: (() -> Unit)?,
    val shouldReload: Boolean,
    val context: Context,
    val onReloadAd: ((InterAdPair) -> Unit)?,
    val onShowFailed: (() -> Unit)?,
    val onShown: (() -> Unit)?
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        AppLog.log()
        onDismissed?.invoke()
        if (shouldReload) {
            // The dismiss handler runs before the reload starts, and onShowFailed and onShown are
            // not passed to this call.
            context.loadInterstitialAdBasic(shouldReload, onReloadAd, onDismissed)
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AppLog.log()
        onShowFailed?.invoke()
        if (shouldReload) {
            context.loadInterstitialAdBasic(shouldReload, onReloadAd, onDismissed)
        }
    }

    override fun onAdShowedFullScreenContent() {
        onShown?.invoke()
        AppLog.log()
    }
}
