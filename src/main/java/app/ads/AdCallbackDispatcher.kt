/*
 * Receives full-screen content callbacks from the Google Mobile Ads SDK and forwards each one to a
 * single target object, whose class is fixed by the integer kind given at construction. Kinds 0 to
 * 2 drive AppOpenAdManager, InterstitialAdLoader and AppOpenAdLoader directly. For these the
 * dispatcher writes the target's ad reference, load time, showing flag and loading dialog, fires
 * its optional event holders, logs through logAdMessage and logAdEvent, and updates the
 * full-screen flag through BindingAdapters. Kinds 3 to 5, and every other value, only call the
 * superclass method and then the matching listener on a relay or reward holder. Because target is
 * typed Any, a kind that does not match the target's class throws a ClassCastException at the
 * first cast inside a callback, not at construction.
 */
package app.ads

import adapter.FullScreenEventRelay
import adapter.RewardHolder
import binding.BindingAdapters
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.hm.admanagerx.logAdEvent
import com.hm.admanagerx.logAdMessage
import mediation.BannerEventRelay
import mediation.NativeEventRelay

/** Routes full-screen ad callbacks to the ad holder selected by [kind]. */
class AdCallbackDispatcher(
    val target: Any,
    val kind: Int,
) : FullScreenContentCallback() {

    /**
     * Runs when the user closes the ad. For the three app-owned kinds it undoes the showing state
     * set in onAdShowedFullScreenContent; relay kinds just report onAdClosed.
     */
    override fun onAdDismissedFullScreenContent() {
        when (kind) {
            KIND_OPEN -> {
                val manager = target as AppOpenAdManager
                // Mirrors the show branch, which sets this flag to true only when the ad is not
                // app level, so an app-level app open ad never changes the flag on either side.
                if (!manager.adConfig.isAppOpenAdAppLevel) {
                    BindingAdapters.setFullScreenAdShowing(manager.application, false)
                }
                // Set back to false here and on show failure, so the manager's showing flag is
                // true only between a successful show and its dismissal or failure.
                manager.isShowingAd = false
                logAdMessage(
                    "${manager.adConfigManager.name}_${manager.adConfigManager.adConfig.adType} Ad dismissed",
                    manager.tag
                )
                // The event holders are nullable, so the event fires only if a holder is assigned.
                // Nulling the dialog after dismissing it makes any later ?.dismiss() on it a
                // no-op.
                manager.adDismissedEvent?.setValue(Unit)
                manager.loadingDialog?.dismiss()
                manager.loadingDialog = null
            }
            KIND_INTERSTITIAL -> {
                val loader = target as InterstitialAdLoader
                logAdMessage(
                    "${loader.adConfigManager.name}_${loader.adConfigManager.adConfig.adType} Ad dismissed",
                    loader.tag
                )
                loader.adDismissedEvent?.setValue(Unit)
                loader.loadingDialog?.dismiss()
                loader.loadingDialog = null
                // For the interstitial and app open loaders the flag is cleared unconditionally,
                // and only after the dialog is gone.
                BindingAdapters.setFullScreenAdShowing(loader.context, false)
            }
            KIND_APP_OPEN -> {
                val loader = target as AppOpenAdLoader
                logAdMessage(
                    "${loader.adConfigManager.name}_${loader.adConfigManager.adConfig.adType} Ad dismissed",
                    loader.tag
                )
                loader.adDismissedEvent?.setValue(Unit)
                loader.loadingDialog?.dismiss()
                loader.loadingDialog = null
                BindingAdapters.setFullScreenAdShowing(loader.context, false)
            }
            // Relay kinds keep no state in this class; they call the superclass method and hand
            // the event to the relay's listener.
            KIND_BANNER -> {
                super.onAdDismissedFullScreenContent()
                (target as BannerEventRelay).listener.onAdClosed()
            }
            KIND_NATIVE -> {
                super.onAdDismissedFullScreenContent()
                (target as NativeEventRelay).listener.onAdClosed()
            }
            KIND_FULL_SCREEN -> {
                super.onAdDismissedFullScreenContent()
                (target as FullScreenEventRelay).listener.onAdClosed()
            }
            else -> {
                // Any kind outside 0 to 5 lands here, so the target must be a RewardHolder or the
                // cast throws.
                super.onAdDismissedFullScreenContent()
                (target as RewardHolder).listener.onAdClosed()
            }
        }
    }

    /**
     * Handles a show attempt that failed. App-owned kinds drop the ad they tried to show; relay
     * kinds pass adError.code and adError.toString() to their listener.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (kind) {
            KIND_OPEN -> {
                val manager = target as AppOpenAdManager
                manager.isShowingAd = false
                logAdMessage(
                    "${manager.adConfigManager.name}_${manager.adConfigManager.adConfig.adType} Ad failed to show ${adError.message}",
                    manager.tag
                )
                // Leaves the manager in the same state a successful show leaves it in
                // onAdShowedFullScreenContent: no ad reference and loadTime 0.
                manager.ad = null
                manager.loadTime = 0L
                manager.loadingDialog?.dismiss()
                manager.loadingDialog = null
            }
            KIND_INTERSTITIAL -> {
                val loader = target as InterstitialAdLoader
                logAdMessage(
                    "${loader.adConfigManager.name}_${loader.adConfigManager.adConfig.adType} Ad failed to show ${adError.message}",
                    loader.tag
                )
                loader.interstitialAd = null
                loader.loadTime = 0L
                loader.loadingDialog?.dismiss()
                loader.loadingDialog = null
                // The failure is also reported through fenriVex(), which the two loader kinds use
                // for impressions, shows and clicks as well.
                loader.fenriVex().trackAdShowFailed()
            }
            KIND_APP_OPEN -> {
                val loader = target as AppOpenAdLoader
                logAdMessage(
                    "${loader.adConfigManager.name}_${loader.adConfigManager.adConfig.adType} Ad failed to show ${adError.message}",
                    loader.tag
                )
                // Unlike the interstitial branch, this one clears only appOpenAd and leaves any
                // load time as it was.
                loader.appOpenAd = null
                loader.loadingDialog?.dismiss()
                loader.loadingDialog = null
                loader.fenriVex().trackAdShowFailed()
            }
            KIND_BANNER -> {
                super.onAdFailedToShowFullScreenContent(adError)
                (target as BannerEventRelay).listener.onAdFailedToShow(adError.code, adError.toString())
            }
            KIND_NATIVE -> {
                super.onAdFailedToShowFullScreenContent(adError)
                (target as NativeEventRelay).listener.onAdFailedToShow(adError.code, adError.toString())
            }
            KIND_FULL_SCREEN -> {
                super.onAdFailedToShowFullScreenContent(adError)
                (target as FullScreenEventRelay).listener.onAdFailedToShow(adError.code, adError.toString())
            }
            else -> {
                super.onAdFailedToShowFullScreenContent(adError)
                (target as RewardHolder).listener.onAdFailedToShow(adError.code, adError.toString())
            }
        }
    }

    /**
     * Records an impression. All three app-owned kinds log an event named name_adType_impression;
     * a config named splash whose ad type prints as INTERSTITIAL would log
     * splash_INTERSTITIAL_impression.
     */
    override fun onAdImpression() {
        when (kind) {
            KIND_OPEN -> {
                val manager = target as AppOpenAdManager
                logAdMessage(
                    "${manager.adConfigManager.name}_${manager.adConfigManager.adConfig.adType} Ad impression",
                    manager.tag
                )
                logAdEvent(
                    manager.application,
                    "${manager.adConfigManager.name}_${manager.adConfigManager.adConfig.adType}_impression"
                )
                manager.adImpressionEvent?.setValue(Unit)
            }
            KIND_INTERSTITIAL -> {
                super.onAdImpression()
                val loader = target as InterstitialAdLoader
                logAdEvent(
                    loader.context,
                    "${loader.adConfigManager.name}_${loader.adConfigManager.adConfig.adType}_impression"
                )
                loader.adImpressionEvent?.setValue(Unit)
                logAdMessage(
                    "${loader.adConfigManager.name}_${loader.adConfigManager.adConfig.adType} onAdImpression",
                    loader.tag
                )
                // Loader kinds log the analytics event and fire the impression event before the
                // debug message, and notify fenriVex() last.
                loader.fenriVex().trackAdImpression()
            }
            KIND_APP_OPEN -> {
                super.onAdImpression()
                val loader = target as AppOpenAdLoader
                logAdEvent(
                    loader.context,
                    "${loader.adConfigManager.name}_${loader.adConfigManager.adConfig.adType}_impression"
                )
                loader.adImpressionEvent?.setValue(Unit)
                logAdMessage(
                    "${loader.adConfigManager.name}_${loader.adConfigManager.adConfig.adType} onAdImpression",
                    loader.tag
                )
                loader.fenriVex().trackAdImpression()
            }
            KIND_BANNER -> {
                super.onAdImpression()
                (target as BannerEventRelay).listener.onAdImpression()
            }
            KIND_NATIVE -> {
                super.onAdImpression()
                (target as NativeEventRelay).listener.onAdImpression()
            }
            KIND_FULL_SCREEN -> {
                super.onAdImpression()
                (target as FullScreenEventRelay).listener.onAdImpression()
            }
            else -> {
                super.onAdImpression()
                (target as RewardHolder).listener.onAdImpression()
            }
        }
    }

    /**
     * Runs once the ad is on screen. For app-owned kinds it consumes the loaded ad, optionally
     * starts loading the next one and counts the show.
     */
    override fun onAdShowedFullScreenContent() {
        when (kind) {
            KIND_OPEN -> {
                val manager = target as AppOpenAdManager
                logAdEvent(
                    manager.application,
                    "${manager.adConfigManager.name}_${manager.adConfigManager.adConfig.adType}_show"
                )
                logAdMessage(
                    "${manager.adConfigManager.name}_${manager.adConfigManager.adConfig.adType} Ad showed",
                    manager.tag
                )
                // The full-screen flag is set only for ads that are not app level, pairing with
                // the same check in the dismissal branch.
                if (!manager.adConfig.isAppOpenAdAppLevel) {
                    BindingAdapters.setFullScreenAdShowing(manager.application, true)
                }
                manager.isShowingAd = true
                // The shown ad is consumed: ad becomes null and loadTime 0, the same state the
                // failure branch leaves, before any reload below starts.
                manager.ad = null
                manager.loadTime = 0L
                manager.adShowedEvent?.setValue(Unit)
                // App-level app open ads are always preloaded again after being shown
                if (manager.adConfig.isAdLoadAgain || manager.adConfig.isAppOpenAdAppLevel) {
                    // The reload reuses the onLoaded and onFailed callbacks stored on the manager
                    // and passes null as the fourth argument.
                    manager.loadAd(manager.adConfigManager, manager.onLoaded, manager.onFailed, null)
                }
                // The count changes only when fullScreenAdSessionCount is positive. With a value
                // of 3, three shows take fullScreenAdCount from 0 to 3; with 0, the count stays as
                // it is.
                if (manager.adConfig.fullScreenAdSessionCount > 0L) {
                    manager.fullScreenAdCount += 1L
                }
            }
            KIND_INTERSTITIAL -> {
                val loader = target as InterstitialAdLoader
                logAdEvent(
                    loader.context,
                    "${loader.adConfigManager.name}_${loader.adConfigManager.adConfig.adType}_show"
                )
                logAdMessage(
                    "${loader.adConfigManager.name}_${loader.adConfigManager.adConfig.adType} Ad showed",
                    loader.tag
                )
                loader.interstitialAd = null
                loader.loadTime = 0L
                // Unlike KIND_OPEN, loader kinds set the full-screen flag on every show, matching
                // the unconditional clear on dismissal.
                BindingAdapters.setFullScreenAdShowing(loader.context, true)
                loader.adShowedEvent?.setValue(Unit)
                if (loader.adConfig.isAdLoadAgain) {
                    loader.loadAd(loader.adConfigManager, loader.onLoaded, loader.onFailed, null)
                }
                if (loader.adConfig.fullScreenAdSessionCount > 0L) {
                    loader.fullScreenAdCount += 1L
                }
                loader.fenriVex().trackAdShow()
            }
            KIND_APP_OPEN -> {
                val loader = target as AppOpenAdLoader
                logAdEvent(
                    loader.context,
                    "${loader.adConfigManager.name}_${loader.adConfigManager.adConfig.adType}_show"
                )
                logAdMessage(
                    "${loader.adConfigManager.name}_${loader.adConfigManager.adConfig.adType} Ad showed",
                    loader.tag
                )
                loader.appOpenAd = null
                // This branch sets showState to 1 and, unlike the interstitial branch, does not
                // reset a load time.
                loader.showState = 1L
                BindingAdapters.setFullScreenAdShowing(loader.context, true)
                loader.adShowedEvent?.setValue(Unit)
                // Reloading here depends only on isAdLoadAgain; the app-level condition applies
                // only to the KIND_OPEN manager.
                if (loader.adConfig.isAdLoadAgain) {
                    loader.loadAd(loader.adConfigManager, loader.onLoaded, loader.onFailed, null)
                }
                if (loader.adConfig.fullScreenAdSessionCount > 0L) {
                    loader.fullScreenAdCount += 1L
                }
                loader.fenriVex().trackAdShow()
            }
            KIND_BANNER -> {
                super.onAdShowedFullScreenContent()
                (target as BannerEventRelay).listener.onAdOpened()
            }
            KIND_NATIVE -> {
                super.onAdShowedFullScreenContent()
                (target as NativeEventRelay).listener.onAdOpened()
            }
            KIND_FULL_SCREEN -> {
                super.onAdShowedFullScreenContent()
                (target as FullScreenEventRelay).listener.onAdOpened()
            }
            else -> {
                super.onAdShowedFullScreenContent()
                (target as RewardHolder).listener.onAdOpened()
            }
        }
    }

    /**
     * Records a click. App-owned kinds fire adClickedEvent and log an event ending in _clicked;
     * loader kinds also report the click through fenriVex().
     */
    override fun onAdClicked() {
        when (kind) {
            KIND_OPEN -> {
                val manager = target as AppOpenAdManager
                logAdMessage(
                    "${manager.adConfigManager.name}_${manager.adConfigManager.adConfig.adType} Ad clicked",
                    manager.tag
                )
                logAdEvent(
                    manager.application,
                    "${manager.adConfigManager.name}_${manager.adConfigManager.adConfig.adType}_clicked"
                )
                manager.adClickedEvent?.setValue(Unit)
            }
            KIND_INTERSTITIAL -> {
                super.onAdClicked()
                val loader = target as InterstitialAdLoader
                // Here the click event fires before the logging calls, while the KIND_OPEN branch
                // logs first.
                loader.adClickedEvent?.setValue(Unit)
                logAdEvent(
                    loader.context,
                    "${loader.adConfigManager.name}_${loader.adConfigManager.adConfig.adType}_clicked"
                )
                logAdMessage(
                    "${loader.adConfigManager.name}_${loader.adConfigManager.adConfig.adType} onAdClicked",
                    loader.tag
                )
                loader.fenriVex().trackAdClicked()
            }
            KIND_APP_OPEN -> {
                super.onAdClicked()
                val loader = target as AppOpenAdLoader
                loader.adClickedEvent?.setValue(Unit)
                logAdEvent(
                    loader.context,
                    "${loader.adConfigManager.name}_${loader.adConfigManager.adConfig.adType}_clicked"
                )
                logAdMessage(
                    "${loader.adConfigManager.name}_${loader.adConfigManager.adConfig.adType} onAdClicked",
                    loader.tag
                )
                loader.fenriVex().trackAdClicked()
            }
            KIND_BANNER -> {
                super.onAdClicked()
                (target as BannerEventRelay).listener.onAdClicked()
            }
            KIND_NATIVE -> {
                super.onAdClicked()
                (target as NativeEventRelay).listener.onAdClicked()
            }
            KIND_FULL_SCREEN -> {
                super.onAdClicked()
                (target as FullScreenEventRelay).listener.onAdClicked()
            }
            else -> {
                super.onAdClicked()
                (target as RewardHolder).listener.onAdClicked()
            }
        }
    }

    /**
     * Kind codes passed to the constructor. Every callback switches on them in the same order, and
     * any value outside 0 to 5 selects the RewardHolder branch.
     */
    companion object {
        /**
         * KIND_OPEN and KIND_APP_OPEN expect different target classes: 0 needs an
         * AppOpenAdManager, 2 an AppOpenAdLoader.
         */
        const val KIND_OPEN = 0
        const val KIND_INTERSTITIAL = 1
        const val KIND_APP_OPEN = 2
        const val KIND_BANNER = 3
        const val KIND_NATIVE = 4
        const val KIND_FULL_SCREEN = 5
    }
}
