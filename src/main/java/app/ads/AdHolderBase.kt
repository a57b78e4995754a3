/*
 * Keeps loaders in maps keyed by unit name, so repeated loads of one unit reuse one loader. The
 * load methods wrap the caller's callbacks in an observer from observeOnce and register it with
 * registerLoader. showAdWithCallbacks later finds the loader by name and ad type. application must
 * be set before any load.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.observeOnce
import com.hm.admanagerx.registerLoader

/**
 * The loader-based ad engine's state: one loader per unit name and kind. Loads wait for the ads
 * SDK to start (registerLoader); every loader checks premium, network and the unit's switch before
 * it requests anything.
 */
open class AdHolderBase {
    /**
     * Must be set before a rewarded load; application() throws NullPointerException while it is
     * null.
     */
    var application: Application? = null

    val interstitialLoaders = HashMap<String, InterstitialAdLoader>()
    val appOpenLoaders = HashMap<String, AppOpenAdLoader>()
    val appOpenManagers = HashMap<String, AppOpenAdManager>()
    val rewardedLoaders = HashMap<String, RewardedAdLoader>()
    val nativeLoaders = HashMap<String, NativeAdLoader>()
    val bannerLoaders = HashMap<String, BannerAdLoader>()

    fun application(): Application = application!!

    /**
     * Full-screen units: the app-level open ad (kind 0), an interstitial (1), an open ad of one
     * screen (2) or a rewarded ad.
     */
    fun loadAdInternal(
        lifecycleOwner: LifecycleOwner,
        adConfigManager: AdConfigManager,
        onLoaded: (() -> Unit)?,
        onFailed: ((Any?) -> Unit)?,
        onSkip: (() -> Unit)?,
    ) {
        val adConfig = adConfigManager.adConfig
        if (adConfig.adType == "rewarded") {
            // Reuses the unit's loader or creates one, then stores it so showAdWithCallbacks can
            // find it under the same name.
            val loader = rewardedLoaders[adConfigManager.name] ?: RewardedAdLoader(application())
            rewardedLoaders[adConfigManager.name] = loader
            registerLoader(adConfigManager, lifecycleOwner.observeOnce {
                loader.loadAd(adConfigManager, onLoaded, onFailed, onSkip)
            })
            return
        }
        // For example, an app_open unit with isAppOpenAdAppLevel gives 0, one without it gives 2,
        // and inter or any other type gives 1.
        val kind = when {
            adConfig.adType == "app_open" && adConfig.isAppOpenAdAppLevel -> 0
            adConfig.adType == "app_open" -> 2
            else -> 1
        }
        // Non-rewarded loads leave loader handling to AdDisplayAction, which gets this holder and
        // kind. Null callbacks are wrapped so it can call them unconditionally.
        registerLoader(
            adConfigManager,
            lifecycleOwner.observeOnce(
                AdDisplayAction(adConfigManager, onSkip, this, lifecycleOwner, { onLoaded?.invoke() }, { onFailed?.invoke(it) }, kind)
            )
        )
    }

    /** Native and banner units, shown in [frameLayout] once loaded. */
    fun loadAdInternalWithOptions(
        lifecycleOwner: LifecycleOwner,
        adConfigManager: AdConfigManager,
        frameLayout: FrameLayout?,
        onLoaded: (() -> Unit)?,
        onSkip: (() -> Unit)?,
        onError: ((Any?) -> Unit)?,
        onShown: (() -> Unit)?,
        onClicked: (() -> Unit)?,
    ) {
        // Banner and native units pass the same values to AdLoadAction in different orders; keep
        // each order intact when editing either branch.
        val action = if (adConfigManager.adConfig.adType == "banner") {
            AdLoadAction(adConfigManager, onSkip, frameLayout, lifecycleOwner, this, onLoaded, onError, { onShown?.invoke() }, { onClicked?.invoke() })
        } else {
            AdLoadAction(adConfigManager, onSkip, this, frameLayout, lifecycleOwner, onLoaded, onError, { onShown?.invoke() }, { onClicked?.invoke() })
        }
        registerLoader(adConfigManager, lifecycleOwner.observeOnce(action))
    }

    /**
     * Shows the loaded full-screen ad of [adConfigManager]. Without one (or when ads may not show)
     * [onClosed] runs at once.
     */
    fun showAdWithCallbacks(
        activity: Activity,
        adConfigManager: AdConfigManager,
        onSkip: (() -> Unit)?,
        onClosed: (() -> Unit)?,
        onImpression: (() -> Unit)?,
        onClicked: (() -> Unit)?,
        onFailedToShow: (() -> Unit)?,
        onRewarded: (() -> Unit)?,
        onShown: (() -> Unit)?,
    ) {
        val name = adConfigManager.name
        // An app_open unit tries the screen loader first. The app-level manager is asked only when
        // no loader exists under that name, not when the loader returns false.
        val shown = when (adConfigManager.adConfig.adType) {
            "inter" -> interstitialLoaders[name]?.showAd(activity, onClosed, onShown, onImpression, onClicked)
            "app_open" -> appOpenLoaders[name]?.showAd(activity, onClosed, onShown)
                ?: appOpenManagers[name]?.showAd(activity, onClosed, onShown)
            "rewarded" -> rewardedLoaders[name]?.showAd(activity, onRewarded, onClosed, onShown)
            else -> false
        } ?: false
        // A missing loader or a refusal runs onSkip, onFailedToShow and onClosed in that order, so
        // the caller's flow continues, for example after a skipped interstitial.
        if (!shown) {
            onSkip?.invoke()
            onFailedToShow?.invoke()
            onClosed?.invoke()
        }
    }

    /** A live data the ad layer posts an event to; [action] runs for each, while [owner] lives. */
    fun event(owner: LifecycleOwner, action: (() -> Unit)?): MutableLiveData<Any?>? =
        action?.let { a -> owner.observeOnce { a() } }
}
