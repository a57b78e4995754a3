package com.syneza.plantdetection.application

import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.ProcessLifecycleOwner
import app.billing2.BillingManager
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.common.internal.Preconditions
import com.syneza.plantdetection.reminderReceiver.BootReceiver
import core.ClickHolder
import app.di.GeneratedApplication
import provider.Coroutines
import state.PlantDetailState
import app.appcheck.TokenProvider
import app.util.ImageLoader

class PlantApplication : GeneratedApplication() {

    companion object {
        lateinit var instance: PlantApplication
            private set
        var isReady = false
        var startedCount = 0
        var resumedCount = 0
        var stoppedCount = 0
        var pausedCount = 0
        var createdCount = 0
        var destroyedCount = 0
    }

    lateinit var billingClientLifecycle: BillingManager

    override fun onCreate() {
        super.onCreate()
        // Set right after super.onCreate() so that code running later, including the steps below,
        // can reach the application through the companion.
        instance = this

        MobileAds.initialize(this)
        ClickHolder.initialize(this)
        val filter = IntentFilter("android.intent.action.BOOT_COMPLETED")
        filter.addCategory(Intent.CATEGORY_DEFAULT)
        registerReceiver(BootReceiver(), filter)

        // Set up the App Check token provider
        val firebaseAppCheck = ImageLoader.appCheck()
        val providerFactory = Coroutines.instance
        val firebaseApplication = firebaseAppCheck.a
        firebaseApplication.checkState()
        // Throws NullPointerException if providerFactory is null, which ends onCreate before the
        // token provider is assigned.
        Preconditions.checkNotNull(providerFactory)
        // The cast throws ClassCastException if the looked-up object is not a TokenProvider.
        firebaseAppCheck.j = firebaseApplication.get(PlantDetailState::class.java) as TokenProvider

        val observer = ProcessLifecycleOwner.i.f
        // billingClientLifecycle is lateinit, so reading it here throws if it has not been
        // assigned yet.
        observer.a(billingClientLifecycle)
    }
}
