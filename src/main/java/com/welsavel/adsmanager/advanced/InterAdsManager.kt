/*
 * Defines Context extensions that request an interstitial ad and pass the outcome to
 * InterstitialLoadCallback. When a check key is given, it must pass isCheckPassed first; otherwise
 * onLoadFailed runs and no request is made. The ad unit id comes from the string resource that the
 * ad unit supplies.
 */
package com.welsavel.adsmanager.advanced

import android.content.Context
import androidx.annotation.Keep
import app.ads.interstitial.AdUnit
import app.ads.interstitial.InterstitialLoadCallback
import app.ads.interstitial.isCheckPassed
import app.registry.Logger2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

@Keep
fun Context.loadInterstitialAd(
    ADUnit: AdUnit?,
    showOnStartup: Boolean,
    onResult: ((InterAdPair) -> Unit)?,
    onAdLoaded: (() -> Unit)? = null,
    onLoadFailed: (() -> Unit)? = null,
    onDismissedCallBack: (() -> Unit)? = null,
    checkKey: String? = null,
    onShownCallBack: (() -> Unit)? = null,
    onClickCallBack: (() -> Unit)? = null
) {
    // The key check runs before the ad-unit check, so a failed key reports onLoadFailed even when
    // an ad unit is given.
    if (checkKey != null) {
        if (!isCheckPassed(checkKey)) {
            Logger2.logInfo()
            onLoadFailed?.invoke()
            return
        }
    }
    // A missing ad unit reports through onLoadFailed and returns before any request is made.
    if (ADUnit == null) {
        onLoadFailed?.invoke()
        return
    }
    var id: String = getString(ADUnit.resId())
    // Loading is asynchronous, so results reach the caller only through the listeners handed to
    // InterstitialLoadCallback, not from this function.
    InterstitialAd.load(this, id, AdRequest.Builder().build(),
        InterstitialLoadCallback(
            this,
            onLoadFailed,
            onAdLoaded,
            onDismissedCallBack,
            onShownCallBack,
            onResult,
            showOnStartup
        )
    )
}


fun Context.loadInterstitialAdBasic(
    showOnStartup: Boolean,
    onResult: ((InterAdPair) -> Unit)?,
    onAdLoaded: (() -> Unit)?
) {
    loadInterstitialAd(null, showOnStartup, onResult, onAdLoaded)
}
