/*
 * Singleton front end over the loader maps inherited from AdHolderBase, one map per ad type, each
 * keyed by the config's name. Load calls stamp an ad type onto the given config and hand it to the
 * base loading functions. Show, ready and release calls first try to swap in the config stored
 * with an existing loader, then branch on that config's adType. The map used for that swap differs
 * by method, so the stored type decides which branch runs. init records the application and starts
 * asynchronous setup without waiting for it.
 */
package com.hm.admanagerx

import android.util.Log
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.application.PlantApplication

import app.di.ClickActionRunnable
import androidx.appcompat.app.AppCompatActivity as BaseActivity
import app.fragments.SearchPlantCallback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.ads.AdHolderBase

object AdsManagerX : AdHolderBase() {

    /**
     * Reset to false by init before setup is launched.
     */
    var adsInitialized = false
    var analyticsEnabled = false


    /**
     * For app-open ads set up at app level, the process lifecycle observer is removed before the
     * loader is dropped. This stops it from reacting to foreground changes. Native, banner and any
     * other type fall through the when and nothing is removed.
     */
    fun releaseAd(adConfigManager: AdConfigManager) {
        // Release ad from the map
        val finalAdConfig = interstitialLoaders[adConfigManager.name]?.adConfigManager ?: adConfigManager
        when (finalAdConfig.adConfig.adType) {
            "app_open" -> {
                appOpenLoaders[finalAdConfig.name]?.let {
                    if (it.adConfig.isAppOpenAdAppLevel) {
                        ProcessLifecycleOwner.get().lifecycle.removeObserver(it.appLifecycleObserver)
                    }
                }
                appOpenLoaders.remove(finalAdConfig.name)
            }
            "inter" -> interstitialLoaders.remove(finalAdConfig.name)
            "rewarded" -> rewardedLoaders.remove(finalAdConfig.name)
        }
    }

    fun init(application: PlantApplication, listener: ClickActionRunnable) {
        Log.e("SPLASH", "initAds: 0.2")
        this.application = application
        adsInitialized = false
        Log.e("SPLASH", "initAds: 0.3")
        // Setup runs on Dispatchers.IO and init returns right away, so callers cannot assume ads
        // are ready when it returns.
        CoroutineScope(Dispatchers.IO).launch {
            application.adsManagerInit(listener)
        }
    }


    /** Is Any Loaded at Current Index of Respective Ad Type */
    fun isAdLoaded(adConfigManager: AdConfigManager): Boolean {
        // The type comes from a banner loader's stored config when one exists, but both map
        // lookups below use the passed config's name. Any type other than native or banner reports
        // false.
        val finalAdConfig = bannerLoaders[adConfigManager.name]?.mAdConfigManager ?: adConfigManager
        return when (finalAdConfig.adConfig.adType) {
            "native" -> nativeLoaders[adConfigManager.name]?.nativeAd != null
            "banner" -> bannerLoaders[adConfigManager.name]?.isAdLoaded == true
            else -> false
        }
    }

    /** Is Ad Loaded; Ready to show only for Interstitial, Rewarded, APP_OPEN */
    fun isAdReady(adConfigManager: AdConfigManager): Boolean {
        // A rewarded loader's stored config is preferred. For example, a name with no rewarded
        // loader and the type "inter" falls back to the passed config and checks
        // interstitialLoaders.
        val finalAdConfig = rewardedLoaders[adConfigManager.name]?.adConfigManager ?: adConfigManager
        return when (finalAdConfig.adConfig.adType) {
            "rewarded" -> rewardedLoaders[finalAdConfig.name]?.rewardedAd != null
            "inter" -> interstitialLoaders[finalAdConfig.name]?.interstitialAd != null
            "app_open" -> appOpenLoaders[finalAdConfig.name]?.appOpenAd != null
            else -> false
        }
    }


    fun showAd(
        adConfigManager: AdConfigManager,
        frameLayout: FrameLayout?
    ) {
        val finalAdConfig = nativeLoaders[adConfigManager.name]?.mAdConfigManager ?: adConfigManager
        // Only native and banner have anything to show here; other types do nothing. A null
        // frameLayout is passed through to the loader unchanged.
        when (finalAdConfig.adConfig.adType) {
            "native" -> {
                nativeLoaders[finalAdConfig.name]?.showNativeIn(frameLayout)
            }
            "banner" -> { // show from loaded config
                bannerLoaders[finalAdConfig.name]?.showBannerIn(frameLayout)
            }
            else -> Unit
        }
    }

    /**
     * @param frameLayout used only for NATIVE, BANNER
     */
    fun loadBanner(
        lifecycleOwner: LifecycleOwner,
        adConfigManager: AdConfigManager,
        frameLayout: FrameLayout?
    ) {
        // Overwrites the type on the caller's own AdConfig, so a config reused later carries
        // whichever type was set last.
        adConfigManager.adConfig.adType = "banner"
        loadAdInternalWithOptions(
            lifecycleOwner,
            adConfigManager,
            frameLayout,
            null, null, null,
            null, null
        )
    }

    fun loadInterstitial(
        lifecycleOwner: LifecycleOwner, adConfigManager: AdConfigManager
    ) {
        // Unlike loadBanner and loadNative, this path uses loadAdInternal with no container and no
        // extra options.
        adConfigManager.adConfig.adType = "inter"
        loadAdInternal(
            lifecycleOwner, adConfigManager, null, null, null
        )
    }

    /**
     * Loads a native advertisement into the given FrameLayout.
     *
     * @param lifecycleOwner The lifecycle owner (e.g., Activity or Fragment).
     * @param adConfigManager The native ad configuration and manager.
     * @param frameLayout The container where the ad will be loaded.
     */
    fun loadNative(
        lifecycleOwner: LifecycleOwner, adConfigManager: AdConfigManager, frameLayout: FrameLayout?,
        bindCallback: SearchPlantCallback? = null,
    ) {
        // bindCallback is passed through in the slot right after the container; all other options
        // stay null.
        adConfigManager.adConfig.adType = "native"
        loadAdInternalWithOptions(
            lifecycleOwner,
            adConfigManager,
            frameLayout, bindCallback,
            null, null,
            null, null
        )
    }

    /**
     * Shows an interstitial ad, using the loaded loader's config when there is one.
     *
     * @param onThisAdClosed Invoked when the ad is closed or could not be shown.
     * @param onAdShown Invoked after the ad is shown.
     **/
    fun showInterstitial(
        activity: BaseActivity, adConfigManager: AdConfigManager, onThisAdClosed: (() -> Unit)?,
        onAdShown: (() -> Unit)?,
    ) {

        // onThisAdClosed goes in the fourth argument and onAdShown in the last; all other callback
        // slots are null.
        val finalAdConfig = interstitialLoaders[adConfigManager.name]?.adConfigManager ?: adConfigManager
        showAdWithCallbacks(
            activity,
            finalAdConfig,
            null,
            onThisAdClosed,
            null,
            null,
            null,
            null,
            onAdShown
        )
    }

    fun showRewarded(
        activity: MainActivity, adConfigManager: AdConfigManager,
        onThisAdClosed: (() -> Unit)?, onAdShown: (() -> Unit)?,
    ) {
        Log.e("RewardedAdLoaderX", " 1 ")
        // Same path as showInterstitial, but it looks up the rewarded loader's config and needs a
        // MainActivity.
        val finalAdConfig = rewardedLoaders[adConfigManager.name]?.adConfigManager ?: adConfigManager
        showAdWithCallbacks(
            activity,
            finalAdConfig,
            null,
            onThisAdClosed,
            null,
            null,
            null,
            null,
            onAdShown
        )
    }
}
