/*
 * loadAd records the unit and the result live data and asks fullScreenRequestState and refuseLoad
 * whether to go on. It then calls AppOpenAd.load and stores the ad. showAd presents the stored ad
 * through showAppOpenDialog, with AdCallbackDispatcher as its callbacks. isLoading and appOpenAd
 * feed the next state check, so loads and shows share them.
 */
package app.ads

import adstatus.AdRequestStatus
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.hm.admanagerx.AdConfig
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdUtils
import com.hm.admanagerx.logAdEvent
import com.hm.admanagerx.observeOnce
import com.hm.admanagerx.resolveAdId

/**
 * Loads and shows the open ad of one screen (or, for an app-level unit, the one shown when the app
 * comes back to the foreground). Same checks as the interstitial loader before any request.
 */
class AppOpenAdLoader(application: Application) {
    val context: Context = application
    val tag = "AppOpenAdLoaderX"

    /**
     * Set by loadAd; reading adConfig before the first loadAd throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adConfigManager: AdConfigManager
    val adConfig: AdConfig get() = adConfigManager.adConfig

    var appOpenAd: AppOpenAd? = null
    /**
     * True from the request until either load callback, so a load started in between sees it in
     * the state check.
     */
    var isLoading = false
    /** 1 once the loaded ad has been shown. */
    var showState = 0L
    var loadingDialog: Dialog? = null
    var fullScreenAdCount = 0L

    var onLoaded: MutableLiveData<Any?>? = null
    var onFailed: MutableLiveData<Any?>? = null
    var adShowedEvent: MutableLiveData<Any?>? = null
    var adDismissedEvent: MutableLiveData<Any?>? = null
    var adImpressionEvent: MutableLiveData<Any?>? = null
    var adClickedEvent: MutableLiveData<Any?>? = null

    private val callbacks = AdCallbackDispatcher(this, AdCallbackDispatcher.KIND_APP_OPEN)

    /** For an app-level unit: shows the loaded ad whenever the app returns to the foreground. */
    val appLifecycleObserver = object : DefaultLifecycleObserver {
        var currentActivity: Activity? = null
        // Shows the stored ad on each onStart of the observed lifecycle, but only while
        // currentActivity is set; with no stored ad, showAd just returns false.
        override fun onStart(owner: LifecycleOwner) {
            currentActivity?.let { showAd(it, null, null) }
        }
    }

    /**
     * Created on the first loadAd or fenriVex call, then reused.
     */
    private val tracker by lazy(AnalyticsTrackerFactory(this, 3))

    fun fenriVex() = tracker

    fun resolveState(): AdRequestStatus =
        fullScreenRequestState(context, adConfig, isLoading, appOpenAd != null, fullScreenAdCount)

    /** The load of AdDisplayAction: the result goes to [loaded] / [failed], a denial to [skipped]. */
    fun show(config: AdConfigManager, loaded: MutableLiveData<Any?>?, failed: MutableLiveData<Any?>?, skipped: MutableLiveData<Any?>?) =
        loadAd(config, loaded, failed, skipped)

    fun loadAd(config: AdConfigManager, loaded: MutableLiveData<Any?>?, failed: MutableLiveData<Any?>?, skipped: MutableLiveData<Any?>?) {
        // Must come before resolveState, which reads adConfig through this field.
        adConfigManager = config
        onLoaded = loaded
        onFailed = failed
        val state = resolveState()
        // A refused load stops here without touching isLoading or the stored ad.
        if (refuseLoad(state, config, tag, appOpenAd, loaded, skipped)) return
        isLoading = true
        // Event names join unit name, ad type and step: unit home of type app_open logs
        // home_app_open_request, then home_app_open_loaded or home_app_open_failed.
        logAdEvent(context, "${config.name}_${adConfig.adType}_request")
        tracker.trackAdRequest()
        AppOpenAd.load(
            context, context.resolveAdId(adConfig.adId), AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAppOpenAdLoaded(ad: AppOpenAd) {
                    isLoading = false
                    appOpenAd = ad
                    showState = 0L
                    logAdEvent(context, "${config.name}_${adConfig.adType}_loaded")
                    tracker.trackAdLoaded()
                    // The loaded live data receives the AppOpenAd itself as its value.
                    loaded?.setValue(ad)
                }

                override fun onAppOpenAdFailedToLoad(errorCode: Int) {
                    isLoading = false
                    // Clearing the ad lets the next state check treat the unit as empty. The
                    // failure value is text, so errorCode 3 gives "Error code 3".
                    appOpenAd = null
                    logAdEvent(context, "${config.name}_${adConfig.adType}_failed")
                    tracker.trackAdLoadFailed()
                    failed?.setValue("Error code $errorCode")
                }
            })
    }

    /**
     * Shows the loaded ad over [activity] in a full-screen dialog; false when there is none or ads
     * may not show now.
     */
    fun showAd(activity: Activity, onClosed: (() -> Unit)?, onShown: (() -> Unit)?): Boolean {
        val ad = appOpenAd ?: return false
        // Premium, the unit switch and the activity are checked again at show time. If the
        // activity is not a LifecycleOwner, the earlier dismiss and show events stay in place; a
        // null onClosed or onShown clears its event.
        if (AdUtils.isPremiumUser(context) || !adConfig.isAdShow || activity.isFinishing) return false
        (activity as? LifecycleOwner)?.let { owner ->
            adDismissedEvent = onClosed?.let { a -> owner.observeOnce { a() } }
            adShowedEvent = onShown?.let { a -> owner.observeOnce { a() } }
        }
        showAppOpenDialog(activity, ad, callbacks)
        return true
    }
}
