/*
 * Holds one interstitial between load and show. loadAd checks the shared request rules, requests
 * the ad and leaves the result to InterstitialLoadCallback. showAd wires the caller's callbacks to
 * one-shot observers and shows the ad, behind the unit's loading screen on an AppCompatActivity.
 * The load callback and the content-callback dispatcher both work on this loader's fields.
 * adConfig reads the lateinit config manager that loadAd sets, so loadAd must run before
 * resolveState or showAd.
 */
package app.ads

import adstatus.AdRequestStatus
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.hm.admanagerx.AdConfig
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdUtils
import com.hm.admanagerx.logAdEvent
import com.hm.admanagerx.observeOnce
import com.hm.admanagerx.resolveAdId
import com.hm.admanagerx.showLoadingDialog

/**
 * Loads and shows the interstitial of one unit. Nothing is requested for a premium user, offline,
 * while the unit is switched off, while a load runs, while an ad waits to be shown, or once the
 * unit's full-screen session limit is reached.
 */
class InterstitialAdLoader(application: Application) {
    val context: Context = application
    val tag = "InterstitialAdLoaderX"
    val logTag get() = tag

    lateinit var adConfigManager: AdConfigManager
    val adConfig: AdConfig get() = adConfigManager.adConfig

    var interstitialAd: InterstitialAd? = null
    var loadTime = 0L
    var isLoading = false
    var loadingDialog: Dialog? = null
    var fullScreenAdCount = 0L

    var onLoaded: MutableLiveData<Any?>? = null
    var onFailed: MutableLiveData<Any?>? = null
    var adShowedEvent: MutableLiveData<Any?>? = null
    var adDismissedEvent: MutableLiveData<Any?>? = null
    var adImpressionEvent: MutableLiveData<Any?>? = null
    var adClickedEvent: MutableLiveData<Any?>? = null

    /**
     * One dispatcher for the loader's whole life, set on every ad that is shown.
     */
    val fullScreenContentCallback = AdCallbackDispatcher(this, AdCallbackDispatcher.KIND_INTERSTITIAL)

    /**
     * Created on first use; getAnalyticsTracker and fenriVex return this same instance.
     */
    private val tracker by lazy(AnalyticsTrackerFactory(this, 1))

    fun getAnalyticsTracker() = tracker

    fun fenriVex() = tracker

    /**
     * Any held interstitial, whatever its age, makes a new request be refused as already loaded.
     */
    fun resolveState(): AdRequestStatus =
        fullScreenRequestState(context, adConfig, isLoading, interstitialAd != null, fullScreenAdCount)

    /** The load of AdDisplayAction: the result goes to [loaded] / [failed], a denial to [skipped]. */
    fun show(config: AdConfigManager, loaded: MutableLiveData<Any?>?, failed: MutableLiveData<Any?>?, skipped: MutableLiveData<Any?>?) =
        loadAd(config, loaded, failed, skipped)

    fun loadAd(config: AdConfigManager, loaded: MutableLiveData<Any?>?, failed: MutableLiveData<Any?>?, skipped: MutableLiveData<Any?>?) {
        adConfigManager = config
        onLoaded = loaded
        onFailed = failed
        val state = resolveState()
        // On refusal nothing is requested; a held interstitial goes to loaded instead.
        if (refuseLoad(state, config, tag, interstitialAd, loaded, skipped)) return
        isLoading = true
        logAdEvent(context, "${config.name}_${adConfig.adType}_request")
        tracker.trackAdRequest()
        InterstitialAd.load(
            context, context.resolveAdId(adConfig.adId), AdRequest.Builder().build(),
            InterstitialLoadCallback(this, config, loaded, failed)
        )
        // Stamped when the request is sent, not when it completes.
        loadTime = System.currentTimeMillis()
    }

    /**
     * Shows the loaded ad on [activity] (after the unit's loading screen, when it has one). False
     * when there is no ad or ads may not show now.
     */
    fun showAd(activity: Activity, onClosed: (() -> Unit)?, onShown: (() -> Unit)?, onImpression: (() -> Unit)?, onClicked: (() -> Unit)?): Boolean {
        val ad = interstitialAd ?: return false
        // There is no network check here, so an ad already held can be shown offline.
        if (AdUtils.isPremiumUser(context) || !adConfig.isAdShow || activity.isFinishing) return false
        // A plain cast: an activity that is no LifecycleOwner throws ClassCastException before
        // anything is shown.
        val owner = activity as LifecycleOwner
        adDismissedEvent = onClosed?.let { a -> owner.observeOnce { a() } }
        adShowedEvent = onShown?.let { a -> owner.observeOnce { a() } }
        adImpressionEvent = onImpression?.let { a -> owner.observeOnce { a() } }
        adClickedEvent = onClicked?.let { a -> owner.observeOnce { a() } }
        // Set before show, so the ad's full-screen events reach the observers registered above.
        ad.fullScreenContentCallback = fullScreenContentCallback
        val screen = activity as? AppCompatActivity
        // Without AppCompat the ad shows at once; otherwise it shows when the loading dialog calls
        // back, and that dialog is kept in loadingDialog.
        if (screen == null) {
            ad.show(activity)
        } else {
            loadingDialog = showLoadingDialog(
                adConfig, true, screen, adConfig.fullScreenAdLoadingLayout, { ad.show(activity) }, BooleanCallback(null, 0)
            )
        }
        return true
    }
}
