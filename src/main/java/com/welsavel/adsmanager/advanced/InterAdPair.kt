/*
 * Holds an interstitial ad that may be absent and shows it, either right away or only when the
 * shared InterDelayTimer cooldown has passed.
 */
package com.welsavel.adsmanager.advanced

import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Holds a loaded interstitial ad until it is shown.
 */
@Keep
data class InterAdPair(
    public var interAM: InterstitialAd? = null,
) {
    public val isLoaded: Boolean get() = interAM != null
    public fun showAd(context: Context, checkDelay: Boolean = false): Boolean {

        if (interAM == null) return false
        // When a show is skipped because the delay has not passed, this still returns true, so
        // false only means that no ad is held.
        if (checkDelay) {
            if (InterDelayTimer.isDelaySpent()) {
                interAM?.show(context as Activity)
            } else {
                return true
            }
        } else {
            interAM?.show(context as Activity)
        }
        return true
    }

}
