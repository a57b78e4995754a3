package app.ads

import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker

/**
 * Lazy initializer that creates the analytics tracker of a loader; [kind] selects the loader type of [owner].
 */
class AnalyticsTrackerFactory(val owner: Any, val kind: Int) : () -> AdAnalyticsTracker {
    /**
     * Casts owner by kind, so a kind that does not match the owner's class throws
     * ClassCastException; any kind outside 0-2 is treated as an app-open loader.
     */
    override fun invoke(): AdAnalyticsTracker =
        AdAnalyticsTracker(
            when (kind) {
                0 -> (owner as BannerAdLoader).mAdConfigManager.name
                1 -> (owner as InterstitialAdLoader).adConfigManager.name
                2 -> (owner as NativeAdLoader).mAdConfigManager.name
                else -> (owner as AppOpenAdLoader).adConfigManager.name
            }
        )
}
