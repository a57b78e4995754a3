/*
 * Sets AdManager.adsInitialized before running the optional callback, then calls
 * loadAdsInQueueAfterInit.
 */
package com.hm.admanagerx

import android.util.Log
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.initAdsAfter(callback: (() -> Unit)?) {
    Log.e("SPLASH","initAds: 0.6")
    AdManager.adsInitialized = true
    callback?.invoke()
    loadAdsInQueueAfterInit()
}
