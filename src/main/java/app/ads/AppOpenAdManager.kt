package app.ads

import adstatus.AdRequestStatus
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAdPresentationCallback
import com.google.android.gms.ads.appopen.AppOpenAdView
import com.hm.admanagerx.AdConfig
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdUtils
import com.hm.admanagerx.logAdEvent
import com.hm.admanagerx.logAdMessage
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

    private fun isAdFresh(): Boolean = System.currentTimeMillis() - loadTime < 4 * 3600_000L

    fun resolveState(): AdRequestStatus = when {
        !AdUtils.isNetworkAvailable(application) -> OfflineState.INSTANCE
        AdUtils.isPremiumUser(application) -> PremiumState.INSTANCE
        !adConfig.isAdShow -> DisabledState.INSTANCE
        isLoading -> LoadingState.INSTANCE
        ad != null && isAdFresh() -> AlreadyLoadedDenial.INSTANCE
        adConfig.fullScreenAdSessionCount > 0L && fullScreenAdCount >= adConfig.fullScreenAdSessionCount ->
            SessionLimitDenial.INSTANCE
        else -> ReadyState.INSTANCE
    }

    /** The load of AdDisplayAction: the result goes to [loaded] / [failed], a denial to [skipped]. */
    fun show(config: AdConfigManager, loaded: MutableLiveData<Any?>?, failed: MutableLiveData<Any?>?, skipped: MutableLiveData<Any?>?) =
        loadAd(config, loaded, failed, skipped)

    fun loadAd(config: AdConfigManager, loaded: MutableLiveData<Any?>?, failed: MutableLiveData<Any?>?, skipped: MutableLiveData<Any?>?) {
        adConfigManager = config
        onLoaded = loaded
        onFailed = failed
        val state = resolveState()
        if (state != ReadyState.INSTANCE) {
            if (state == AlreadyLoadedDenial.INSTANCE) loaded?.setValue(ad) else skipped?.setValue(Unit)
            logAdMessage("${config.name}_${adConfig.adType} $state", tag)
            return
        }
        isLoading = true
        logAdEvent(application, "${config.name}_${adConfig.adType}_request")
        AppOpenAd.load(
            application, application.resolveAdId(adConfig.adId), AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAppOpenAdLoaded(appOpenAd: AppOpenAd) {
                    isLoading = false
                    ad = appOpenAd
                    loadTime = System.currentTimeMillis()
                    logAdEvent(application, "${config.name}_${adConfig.adType}_loaded")
                    loaded?.setValue(appOpenAd)
                }

                override fun onAppOpenAdFailedToLoad(errorCode: Int) {
                    isLoading = false
                    ad = null
                    logAdEvent(application, "${config.name}_${adConfig.adType}_failed")
                    failed?.setValue("Error code $errorCode")
                }
            })
    }

    /** Shows the loaded ad over [activity]; false when there is none, it is stale or one is up. */
    fun showAd(activity: Activity, onClosed: (() -> Unit)?, onShown: (() -> Unit)?): Boolean {
        val appOpenAd = ad ?: return false
        if (isShowingAd || !isAdFresh() || AdUtils.isPremiumUser(application) || !adConfig.isAdShow || activity.isFinishing) return false
        (activity as? LifecycleOwner)?.let { owner ->
            adDismissedEvent = onClosed?.let { a -> owner.observeOnce { a() } }
            adShowedEvent = onShown?.let { a -> owner.observeOnce { a() } }
        }
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val adView = AppOpenAdView(activity)
        adView.setAppOpenAdPresentationCallback(object : AppOpenAdPresentationCallback() {
            override fun onAppOpenAdClosed() {
                dialog.dismiss()
                callbacks.onAdDismissedFullScreenContent()
            }
        })
        adView.setAppOpenAd(appOpenAd)
        dialog.setContentView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        dialog.show()
        callbacks.onAdShowedFullScreenContent()
        return true
    }
}
