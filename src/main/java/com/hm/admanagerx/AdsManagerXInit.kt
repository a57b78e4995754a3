package com.hm.admanagerx

import android.app.Application
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts the Mobile Ads SDK; callback may be null and runs only after initialization completes,
 * not when this returns.
 */
fun Application.initAds(callback: (() -> Unit)?) {
    Log.e("SPLASH","initAds: 0.4")
    MobileAds.initialize(
        this,
        object : OnInitializationCompleteListener {
            override fun onInitializationComplete(p0: InitializationStatus) {
                // Finish setup and load queued ads once the SDK is ready
                CoroutineScope(Dispatchers.Main).launch {
                    initAdsAfter(callback)
                }
            }

        }
    )
}
