/*
 * Keeps plain counters of one ad unit's events. Each track call adds one to its own total, and the
 * totals live only in memory, starting at zero for every new tracker.
 */
package com.hm.admanagerx.adsanalysis

/**
 * Counts what happened to one ad unit in this process ([adsTitle] is the unit's name): requests,
 * loads, failed loads, shows, failed shows, impressions and clicks.
 */
class AdAnalyticsTracker(val adsTitle: String) {
    var totalRequests = 0
    var totalLoaded = 0
    var totalLoadFailed = 0
    var totalShown = 0
    var totalShowFailed = 0
    var totalImpressions = 0
    var totalClicks = 0

    fun trackAdRequest() { totalRequests++ }

    fun trackAdLoaded() { totalLoaded++ }

    fun trackAdLoadFailed() { totalLoadFailed++ }

    fun trackAdShow() { totalShown++ }

    fun trackAdShowFailed() { totalShowFailed++ }

    fun trackAdImpression() { totalImpressions++ }

    fun trackAdClicked() { totalClicks++ }
}
