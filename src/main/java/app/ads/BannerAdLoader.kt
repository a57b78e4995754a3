/*
 * Holds one banner AdView with its config, decides whether the banner may appear, and places it
 * into a container. resolveState checks network, premium status, the config switch and loading in
 * that order, and the first match wins. showBannerIn uses that state to either clear the container
 * or insert the view and record a show through the lazily built tracker. mAdConfigManager and
 * adConfig are lateinit and must be assigned before the tracker or resolveState is first used.
 */
package app.ads

import adstatus.AdRequestStatus as AdState
import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.hm.admanagerx.AdConfig
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdUtils
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker

class BannerAdLoader(application: Application) {

    val context: Context = application
    lateinit var mAdConfigManager: AdConfigManager
    val logTag = "BannerAdsLoaderX"
    /**
     * Built on first access by AnalyticsTrackerFactory with kind 0, which reads
     * mAdConfigManager.name, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private val tracker by lazy(AnalyticsTrackerFactory(this, 0))
    lateinit var adConfig : AdConfig
    var adView: AdView? = null
    var adSize: AdSize? = null

    var isAdLoaded = false
    var isDestroyed = false


    var loadedState: MutableLiveData<Any?>? = null
    var failedState: MutableLiveData<Any?>? = null
    var loadingState: MutableLiveData<Any?>? = null
    var shownState: MutableLiveData<Any?>? = null


    /** Resolves the current state of the banner ad. */
    fun resolveState(): AdState = when {
        // Order decides the result: a premium user who is offline gets OfflineState, not
        // PremiumState.
        !AdUtils.isNetworkAvailable(context) -> OfflineState.INSTANCE
        AdUtils.isPremiumUser(context) -> PremiumState.INSTANCE
        !adConfig.isAdShow() -> DisabledState.INSTANCE
        adView?.isLoading == true -> LoadingState.INSTANCE
        else -> ReadyState.INSTANCE
    }

    fun getAnalyticsTracker(): AdAnalyticsTracker {return tracker}


    fun showBannerIn(layout: FrameLayout?) {
        // Any non-ready state empties the container so no stale banner stays visible.
        if (resolveState() != ReadyState.INSTANCE) {
            layout?.removeAllViews()
            return
        }
        // A ready state does not guarantee a view exists.
        if (adView == null) return
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layout?.removeAllViews()
        // A View may have only one parent, so it is detached first; otherwise addView throws
        // IllegalStateException.
        adView?.let { v ->
            (v.parent as? ViewGroup)?.removeView(v)
        }
        layout?.addView(adView, layoutParams)
        layout?.visibility = View.VISIBLE
        getAnalyticsTracker().trackAdShow()
    }

}
