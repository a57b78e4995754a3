/*
 * Fetches and activates Firebase Remote Config in two ways. A suspending variant waits up to eight
 * seconds and then runs a callback on the main dispatcher. A fire-and-forget variant first sets a
 * short fetch interval and in-app defaults, then reports whether the fetch succeeded to the given
 * params object.
 */
package com.hm.admanagerx

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.tasks.await
import util.log
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.launch
import app.splash.AdsConfigParams

/**
 * onDone is invoked on the main dispatcher after success, timeout or a thrown exception, so
 * callers can proceed whatever the outcome.
 */
suspend fun CoroutineScope.initFirebaseRemoteConfig(remoteConfig: FirebaseRemoteConfig, onDone : (() -> Unit)?) {
    try {
        log("Firebase fetch initiated")
        // A null result means the fetch did not finish within 8 seconds
        val task = withTimeoutOrNull(8000L) {
            remoteConfig.fetchAndActivate().await()
        }
        withContext(Dispatchers.Main) {
            // Only a null from the timeout counts as a timeout; any completed fetch is logged as
            // successful, whatever Boolean it returned.
            if (task == null) {
                log("Firebase fetch timeout")
            } else {
                log("Firebase fetch successful")
            }
            onDone?.invoke()
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            log("Firebase fetch failed: ${e.message}")
            onDone?.invoke()
        }
    }
}

fun initFirebaseRemoteConfig(configParams: AdsConfigParams?) {
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    val settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(1)
        .build()
    remoteConfig.setConfigSettingsAsync(settings)

    // These defaults answer reads until fetched values are activated, and for any key the server
    // does not define.
    val remoteConfigInDiskCache = mapOf<String, Any>(
        "light_meter_pro" to true,
        "scan_count" to 2,
        "monetization_scenario" to 3,
        "search_credits" to 2,
        "chat_count" to 2,
        "in_app_update_type" to "normal",
        "is_weekly" to true,
        "is_splash_inter_show" to true,
        "show_paywall_after_onboarding" to true,
        "search_inter_ad_count" to 1,
        "popular_inter_ad_count" to 1,
        "diagnose_inter_ad_count" to 1,
        "explore_inter_ad_count" to 1,
        "blog_inter_ad_count" to 1,
        "plant_care_inter_ad_count" to 1,
        "KEY_DISCOUNTED_PAYWALL" to true
    )
    remoteConfig.setDefaultsAsync(remoteConfigInDiskCache)

    CoroutineScope(Dispatchers.IO).launch {
        // When configParams is null, the fetch still runs but its result is discarded.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            configParams?.onRemoteConfigFetched(task.isSuccessful)
        }
    }
}
