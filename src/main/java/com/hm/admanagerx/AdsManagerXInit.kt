package com.hm.admanagerx

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.functions.ActionCallback

/**
 * Starts the Mobile Ads SDK; callback may be null and runs only after initialization completes,
 * not when this returns. Where the SDK cannot start (no Play services on the device) it never
 * reports back: then setup finishes after 3 s all the same, and every load reports no fill.
 */
fun Application.initAds(callback: (() -> Unit)?) {
    Log.e("SPLASH","initAds: 0.4")
    val finished = AtomicBoolean(false)
    val finishSetup = {
        // Finish setup and load queued ads once, when the SDK is ready or could not start
        if (finished.compareAndSet(false, true)) {
            CoroutineScope(Dispatchers.Main).launch {
                initAdsAfter(callback)
            }
        }
    }
    Handler(Looper.getMainLooper()).postDelayed({ finishSetup() }, 3000L)
    try {
        MobileAds.initialize(
            this,
            object : OnInitializationCompleteListener {
                override fun onInitializationComplete(p0: InitializationStatus) {
                    finishSetup()
                }

            }
        )
    } catch (e: Exception) {
        Log.e("SPLASH", "initAds: the ads SDK could not start: ${e.message}")
    }
}

/**
 * Starts the Mobile Ads SDK for the loader-based engine (AdsManagerX): once it is ready the engine
 * counts as started, [listener] runs, and the loaders queued until then load.
 */
fun Application.adsManagerInit(listener: ActionCallback?) {
    initAds {
        AdsManagerX.adsInitialized = true
        listener?.invoke()
    }
}
