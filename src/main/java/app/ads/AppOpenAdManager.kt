/*
 * Keeps one app open ad for the whole process: loadAd checks the shared request rules, requests a
 * portrait ad and keeps it with its load time, and showAd later puts that ad on screen in a
 * full-screen dialog. Both methods work on the same state (ad, loadTime, isLoading). adConfig
 * reads the lateinit config manager that loadAd sets, so loadAd must run before resolveState or
 * showAd. The load outcome reaches callers through the LiveData holders given to loadAd. Shown and
 * closed events go through the one-shot observer fields, which are handed to the callback
 * dispatcher together with this manager.
 */
package app.ads

import adstatus.AdRequestStatus
import android.app.Activity
import android.app.Application
import android.app.Dialog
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
 * The app-level open ad: loaded for the whole process and shown when the app comes back. A loaded
 * ad counts as stale after four hours. Same checks as the other loaders before any request, and
 * nothing is shown while another open ad is on screen.
 */
class AppOpenAdManager(val application: Application) {
    val tag = "AppOpenAdManagerX"

    lateinit var adConfigManager: AdConfigManager
    val adConfig: AdConfig get() = adConfigManager.adConfig

    var ad: AppOpenAd? = null
    var loadTime = 0L
    var isLoading = false
    var isShowingAd = false
    var loadingDialog: Dialog? = null
    var fullScreenAdCount = 0L

    var onLoaded: MutableLiveData<Any?>? = null
    var onFailed: MutableLiveData<Any?>? = null
    var adShowedEvent: MutableLiveData<Any?>? = null
    var adDismissedEvent: MutableLiveData<Any?>? = null
    var adImpressionEvent: MutableLiveData<Any?>? = null
    var adClickedEvent: MutableLiveData<Any?>? = null

    private val callbacks = AdCallbackDispatcher(this, AdCallbackDispatcher.KIND_OPEN)

    /**
     * A loaded ad stays fresh for 4 × 3,600,000 ms = 14,400,000 ms, four hours after loadTime; an
     * ad loaded at 10,000 ms is stale from 14,410,000 ms on.
     */
    private fun isAdFresh(): Boolean = System.currentTimeMillis() - loadTime < 4 * 3600_000L

    /**
     * A stale ad counts as no ad here, so a new request may replace it instead of being refused as
     * already loaded.
     */
    fun resolveState(): AdRequestStatus =
        fullScreenRequestState(application, adConfig, isLoading, ad != null && isAdFresh(), fullScreenAdCount)

    /** The load of AdDisplayAction: the result goes to [loaded] / [failed], a denial to [skipped]. */
    fun show(config: AdConfigManager, loaded: MutableLiveData<Any?>?, failed: MutableLiveData<Any?>?, skipped: MutableLiveData<Any?>?) =
        loadAd(config, loaded, failed, skipped)

    fun loadAd(config: AdConfigManager, loaded: MutableLiveData<Any?>?, failed: MutableLiveData<Any?>?, skipped: MutableLiveData<Any?>?) {
        adConfigManager = config
        onLoaded = loaded
        onFailed = failed
        val state = resolveState()
        // A refusal returns here with isLoading untouched; when a fresh ad is already held, the
        // loaded holder gets it at once.
        if (refuseLoad(state, config, tag, ad, loaded, skipped)) return
        // Set before the request, so a second loadAd while this one runs resolves to the loading
        // state and is refused.
        isLoading = true
        logAdEvent(application, "${config.name}_${adConfig.adType}_request")
        AppOpenAd.load(
            application, application.resolveAdId(adConfig.adId), AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAppOpenAdLoaded(appOpenAd: AppOpenAd) {
                    isLoading = false
                    ad = appOpenAd
                    // Starts the four-hour freshness window that both resolveState and showAd
                    // check.
                    loadTime = System.currentTimeMillis()
                    logAdEvent(application, "${config.name}_${adConfig.adType}_loaded")
                    loaded?.setValue(appOpenAd)
                }

                override fun onAppOpenAdFailedToLoad(errorCode: Int) {
                    isLoading = false
                    // A failure drops any earlier ad, so the next request is not refused as
                    // already loaded.
                    ad = null
                    logAdEvent(application, "${config.name}_${adConfig.adType}_failed")
                    failed?.setValue("Error code $errorCode")
                }
            })
    }

    /** Shows the loaded ad over [activity]; false when there is none, it is stale or one is up. */
    fun showAd(activity: Activity, onClosed: (() -> Unit)?, onShown: (() -> Unit)?): Boolean {
        val appOpenAd = ad ?: return false
        // Each of these checks returns false with nothing shown, and the held ad is not cleared
        // here.
        if (isShowingAd || !isAdFresh() || AdUtils.isPremiumUser(application) || !adConfig.isAdShow || activity.isFinishing) return false
        (activity as? LifecycleOwner)?.let { owner ->
            adDismissedEvent = onClosed?.let { a -> owner.observeOnce { a() } }
            adShowedEvent = onShown?.let { a -> owner.observeOnce { a() } }
        }
        // The dialog reports shown and closed through the dispatcher; callbacks passed with an
        // activity that is no LifecycleOwner are not hooked up, and the event fields keep what
        // they held.
        showAppOpenDialog(activity, appOpenAd, callbacks)
        return true
    }
}
