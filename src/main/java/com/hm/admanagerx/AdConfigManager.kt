/*
 * Lists every ad unit as an enum entry that holds its own AdConfig. AdManager keys its caches and
 * counters by the entry's name, so entries that share a unit id still keep separate loaded ads and
 * counts.
 */
package com.hm.admanagerx

/**
 * The app's ad units. Each has its kind and unit id; an interstitial shown by a feature counter
 * also names the remote-config key ("*_inter_ad_count") that sets how many taps pass before it shows.
 */
enum class AdConfigManager(val adConfig: AdConfig, val interAdCountKey: String? = null) {
    /**
     * Each entry builds its AdConfig once, and every later load and show reads that one mutable
     * object.
     */
    SPLASH_INTER_AD(AdConfig("inter", INTER_UNIT)),
    SPLASH_INTER_RETURN(AdConfig("inter", INTER_UNIT)),
    APP_LEVEL_OPEN_AD(AdConfig("app_open", APP_OPEN_UNIT)),
    HOME_BANNER_AD(AdConfig("banner", BANNER_UNIT)),
    EXIT_NATIVE_AD(AdConfig("native", NATIVE_UNIT)),
    ONBOARDING_NATIVE_AD(AdConfig("native", NATIVE_UNIT)),
    SEARCH_NATIVE_AD(AdConfig("native", NATIVE_UNIT)),
    PREMIUM_NATIVE_AD(AdConfig("native", NATIVE_UNIT)),
    /**
     * With a count key, AdManager's counter lets that many calls pass before it shows an ad. An
     * entry without a key gets a count of 0, so every counter call on it may show.
     */
    SEARCH_INTER_AD(AdConfig("inter", INTER_UNIT), "search_inter_ad_count"),
    POPULAR_PLANT_INTER_AD(AdConfig("inter", INTER_UNIT), "popular_inter_ad_count"),
    PLANT_CARE_INTER_AD(AdConfig("inter", INTER_UNIT), "plant_care_inter_ad_count"),
    BLOG_INTER_AD(AdConfig("inter", INTER_UNIT), "blog_inter_ad_count"),
    EXPLORE_INTER_AD(AdConfig("inter", INTER_UNIT), "explore_inter_ad_count"),
    DIAGNOSE_INTER_AD(AdConfig("inter", INTER_UNIT), "diagnose_inter_ad_count"),
    /**
     * The rewarded entry goes through AdManager's rewarded calls, which keep their own cache apart
     * from the interstitials.
     */
    SCAN_REWARDED_AD(AdConfig("rewarded", REWARDED_UNIT));
}

// Google's published sample ad units, one per format.
private const val INTER_UNIT = "ca-app-pub-3940256099942544/1033173712"
private const val APP_OPEN_UNIT = "ca-app-pub-3940256099942544/9257395921"
private const val BANNER_UNIT = "ca-app-pub-3940256099942544/6300978111"
private const val NATIVE_UNIT = "ca-app-pub-3940256099942544/2247696110"
private const val REWARDED_UNIT = "ca-app-pub-3940256099942544/5224354917"
