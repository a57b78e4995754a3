package app.ads

import adstatus.AdRequestStatus
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdUtils
import com.hm.admanagerx.logAdEvent
import com.hm.admanagerx.logAdMessage
import com.hm.admanagerx.nativeAdView
import com.hm.admanagerx.resolveAdId

/**
 * Loads the native ad of one unit and puts it into a container. Nothing is requested for a premium
 * user, offline, while the unit is switched off or while a load runs.
 */
class NativeAdLoader(application: Application) {
    val context: Context = application
    val tag = "NativeAdLoaderX"

    lateinit var mAdConfigManager: AdConfigManager
    var nativeAd: UnifiedNativeAd? = null
    var isLoading = false
    val isLoaded: Boolean get() = nativeAd != null

    /** What the last load was asked for, so a click can load the next ad the same way. */
    var adUnitId: String = ""
    var adFormat: String = "native"
    var adContainer: FrameLayout? = null
    var adListener: MutableLiveData<Any?>? = null
    var keyName: String = ""

    private var failedState: MutableLiveData<Any?>? = null
    private var impressionState: MutableLiveData<Any?>? = null
    private var clickedState: MutableLiveData<Any?>? = null

    private val tracker by lazy(AnalyticsTrackerFactory(this, 2))

    fun resolveState(): AdRequestStatus = when {
        !AdUtils.isNetworkAvailable(context) -> OfflineState.INSTANCE
        AdUtils.isPremiumUser(context) -> PremiumState.INSTANCE
        !mAdConfigManager.adConfig.isAdShow -> DisabledState.INSTANCE
        isLoading -> LoadingState.INSTANCE
        else -> ReadyState.INSTANCE
    }

    /**
     * Loads the unit's ad; [loaded] gets it (at once when one is already loaded, unless
     * [forceReload]), [failed] the error, [impression] / [clicked] the ad's events and [skipped] a
     * denial.
     */
    fun load(
        config: AdConfigManager,
        loaded: MutableLiveData<Any?>?,
        failed: MutableLiveData<Any?>?,
        impression: MutableLiveData<Any?>?,
        clicked: MutableLiveData<Any?>?,
        skipped: MutableLiveData<Any?>?,
        forceReload: Boolean,
    ) {
        mAdConfigManager = config
        adListener = loaded
        failedState = failed
        impressionState = impression
        clickedState = clicked
        keyName = config.name
        adFormat = config.adConfig.adType
        adUnitId = context.resolveAdId(config.adConfig.adId)
        val state = resolveState()
        if (state != ReadyState.INSTANCE) {
            skipped?.setValue(Unit)
            logAdMessage("${config.name}_${adFormat} $state", tag)
            return
        }
        if (nativeAd != null && !forceReload) {
            loaded?.setValue(nativeAd)
            return
        }
        request()
    }

    /** Loads the next ad with the given settings (after a click on the shown one). */
    fun reloadAd(
        config: AdConfigManager,
        unitId: String,
        format: String,
        container: FrameLayout?,
        listener: MutableLiveData<Any?>?,
        key: String,
        forceReload: Boolean,
    ) {
        mAdConfigManager = config
        adUnitId = unitId
        adFormat = format
        adContainer = container
        adListener = listener
        keyName = key
        if (resolveState() != ReadyState.INSTANCE) return
        if (nativeAd != null && !forceReload) return
        request()
    }

    private fun request() {
        isLoading = true
        logAdEvent(context, "${keyName}_${adFormat}_request")
        tracker.trackAdRequest()
        AdLoader.Builder(context, adUnitId)
            .forUnifiedNativeAd { ad ->
                isLoading = false
                nativeAd?.destroy()
                nativeAd = ad
                logAdEvent(context, "${keyName}_${adFormat}_loaded")
                tracker.trackAdLoaded()
                adListener?.setValue(ad)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: Int) {
                    isLoading = false
                    logAdEvent(context, "${keyName}_${adFormat}_failed")
                    tracker.trackAdLoadFailed()
                    failedState?.setValue("Error code $errorCode")
                }

                override fun onAdImpression() {
                    tracker.trackAdImpression()
                    impressionState?.setValue(Unit)
                }

                override fun onAdClicked() {
                    tracker.trackAdClicked()
                    clickedState?.setValue(Unit)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** Puts the loaded ad into [frameLayout]; with none (or when ads may not show) it is cleared. */
    fun showNativeIn(frameLayout: FrameLayout?) {
        frameLayout ?: return
        adContainer = frameLayout
        val ad = nativeAd
        frameLayout.removeAllViews()
        if (ad == null || resolveState() == PremiumState.INSTANCE || !mAdConfigManager.adConfig.isAdShow) return
        val adView = frameLayout.context.nativeAdView(ad)
        frameLayout.addView(adView)
        frameLayout.visibility = View.VISIBLE
        tracker.trackAdShow()
    }
}
