/*
 * Keeps one loaded ad per unit name for each format and serves screens through a process-wide
 * instance, which most companion functions forward to. Full-screen and rewarded ads are taken out
 * of their maps when shown, so each loaded ad shows at most once. Native ads stay in their map and
 * can be put into containers again, and banners are cached views reused within one activity. Each
 * load and show asks canShowAd first, and initAds stores the application that contextOf falls back
 * on.
 */
package com.hm.admanagerx

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * The screens' entry to the ad layer: loads and shows the units of [AdConfigManager]. Nothing is
 * requested while the user is premium, offline, the unit is switched off, or ads were disabled
 * after a purchase; a show without a loaded ad goes straight to the caller's "closed" callback.
 */
class AdManager {

    /**
     * Keyed by AdConfigManager.name, so two configs with the same name share one slot in each map.
     */
    private val interstitials = HashMap<String, InterstitialAd>()
    private val rewardedAds = HashMap<String, RewardedAd>()
    /**
     * Native ads stay here after being shown; only disableAds destroys and removes them.
     */
    private val nativeLoaded = HashMap<String, UnifiedNativeAd>()
    /**
     * Cached banner views, each tied to the activity that created it, which showBannerAd checks
     * before reusing one.
     */
    private val banners = HashMap<String, AdView>()
    /**
     * How many counter calls per unit name have passed since the last interstitial shown through
     * showInterstitialWithCounter.
     */
    private val interCounters = HashMap<String, Int>()
    var adsDisabled = false
        private set

    /** Called once the user has bought premium: drops every loaded ad and loads no more. */
    fun disableAds() {
        // Set before clearing the maps, so canShowAd refuses every later load and show.
        adsDisabled = true
        interstitials.clear()
        rewardedAds.clear()
        // Native and banner objects are destroyed before being dropped; interstitial and rewarded
        // ads are only removed from their maps.
        nativeLoaded.values.forEach { it.destroy() }
        nativeLoaded.clear()
        banners.values.forEach { it.destroy() }
        banners.clear()
    }

    /**
     * False when ads were disabled or isAdBlocked blocks the unit. The context is only used to
     * reach the Application it belongs to.
     */
    fun canShowAd(context: Context, config: AdConfigManager): Boolean =
        !adsDisabled && !isAdBlocked(context.applicationContext as Application, config.adConfig)

    /**
     * Any adType other than "native", "banner" or "rewarded" is looked up among the interstitials,
     * so app-open and interstitial units share that map.
     */
    fun isAdLoaded(config: AdConfigManager): Boolean = when (config.adConfig.adType) {
        "native" -> nativeLoaded[config.name] != null
        "banner" -> banners[config.name] != null
        "rewarded" -> rewardedAds[config.name] != null
        else -> interstitials[config.name] != null
    }

    /** Loads a full-screen unit (interstitial or app-open kind). */
    fun loadAd(
        owner: LifecycleOwner,
        config: AdConfigManager,
        onLoaded: (() -> Any?)?,
        onFailed: ((String) -> Any?)?,
        onSkip: (() -> Any?)?,
    ) {
        // With a detached fragment, or a plain owner before initAds set application, this returns
        // without calling any callback.
        val context = contextOf(owner) ?: return
        if (!canShowAd(context, config)) {
            onSkip?.invoke()
            return
        }
        // An ad that is already cached counts as loaded at once, and no new request is made.
        if (interstitials[config.name] != null) {
            onLoaded?.invoke()
            return
        }
        // Event names join the unit name, the ad type and the step. For name "home" and type
        // "interstitial" this gives "home_interstitial_request".
        logAdEvent(context, "${config.name}_${config.adConfig.adType}_request")
        InterstitialAd.load(
            context, context.resolveAdId(config.adConfig.adId), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // This replaces any earlier ad for the same name, which matters when two loads
                    // for one unit overlap.
                    interstitials[config.name] = interstitialAd
                    logAdEvent(context, "${config.name}_${config.adConfig.adType}_loaded")
                    onLoaded?.invoke()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    logAdEvent(context, "${config.name}_${config.adConfig.adType}_failed")
                    onFailed?.invoke(loadAdError.message)
                }
            })
    }

    fun loadInterstitial(owner: LifecycleOwner, config: AdConfigManager) =
        loadAd(owner, config, null, null, null)

    /**
     * Shows a loaded full-screen unit. [onClosed] runs when the ad is closed or could not be shown;
     * [onShown] once it is on screen.
     */
    fun showInterstitial(
        activity: Activity, config: AdConfigManager, onClosed: (() -> Any?)?, onShown: (() -> Any?)?,
        onFailed: (() -> Any?)? = onClosed,
    ) {
        // The ad is taken out before the checks. If the show is then denied, the ad is gone and
        // must be loaded again.
        val ad = interstitials.remove(config.name)
        // With no override, onFailed is onClosed, so a missing or denied ad reads to the caller
        // like a closed one.
        if (ad == null || !canShowAd(activity, config)) {
            onFailed?.invoke()
            return
        }
        // The callback is set before show so that the show, dismiss and failure events reach the
        // caller.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                logAdEvent(activity, "${config.name}_${config.adConfig.adType}_show")
                onShown?.invoke()
            }

            override fun onAdDismissedFullScreenContent() {
                onClosed?.invoke()
            }

            // A failure to show uses onFailed, not onClosed, so the companion showAd can route it
            // to its own onError.
            override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                onFailed?.invoke()
            }
        }
        ad.show(activity)
    }

    /**
     * The feature counter of [config]: below the remote "*_inter_ad_count" a call only counts; from
     * the count on, a loaded interstitial shows between [onPreShow] and [onHide], and the count
     * starts again.
     */
    fun showInterstitialWithCounter(activity: Activity, config: AdConfigManager, onPreShow: () -> Any?, onHide: () -> Any?) {
        val count = interCounters[config.name] ?: 0
        // A null key, or a remote value of 0, makes remoteCount 0. Then every call tries to show
        // at once.
        val remoteCount = config.interAdCountKey?.let { getRemoteConfigInt(it) } ?: 0
        // With remoteCount 3, calls one to three raise the count 0→1→2→3 and only call onHide. The
        // fourth call shows the ad if one is loaded and allowed. If none is loaded, the count
        // stays at 3 and the next call tries again.
        if (count < remoteCount || !isAdLoaded(config) || !canShowAd(activity, config)) {
            if (count < remoteCount) interCounters[config.name] = count + 1
            onHide()
            return
        }
        // onPreShow runs before the count is reset and the ad shown. onHide is passed as onClosed,
        // and so also as the failure callback.
        onPreShow()
        interCounters[config.name] = 0
        showInterstitial(activity, config, onHide, null)
    }

    fun loadRewardedAd(
        owner: LifecycleOwner,
        config: AdConfigManager,
        onLoaded: (() -> Any?)?,
        onFailed: (() -> Any?)?,
        onSkip: (() -> Any?)?,
    ) {
        // Unlike the interstitial load, this always makes a new request, even when a rewarded ad
        // for the unit is cached.
        val context = contextOf(owner) ?: return
        if (!canShowAd(context, config)) {
            onSkip?.invoke()
            return
        }
        val rewardedAd = RewardedAd(context, context.resolveAdId(config.adConfig.adId))
        rewardedAd.loadAd(AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onRewardedAdLoaded() {
                // The ad is stored only after it loads, so a failed load keeps any earlier
                // rewarded ad for the name.
                rewardedAds[config.name] = rewardedAd
                onLoaded?.invoke()
            }

            override fun onRewardedAdFailedToLoad(errorCode: Int) {
                logAdEvent(context, "${config.name}_${config.adConfig.adType}_failed")
                onFailed?.invoke()
            }
        })
    }

    /** [onRewarded] runs when the user earned the reward, [onClosed] when the ad is gone. */
    fun showRewardedAd(activity: Activity, config: AdConfigManager, onRewarded: () -> Any?, onClosed: () -> Any?) {
        val rewardedAd = rewardedAds.remove(config.name)
        // A missing or denied ad calls only onClosed, never onRewarded, so callers must not treat
        // onClosed as a reward.
        if (rewardedAd == null || !canShowAd(activity, config)) {
            onClosed()
            return
        }
        rewardedAd.show(activity, object : RewardedAdCallback() {
            override fun onUserEarnedReward(reward: RewardItem) {
                onRewarded()
            }

            override fun onRewardedAdClosed() {
                onClosed()
            }

            // A failure to show also ends in onClosed, so every path of the show reaches onClosed.
            override fun onRewardedAdFailedToShow(errorCode: Int) {
                onClosed()
            }
        })
    }

    fun loadNativeAd(owner: LifecycleOwner, config: AdConfigManager, container: FrameLayout?, onResult: ((AdConfigManager, Boolean) -> Any?)?) {
        val context = contextOf(owner) ?: return
        // Denied units clear the container and report false for the config, so callers can hide
        // its space.
        if (!canShowAd(context, config)) {
            container?.removeAllViews()
            onResult?.invoke(config, false)
            return
        }
        // A cached native ad is shown again and reported as success without a new request.
        if (nativeLoaded[config.name] != null) {
            showNativeAd(config, container)
            onResult?.invoke(config, true)
            return
        }
        AdLoader.Builder(context, context.resolveAdId(config.adConfig.adId))
            .forUnifiedNativeAd { ad ->
                nativeLoaded[config.name] = ad
                // The ad is stored before it is shown, because showNativeAd reads it from the map.
                showNativeAd(config, container)
                onResult?.invoke(config, true)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: Int) {
                    container?.removeAllViews()
                    onResult?.invoke(config, false)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** Puts a loaded native ad into [container]; without one the container is cleared. */
    fun showNativeAd(config: AdConfigManager, container: FrameLayout?) {
        container ?: return
        val ad = nativeLoaded[config.name]
        // The old view is removed before the checks, so a denied or missing ad leaves the
        // container empty instead of stale.
        container.removeAllViews()
        // The container's own context is used for both the check and building the ad view.
        if (ad == null || !canShowAd(container.context, config)) return
        val adView = container.context.nativeAdView(ad)
        container.addView(adView)
        container.visibility = View.VISIBLE
    }

    /** Loads the banner of [config] into [container], or clears it when no ad may show. */
    fun showBannerAd(activity: Activity, config: AdConfigManager, container: FrameLayout?) {
        container ?: return
        // A denied banner only clears the container and does not remove a cached view from
        // banners.
        if (!canShowAd(activity, config)) {
            container.removeAllViews()
            return
        }
        // A cached banner is reused only when it was created for this same activity, compared by
        // identity. Otherwise a new view is built, which replaces the cached one.
        val adView = banners[config.name]?.takeIf { it.context === activity } ?: AdView(activity).also { view ->
            view.adSize = config.adConfig.bannerAdSize ?: AdSize.BANNER
            view.adUnitId = activity.resolveAdId(config.adConfig.adId)
            view.adListener = object : AdListener() {
                // A failed banner is dropped from the cache and from whatever frame holds it, so
                // the next call builds and loads a new one.
                override fun onAdFailedToLoad(errorCode: Int) {
                    banners.remove(config.name)
                    (view.parent as? FrameLayout)?.removeView(view)
                }
            }
            banners[config.name] = view
            (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                // The view is always destroyed, but the map entry is removed only if it still
                // holds this view. A newer banner made for another activity may have replaced it.
                override fun onDestroy(owner: LifecycleOwner) {
                    if (banners[config.name] === view) banners.remove(config.name)
                    view.destroy()
                }
            })
            view.loadAd(AdRequest.Builder().build())
        }
        (adView.parent as? FrameLayout)?.removeView(adView)
        container.removeAllViews()
        container.addView(adView)
    }

    /**
     * Only full-screen and rewarded ads are dropped; native ads and banners stay cached.
     */
    fun releaseAd(config: AdConfigManager) {
        interstitials.remove(config.name)
        rewardedAds.remove(config.name)
    }

    class AppOpenAdController {
        /**
         * Drops the cached app-level open ad so the next load for it makes a new request.
         */
        fun reset() = instance.releaseAd(AdConfigManager.APP_LEVEL_OPEN_AD)
    }

    class NativeAds {
        fun show(config: AdConfigManager, container: FrameLayout?) = instance.showNativeAd(config, container)
    }

    /**
     * Fragments give their activity, which is null when the fragment is detached. Any other owner
     * falls back to the application stored by initAds.
     */
    private fun contextOf(owner: Any): Context? = when (owner) {
        is Fragment -> owner.activity
        is Context -> owner
        else -> application
    }

    companion object {
        @JvmField
        val instance = AdManager()

        /** True once the ads SDK has started; loaders registered before wait for it. */
        var adsInitialized = false

        /** Whether the ad layer sends its events to analytics. */
        var analyticsEnabled = false

        /** Set by the ad layer's start so loads for a process-wide owner have a context. */
        var application: Application? = null

        @JvmStatic
        fun getInstance(): AdManager = instance

        /** Set once the app-level open ad was closed. */
        var isAppOpenAdDismissed = false

        /** The app-level open ad: reset drops the one shown, so the next one is loaded anew. */
        val appOpenAdController = AppOpenAdController()

        /** Native ads for list rows: show puts the loaded ad of a unit into the row's frame. */
        val nativeAds = NativeAds()

        /** The splash ad: [onDismiss] when it is closed, [onError] when it could not show. */
        fun showAd(activity: Activity, config: AdConfigManager, onDismiss: (() -> Any?)?, onError: (() -> Any?)?) =
            instance.showInterstitial(activity, config, onDismiss, null, onError)

        fun initAds(application: Application, onDone: (() -> Any?)?) {
            // The application is stored before the SDK start, so contextOf has a fallback as soon
            // as initAds runs.
            this.application = application
            application.initAds { onDone?.invoke() }
        }

        fun isAdLoaded(config: AdConfigManager) = instance.isAdLoaded(config)

        /**
         * True only when the unit is allowed and already loaded. Before initAds, application is
         * null and this is always false.
         */
        fun canShowAd(config: AdConfigManager): Boolean =
            application?.let { instance.canShowAd(it, config) && instance.isAdLoaded(config) } ?: false

        fun releaseAd(config: AdConfigManager) = instance.releaseAd(config)

        fun loadAd(owner: LifecycleOwner, config: AdConfigManager, onLoaded: (() -> Any?)?, onFailed: ((String) -> Any?)?, onSkip: (() -> Any?)?) =
            instance.loadAd(owner, config, onLoaded, onFailed, onSkip)

        @JvmStatic
        fun loadInterstitial(adManager: AdManager, owner: LifecycleOwner, config: AdConfigManager) =
            adManager.loadInterstitial(owner, config)

        /** A fragment's counter reached its remote count: the unit is loaded for the next screen. */
        fun showInterstitialAd(fragment: Fragment, config: AdConfigManager) = instance.loadInterstitial(fragment, config)

        /**
         * Like its overloads, this only starts a load of the unit with null callbacks, so nothing
         * is shown and the result is not reported.
         */
        fun showInterstitial(fragment: Fragment, config: AdConfigManager) = instance.loadInterstitial(fragment, config)

        fun showInterstitialAdFor(fragment: Fragment, config: AdConfigManager) = instance.loadInterstitial(fragment, config)

        fun showInterstitial(activity: Activity, featureName: AdConfigManager, onDismiss: (() -> Any?)?, onError: (() -> Any?)?) =
            instance.showInterstitial(activity, featureName, onDismiss, null, onError)

        /**
         * onStartAd becomes onShown, and onComplete serves as both the close and the failure
         * callback.
         */
        fun showInterstitialAd(adManager: AdManager, activity: Activity, placement: AdConfigManager, onComplete: () -> Any?, onStartAd: () -> Any?) =
            adManager.showInterstitial(activity, placement, onComplete, onStartAd)

        /** [onClosed] and [onShown] get the unit and whether an ad was on screen. */
        fun showInterstitialAd(activity: Activity, config: AdConfigManager, onClosed: (AdConfigManager, Boolean) -> Any?, onShown: (AdConfigManager, Boolean) -> Any?) {
            // shown records whether the ad got on screen before onClosed runs. A missing or failed
            // ad calls onClosed with false through the default failure callback.
            var shown = false
            instance.showInterstitial(activity, config, { onClosed(config, shown) }, { shown = true; onShown(config, true) })
        }

        fun showInterstitialWithCounter(activity: Activity, adId: AdConfigManager, preShowCallback: () -> Any?, onHideCallback: () -> Any?) =
            instance.showInterstitialWithCounter(activity, adId, preShowCallback, onHideCallback)

        /**
         * Forwards to the given manager, not to instance, and does not read flags.
         */
        fun loadNative(adManager: AdManager, owner: LifecycleOwner, config: AdConfigManager, container: FrameLayout?, onResult: ((AdConfigManager, Boolean) -> Any?)?, flags: Int) =
            adManager.loadNativeAd(owner, config, container, onResult)

        fun loadNativeAd(owner: LifecycleOwner, config: AdConfigManager, container: FrameLayout?, onResult: ((AdConfigManager, Boolean) -> Any?)? = null) =
            instance.loadNativeAd(owner, config, container, onResult)

        /**
         * Loads the unit if needed and puts it into the container, with no result callback.
         */
        fun showNativeAd(owner: LifecycleOwner, config: AdConfigManager, container: FrameLayout?) =
            instance.loadNativeAd(owner, config, container, null)

        fun showNativeAd(config: AdConfigManager, container: FrameLayout?) = instance.showNativeAd(config, container)

        fun showBannerAd(activity: Activity, config: AdConfigManager, container: FrameLayout?) =
            instance.showBannerAd(activity, config, container)

        fun showBanner(activity: Activity, config: AdConfigManager, container: FrameLayout?) =
            instance.showBannerAd(activity, config, container)
    }
}
