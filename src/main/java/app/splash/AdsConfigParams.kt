/*
 * One callable per splash step. The screen builds it with a kind and passes it on as a plain () ->
 * Unit, and running it calls the matching SplashActivity method.
 */
package app.splash

import com.syneza.plantdetection.views.splash.SplashActivity

/**
 * The splash screen's ad and start-up callbacks; kind picks the step: 0 the splash interstitial
 * loaded (show it), 1 no ad may load (move on), 2 the remote config fetch ended (check for a forced
 * update), 3 and 4 the splash ad was closed or could not show (move on), 5 and 6 no forced update
 * is available or its flow failed (set up the ads).
 */
class AdsConfigParams(val activity: SplashActivity, val kind: Int) : () -> Unit {

    override fun invoke() {
        // Every kind not listed, including 5, 6 and any other value, ends in initAds.
        when (kind) {
            0 -> activity.showSplashAd()
            1, 3, 4 -> activity.jumpToHome()
            2 -> activity.checkInAppUpdate()
            else -> activity.initAds()
        }
    }

    /** The fetch result does not change the next step: the in-app defaults answer when it failed. */
    fun onRemoteConfigFetched(success: Boolean) {
        invoke()
    }
}
