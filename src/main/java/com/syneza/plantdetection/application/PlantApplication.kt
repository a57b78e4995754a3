package com.syneza.plantdetection.application

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.ProcessLifecycleOwner
import app.billing2.BillingManager
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.syneza.plantdetection.reminderReceiver.BootReceiver
import app.di.GeneratedApplication

class PlantApplication : GeneratedApplication() {

    companion object {
        lateinit var instance: PlantApplication
            private set
        var isReady = false
        @JvmField var startedCount = 0
        @JvmField var resumedCount = 0
        @JvmField var stoppedCount = 0
        @JvmField var pausedCount = 0
        @JvmField var createdCount = 0
        @JvmField var destroyedCount = 0

        /** The plant-care interstitial counter, also read under this name. */
        var plantCareInterCount: Int
            get() = destroyedCount
            set(value) { destroyedCount = value }

        /** The blog interstitial counter, also read under this name. */
        var blogInterCount: Int
            get() = createdCount
            set(value) { createdCount = value }

        /** The diagnose interstitial counter, also read under this name. */
        var interAdCounter: Int
            get() = stoppedCount
            set(value) { stoppedCount = value }

        /** The search interstitial counter, also read under this name. */
        var searchAdCount: Int
            get() = startedCount
            set(value) { startedCount = value }

        /** Set while the app-open ad is on screen. */
        var isShowingAd = false

        val mContext: Context
            get() = instance
    }

    lateinit var billingClientLifecycle: BillingManager

    override fun onCreate() {
        super.onCreate()
        // Set right after super.onCreate() so that code running later, including the steps below,
        // can reach the application through the companion.
        instance = this

        MobileAds.initialize(this)
        FirebaseApp.initializeApp(this)
        val filter = IntentFilter("android.intent.action.BOOT_COMPLETED")
        filter.addCategory(Intent.CATEGORY_DEFAULT)
        registerReceiver(BootReceiver(), filter)

        // Set up the App Check token provider
        val firebaseAppCheck = FirebaseAppCheck.getInstance()
        firebaseAppCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())

        // billingClientLifecycle is injected by GeneratedApplication before this runs.
        ProcessLifecycleOwner.get().lifecycle.addObserver(billingClientLifecycle)
    }
}
