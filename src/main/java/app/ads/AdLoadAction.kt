/*
 * Loads an inline ad into an optional FrameLayout for one AdConfigManager: kind 0, set by the
 * first constructor, drives a banner through a BannerAdLoader, and kind 1, set by the second,
 * drives a native ad through a NativeAdLoader. Loaders are cached per config name in the shared
 * AdHolderBase and written back after each call. Callbacks are wrapped with
 * lifecycleOwner.observeOnce; AdLoadedCallback puts the loaded ad into the container, and
 * ClearViewCallback empties it on error. A disabled config skips all loading, calls onSkip and
 * logs a line.
 */
package app.ads

import app.actions.ActionHandler
import androidx.lifecycle.LifecycleOwner
import android.content.res.Resources
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.isAdBlocked
import com.hm.admanagerx.logAnalyticsEvent
import com.hm.admanagerx.logDebug
import com.hm.admanagerx.logMessage
import com.hm.admanagerx.observeLifecycle
import com.hm.admanagerx.observeOnce
import com.hm.admanagerx.resolveAdId
import com.hm.admanagerx.showShimmerPlaceholder
import kotlin.jvm.internal.Ref

class AdLoadAction : (Any?) -> Unit {
    val kind: Int
    val config: AdConfigManager
    val onSkip: (() -> Unit)?
    val cache: AdHolderBase
    val container: FrameLayout?
    val lifecycleOwner: LifecycleOwner
    val onLoaded: (() -> Unit)?
    val onError: ((Any?) -> Unit)?
    val onShown: () -> Unit
    val onClicked: () -> Unit
    /**
     * Chosen when onSkip is followed by container; sets kind 0, the banner branch. The two
     * constructors take the same values and differ only in parameter order.
     */
    constructor(
        config: AdConfigManager,
        onSkip: (() -> Unit)?,
        container: FrameLayout?,
        lifecycleOwner: LifecycleOwner,
        cache: AdHolderBase,
        onLoaded: (() -> Unit)?,
        onError: ((Any?) -> Unit)?,
        onShown: () -> Unit,
        onClicked: () -> Unit,
    ) {
        this.kind = 0
        this.config = config
        this.onSkip = onSkip
        this.container = container
        this.lifecycleOwner = lifecycleOwner
        this.cache = cache
        this.onLoaded = onLoaded
        this.onError = onError
        this.onShown = onShown
        this.onClicked = onClicked
    }

    /**
     * Chosen when onSkip is followed by cache; sets kind 1, the native branch.
     */
    constructor(
        config: AdConfigManager,
        onSkip: (() -> Unit)?,
        cache: AdHolderBase,
        container: FrameLayout?,
        lifecycleOwner: LifecycleOwner,
        onLoaded: (() -> Unit)?,
        onError: ((Any?) -> Unit)?,
        onShown: () -> Unit,
        onClicked: () -> Unit,
    ) {
        this.kind = 1
        this.config = config
        this.onSkip = onSkip
        this.cache = cache
        this.container = container
        this.lifecycleOwner = lifecycleOwner
        this.onLoaded = onLoaded
        this.onError = onError
        this.onShown = onShown
        this.onClicked = onClicked
    }


    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                val adConfig = config.adConfig
                if (adConfig.isAdShow) {
                    observeLifecycle(container, lifecycleOwner)
                    // A placeholder is shown only when ads are not blocked, the container exists
                    // and the config asks for loading feedback; unlike the native branch, it is
                    // shown even when a cached banner is already loaded.
                    if (!isAdBlocked(cache.application(), adConfig) && container != null && adConfig.isShowLoadingBeforeAd) {
                        showShimmerPlaceholder(cache.application(), container, adConfig.bannerAdLoadingLayout)
                    }
                    // The loader is held in a Ref, so AdLoadedCallback reads it when the ad
                    // arrives rather than when the callback is built.
                    val loaderRef = Ref.ObjectRef<BannerAdLoader>()
                    loaderRef.element = cache.bannerLoaders[config.name] ?: BannerAdLoader(cache.application())
                    // Without a configured size, use an adaptive banner sized to the container or the screen width
                    val adSize =
                        adConfig.bannerAdSize ?: run {
                            val application = cache.application()
                            // The width is taken in pixels and turned into dp. A container that
                            // has not been laid out reports 0, so a 1080 px screen at density 2.75
                            // gives 392.7, truncated to 392 dp; a 720 px container at density 2.0
                            // gives 360 dp.
                            val width = (container?.width ?: 0).toFloat()
                            val displayMetrics = Resources.getSystem().displayMetrics
                            val measuredWidth =
                                (if (width == 0.0f) displayMetrics.widthPixels.toFloat() else width) / displayMetrics.density
                            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(application, measuredWidth.toInt())
                        }
                    val bannerAdLoader = loaderRef.element
                    val loadedState = lifecycleOwner.observeOnce(AdLoadedCallback(loaderRef, container, onLoaded))
                    val failedState = lifecycleOwner.observeOnce(ClearViewCallback(container, onError, 0))
                    val loadingState = lifecycleOwner.observeOnce(ActionObserver(onShown, 0))
                    val shownState = lifecycleOwner.observeOnce(ActionObserver(onClicked, 1))
                    // skippedState is never stored on the loader; only the not-ready branch below
                    // fires it.
                    val skippedState = lifecycleOwner.observeOnce(ActionObserver(onSkip, 2))
                    // The loader's config, callbacks and size are replaced on every call before
                    // its state is resolved, so a cached loader holds this call's observers, not
                    // an earlier call's, when any ad is delivered.
                    bannerAdLoader.mAdConfigManager = config
                    bannerAdLoader.adConfig = adConfig
                    bannerAdLoader.loadedState = loadedState
                    bannerAdLoader.failedState = failedState
                    bannerAdLoader.loadingState = loadingState
                    bannerAdLoader.shownState = shownState
                    bannerAdLoader.adSize = adSize
                    // Only ReadyState leads to delivery or a new request; any other state fires
                    // skippedState and is logged with its value.
                    val resolveState = bannerAdLoader.resolveState()
                    val areEqual = resolveState == ReadyState.INSTANCE
                    val logTag = bannerAdLoader.logTag
                    if (areEqual) {
                        // A loaded banner is delivered again; it is only reused when it was not destroyed
                        while (true) {
                            if (bannerAdLoader.isAdLoaded) {
                                if (!bannerAdLoader.isDestroyed) {
                                    loadedState.setValue(bannerAdLoader.adView)
                                    break
                                }
                                // A destroyed banner is not delivered: a new AdView is requested
                                // below in its place, and loadedState delivers that one.
                            }
                            // Both flags are reset before the new AdView is built, so this request
                            // starts as not loaded and not destroyed.
                            bannerAdLoader.isDestroyed = false
                            bannerAdLoader.isAdLoaded = false
                            buildString {
                                append(bannerAdLoader.mAdConfigManager.name)
                                append('_')
                                append(adConfig.adType)
                                append(" Ad loaded request")
                            }.logMessage(logTag)
                            // Before the AdView exists, the request is logged, sent as an
                            // analytics event named <name>_<adType>_request and counted by the
                            // tracker.
                            bannerAdLoader.context.logAnalyticsEvent(
                                "${bannerAdLoader.mAdConfigManager.name}_${adConfig.adType}_request",
                            )
                            bannerAdLoader.getAnalyticsTracker().trackAdRequest()
                            val adView = AdView(bannerAdLoader.context).also { bannerAdLoader.adView = it }
                            // adSize was assigned above, so the AdSize.BANNER fallback applies
                            // only if that value was null.
                            adView.setAdSize(bannerAdLoader.adSize ?: AdSize.BANNER)
                            bannerAdLoader.adView?.setAdUnitId(bannerAdLoader.context.resolveAdId(bannerAdLoader.adConfig.adId))
                            val build = AdRequest.Builder().build()
                            bannerAdLoader.adView?.loadAd(build)
                            bannerAdLoader.adView?.setAdListener(BannerAdListener(1, bannerAdLoader, config))
                            break
                        }
                    } else {
                        // Here the skip goes through the observed wrapper rather than calling
                        // onSkip directly, so it is subject to observeOnce.
                        skippedState.setValue(Unit)
                        buildString {
                            append(config.name)
                            append('_')
                            append(adConfig.adType)
                            append(' ')
                            append(resolveState)
                        }.logMessage(logTag)
                    }
                    // The loader is written back whichever branch ran, so the next call for this
                    // config name reuses it with its loaded and destroyed flags.
                    cache.bannerLoaders[config.name] = loaderRef.element
                } else {
                    onSkip?.invoke()
                    buildString {
                        append(config.name)
                        append('_')
                        append(adConfig.adType)
                        append(' ')
                        append(DisabledState.INSTANCE)
                    }.logDebug()
                }
            }

            else -> {
                val adConfig = config.adConfig
                if (adConfig.isAdShow) {
                    val nativeAdLoader = cache.nativeLoaders[config.name]
                    observeLifecycle(container, lifecycleOwner)
                    val _nativeAdLoader = nativeAdLoader ?: NativeAdLoader(cache.application())
                    val loaderRef = Ref.ObjectRef<NativeAdLoader>()
                    loaderRef.element = _nativeAdLoader
                    // The native placeholder is also left out when the reused loader already has
                    // an ad loaded, so a cached native ad is not covered by a shimmer.
                    if (!isAdBlocked(cache.application(), adConfig) && container != null && adConfig.isShowLoadingBeforeAd && !_nativeAdLoader.isLoaded) {
                        showShimmerPlaceholder(cache.application(), container, adConfig.nativeAdLayout)
                    }
                    // The loaded callback uses the onLoaded-first constructor, which runs onLoaded
                    // before it puts the native ad into the container.
                    _nativeAdLoader.load(
                        config,
                        lifecycleOwner.observeOnce(AdLoadedCallback(onLoaded, loaderRef, container)),
                        lifecycleOwner.observeOnce(ClearViewCallback(container, onError, 1)),
                        lifecycleOwner.observeOnce(ActionObserver(onShown, 12)),
                        lifecycleOwner.observeOnce(ActionHandler(onClicked, adConfig, loaderRef, 2)),
                        lifecycleOwner.observeOnce(ActionObserver(onSkip, 13)),
                        false,
                    )
                    // Unlike in the banner branch, the loader is cached only after load returns.
                    cache.nativeLoaders[config.name] = _nativeAdLoader
                } else {
                    onSkip?.invoke()
                    buildString {
                        append(config.name)
                        append('_')
                        append(adConfig.adType)
                        append(' ')
                        append(DisabledState.INSTANCE)
                    }.logDebug()
                }
            }
        }
    }
}
