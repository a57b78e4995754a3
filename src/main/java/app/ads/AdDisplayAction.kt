/*
 * Shows a full-screen ad for one AdConfigManager when invoked, and kind picks the handler: 0 uses
 * an AppOpenAdManager, 1 an InterstitialAdLoader, and any other value an AppOpenAdLoader. Each
 * handler is looked up by config name in the matching map of the shared AdHolderBase, or created
 * from its application, and written back so later calls with the same name reuse it. The loaded,
 * failed and skipped callbacks are each wrapped with lifecycleOwner.observeOnce before they are
 * handed to show. When the config disables the ad, onSkip runs at once and a disabled line is
 * logged instead.
 */
package app.ads

import androidx.lifecycle.LifecycleOwner
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.logDebug
import com.hm.admanagerx.observeOnce

class AdDisplayAction : (Any?) -> Unit {
    val kind: Int
    val config: AdConfigManager
    val onSkip: (() -> Unit)?
    val cache: AdHolderBase
    val lifecycleOwner: LifecycleOwner
    val onLoaded: () -> Unit
    val onFailed: (Any?) -> Unit

    constructor(
        config: AdConfigManager,
        onSkip: (() -> Unit)?,
        cache: AdHolderBase,
        lifecycleOwner: LifecycleOwner,
        onLoaded: () -> Unit,
        onFailed: (Any?) -> Unit,
        kind: Int,
    ) {
        this.kind = kind
        this.config = config
        this.onSkip = onSkip
        this.cache = cache
        this.lifecycleOwner = lifecycleOwner
        this.onLoaded = onLoaded
        this.onFailed = onFailed
    }

    /**
     * The argument is not read; the branch is fixed by kind, which is set at construction.
     */
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                val adConfig = config.adConfig
                if (adConfig.isAdShow) {
                    // This manager is cached before show is called, so it stays in the map even if
                    // show throws; the other two branches store theirs only after show returns.
                    val appOpenAdManager = cache.appOpenManagers[config.name] ?: AppOpenAdManager(cache.application())
                    cache.appOpenManagers[config.name] = appOpenAdManager
                    appOpenAdManager.show(
                        config,
                        lifecycleOwner.observeOnce(ActionObserver(onLoaded, 8)),
                        lifecycleOwner.observeOnce(AdResultCallback(2, onFailed)),
                        lifecycleOwner.observeOnce(ActionObserver(onSkip, 9)),
                    )
                } else {
                    // onSkip is optional; when it is null no one is notified, but the log line is
                    // still written in the form <name>_<adType> followed by the disabled state.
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

            1 -> {
                val adConfig = config.adConfig
                if (adConfig.isAdShow) {
                    // A loader taken from the cache is reused with whatever state it kept from
                    // earlier calls for this config name.
                    val interstitialAdLoader = cache.interstitialLoaders[config.name] ?: InterstitialAdLoader(cache.application())
                    interstitialAdLoader.show(
                        config,
                        lifecycleOwner.observeOnce(ActionObserver(onLoaded, 10)),
                        lifecycleOwner.observeOnce(AdResultCallback(3, onFailed)),
                        lifecycleOwner.observeOnce(ActionObserver(onSkip, 11)),
                    )
                    cache.interstitialLoaders[config.name] = interstitialAdLoader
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
                    val appOpenAdLoader = cache.appOpenLoaders[config.name] ?: AppOpenAdLoader(cache.application())
                    appOpenAdLoader.show(
                        config,
                        lifecycleOwner.observeOnce(ActionObserver(onLoaded, 14)),
                        lifecycleOwner.observeOnce(AdResultCallback(4, onFailed)),
                        lifecycleOwner.observeOnce(ActionObserver(onSkip, 15)),
                    )
                    cache.appOpenLoaders[config.name] = appOpenAdLoader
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
