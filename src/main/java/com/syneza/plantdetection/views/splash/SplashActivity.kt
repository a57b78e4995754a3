/*
 * Runs the app's launch screen: it shows a looping scale animation and a themed loader, then
 * decides which screen comes next from the purchase state, an in-app update check and, for
 * non-premium users with a network, a splash interstitial ad. onCreate prepares the UI and launch
 * flags and then creates a BillingManager, which reports back through onProductsPurchased. The
 * later steps (update check, ad setup, config fetch, ad load and show) are public methods handed
 * to helper callback objects built around this activity. Every route leaves through jumpToHome,
 * and onDestroy releases the timer, handler, billing client and both splash ad units.
 */
package com.syneza.plantdetection.views.splash

import app.ui.callbacks.DeferredAction
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.animation.ScaleAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import anim.AnimationRunnable
import app.base.BaseHiltActivity
import app.base.UiCallback
import app.billing2.BillingListener
import app.billing2.BillingManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.FirebaseAnalytics
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.application.PlantApplication
import com.syneza.plantdetection.views.getStarted.GetStartedActivity
import com.hm.admanagerx.AdConfigFetcher
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdManager
import com.hm.admanagerx.utility.TinyDB
import app.update.InAppUpdateConstants
import app.databinding.RoundedLottieBaseBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R
import app.prefs.AppPrefs
import app.splash.AdsConfigParams
import app.splash.SplashActionRunnable
import app.splash.SplashCountdown
import splashflow.SplashResultCallback
import updates.InAppUpdateHandler
import utils.applyScreenSettings
import app.util.isNetworkAvailable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Passes 3 to BaseHiltActivity and acts as the BillingListener of the BillingManager it creates in
 * initBillingProcess.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseHiltActivity(3), BillingListener {

    /**
     * Set in onCreate before any other use; later code reaches the views through safe calls.
     */
    var binding: RoundedLottieBaseBinding? = null

    @Inject
    lateinit var prefStoreImpl: AppPrefs

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Starts as true and is overwritten from the "is_onboarding" preference in onCreate;
     * jumpToHome uses it to pick the next screen.
     */
    var isOnboarding: Boolean = true

    // Launcher for the in-app update flow
    val updateLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        StartIntentSenderForResult(),
        SplashResultCallback(this)
    )

    var handler: Handler? = null
    lateinit var runnable: AnimationRunnable
    /**
     * True only on the run where the TinyDB first-time flag was still missing, which makes
     * loadSplashAd choose SPLASH_INTER_AD over SPLASH_INTER_RETURN.
     */
    var firstLaunch = false
    /**
     * Only the onboarding branch of jumpToHome sets this; onDestroy reads it to decide whether to
     * clear the first-open state.
     */
    var isNavigatedToHome = false

    var adsInitialized = false
    var billingManager: BillingManager? = null
    var purchaseRestored = false
    var adConfigManager: AdConfigManager? = null
    /**
     * Mirrors onResume and onPause so that loadSplashAd can tell whether the screen is in the
     * foreground.
     */
    var resumed = false
    /**
     * Set when loadSplashAd runs while the screen is not resumed; onResume clears it and retries
     * the load once.
     */
    var pendingAdLoad = false
    /**
     * Makes startSplashFlow run at most once per activity instance.
     */
    var isSplashFlowStarted = false

    // Countdown started while the splash ad loads.
    var adTimer: SplashCountdown? = null
    /**
     * Set when the countdown is created, so onPause and onResume touch the timer only after that
     * point.
     */
    var isAdTimerStarted = false
    // Set by UiCallback kind 19 when the splash ad fails to load
    var adLoadFailed = false
    var splashSkipped = false
    // Set once the store has been queried; the consent step then starts no update check of its own.
    var billingQueried = false

    var isScreenMirroringActive = false

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d("LoggerTime", "Change")
    }

    // ACTIVITY LIFECYCLE METHODS
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and then set as the content view; the binding stays non-null
        // from here until the activity is destroyed.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_splash, null, false)
        setContentView(binding!!.root)

        Log.e("SPLASH", "onCreate: called")
        applyScreenSettings(this)


        // CHECK THEME MODE
        val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            binding?.loaderAnimation?.setAnimation(R.raw.splash_loading_dark)
        } else {
            binding?.loaderAnimation?.setAnimation(R.raw.splash_loading_light)
        }

        // FIREBASE ANALYTICS
        if (prefStoreImpl.isFirstOpen) {
            logFirebaseEvent("fo_splash_shown")
        } else {
            logFirebaseEvent("splash_shown")
        }

        // ANIMATIONS
        val scaleUp = ScaleAnimation(
            0.90f, 1.0f, 0.90f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        )
        scaleUp.duration = 700

        val scaleDown = ScaleAnimation(
            1.0f, 0.90f, 1.0f, 0.90f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        )
        scaleDown.duration = 700

        handler = Handler(Looper.getMainLooper())
        runnable = AnimationRunnable(this, scaleUp, scaleDown)
        handler?.post(runnable)

        // Writes true to "is_scan_rating" on every splash creation.
        prefStoreImpl.prefs.edit().putBoolean("is_scan_rating", true).apply()

        // SET ONBOARDING STATE
        isOnboarding = prefStoreImpl.prefs.getBoolean("is_onboarding", true)

        // CHECK FIRST LAUNCH
        if (!TinyDB.getInstance(this).getBoolean("is_splash_show_first_time", false)) {
            firstLaunch = true
            TinyDB.getInstance(this).putBoolean("is_splash_show_first_time", true)
        }

        // Runs last, after firstLaunch and isOnboarding are known, because the billing result can
        // lead straight to navigation.
        initBillingProcess()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        // Pausing cancels only the inner CountDownTimer and marks the timer paused; onResume
        // restarts it only when that mark is set.
        if (isAdTimerStarted) {
            val timer = adTimer
            if (timer != null && !timer.isPaused) {
                timer.countDownTimer?.cancel()
                timer.isPaused = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        if (isAdTimerStarted && adTimer?.isPaused == true) {
            adTimer?.start()
        }

        // Load the ad that was deferred while the screen was not resumed
        if (pendingAdLoad) {
            pendingAdLoad = false
            loadSplashAd()
        }
    }

    override fun onStart() {
        super.onStart()
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun onDestroy() {
        // FIRST OPEN CLEANUP
        if (!isNavigatedToHome && isFinishing && prefStoreImpl.isFirstOpen) {
            prefStoreImpl.clearFirstOpen()
        }

        // Cancels the countdown and zeroes its timeout before the reference is dropped.
        adTimer?.let {
            it.countDownTimer?.cancel()
            it.timeoutMillis = 0L
        }
        adTimer = null

        // Remove callbacks
        handler?.removeCallbacks(runnable)
        handler = null

        if (billingManager != null) {
            billingManager!!.destroy()
        }
        billingManager = null

        // Both splash ad units are released whichever one was loaded.
        AdManager.releaseAd(AdConfigManager.SPLASH_INTER_AD)
        AdManager.releaseAd(AdConfigManager.SPLASH_INTER_RETURN)

        super.onDestroy()
    }

    // Back press is ignored on the splash screen
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
    }

    // SPLASH SPECIFIC METHODS
    fun showSplashAd() {
        // Does nothing until loadSplashAd has chosen an ad unit.
        adConfigManager?.let {
            AdManager.showAd(this, it, AdsConfigParams(this, 3), AdsConfigParams(this, 4))
        }
    }

    private fun initBillingProcess() {
        Log.e("SPLASH", "initBillingProcess: called")

        // The same four product ids are accepted in processPurchase.
        val subsSkuList = arrayListOf(
            "yearly",
            "monthly",
            "weekly",
            "weekly_discount"
        )

        billingManager = BillingManager(this, this, subsSkuList)
    }

    fun checkInAppUpdate() {
        // The match ignores case, so "Force" or "IMMEDIATE" both start the immediate update flow;
        // any other value skips the update and goes on to ad setup.
        val updateType = InAppUpdateConstants.inAppUpdateType
        when {
            updateType.equals("force", true) || updateType.equals("immediate", true) -> {
                InAppUpdateHandler.start(
                    this,
                    null,
                    1,
                    "immediate",
                    updateLauncher,
                    null,
                    AdsConfigParams(this, 5),
                    AdsConfigParams(this, 6),
                    1
                )
                InAppUpdateHandler.attach(this, null)
            }

            else -> {
                Log.d("TestLog", "onUpdateNotAvailable else")
                initAds()
            }
        }
    }

    fun initAds() {
        Log.d("TestLog", "initAdsManager")
        // Ads are set up only for non-premium users with a network; otherwise navigation happens
        // at once.
        if (isNetworkAvailable(this) && !prefStoreImpl.getIsPremiumUser()) {
            (application as PlantApplication).apply {
                Log.e("SPLASH", "initAds: 0")
                // DeferredAction kind 8 gets both this activity and the application.
                val callback = DeferredAction(8, this@SplashActivity, this)
                AdManager.initAds(this, callback)
            }
        } else {
            Log.d("TestLog", "jumpToHome")
            jumpToHome()
        }
    }

    fun loadSplashAd() {
        // A load requested in the background is postponed until onResume, not dropped.
        if (!resumed) {
            pendingAdLoad = true
            return
        }

        // NON-PREMIUM USERS get splash ad countdown
        if (!prefStoreImpl.getIsPremiumUser()) {
            val timer = SplashCountdown(this)
            timer.start()
            adTimer = timer
            isAdTimerStarted = true
        }

        val interAdUnit = if (firstLaunch) AdConfigManager.SPLASH_INTER_AD else AdConfigManager.SPLASH_INTER_RETURN
        adConfigManager = interAdUnit
        adConfigManager?.let {
            Log.e("SPLASH", "loadSplashAd: After fetching firebase")
            val adConfig = it.adConfig
            // Loading layout and ad type are set on the unit's shared config object before the
            // load is requested.
            adConfig.fullScreenAdLoadingLayout = R.layout.ad_loading_view
            adConfig.adType = "inter"
            // The load is tied to the process lifecycle rather than to this activity.
            AdManager.loadAd(
                ProcessLifecycleOwner.get(),
                it,
                AdsConfigParams(this, 0),
                UiCallback(this, 19),
                AdsConfigParams(this, 1)
            )
        }
    }

    fun startSplashFlow() {
        if (isSplashFlowStarted) {
            return
        }
        isSplashFlowStarted = true
        // With no network or a premium account, no config is fetched; the screen waits 3000 ms and
        // then calls jumpToHome.
        if (isNetworkAvailable(this) && !prefStoreImpl.getIsPremiumUser()) {
            AdConfigFetcher.fetch(AdsConfigParams(this, 2))
        } else {
            // Without ads, wait briefly on the splash before moving on
            lifecycleScope.launch(Dispatchers.Main) {
                delay(3000L)
                jumpToHome()
            }
        }
        // Resets all six PlantApplication lifecycle counters each time the flow starts.
        PlantApplication.startedCount = 0
        PlantApplication.resumedCount = 0
        PlantApplication.stoppedCount = 0
        PlantApplication.pausedCount = 0
        PlantApplication.createdCount = 0
        PlantApplication.destroyedCount = 0
    }


    fun logFirebaseEvent(event: String) {
        val bundle = Bundle()
        // The event name is used as the bundle key, the bundle value and the event itself.
        bundle.putString(event, event)
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun jumpToHome() {
        Log.d(
            "LoggerTime",
            "ad load timer finished moving to next home at " + SimpleDateFormat(
                "HH:mm:ss",
                Locale.getDefault()
            ).format(Date())
        )
        // Both branches finish the splash screen, so back navigation cannot return to it.
        when {
            isOnboarding -> {
                isNavigatedToHome = true
                startActivity(
                    Intent(this, GetStartedActivity::class.java)
                )
                finish()
            }

            else -> {
                startActivity(
                    Intent(this, MainActivity::class.java)
                )
                finish()
            }
        }
    }

    // BILLING CALLBACKS
    override fun onProductsPurchased(purchases: List<Purchase>?) {
        Log.e("SPLASH_BILLING", "queryPurchaseResultSubscription: ")
        // A null list posts kind 0, while an empty list posts nothing.
        if (purchases != null) {
            for (purchase in purchases) {
                processPurchase(purchase)
            }
        } else {
            runOnUiThread(SplashActionRunnable(this, 0))
        }
    }

    fun processPurchase(purchase: Purchase) {
        Log.e("SPLASH_BILLING", "handlePurchase: ")
        Log.e("SPLASH_BILLING", "handleNonConsumableProduct: called")
        val productIds = purchase.products

        // Each product id in the purchase is checked on its own, so a purchase with several ids
        // can post several runnables.
        productIds.forEach { productId ->
            when (productId) {
                "yearly",
                "weekly",
                "monthly",
                "weekly_discount" -> {
                    // Purchased and acknowledged posts kind 1; purchased but not acknowledged is
                    // acknowledged first; any other state, or an unknown id, posts kind 0.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (purchase.isAcknowledged) {
                            runOnUiThread(SplashActionRunnable(this, 1))
                        } else {
                            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                            // billingManager is non-null from initBillingProcess until onDestroy,
                            // and the acknowledgement result goes to SplashResultCallback.
                            billingManager!!.acknowledgePurchase(
                                acknowledgePurchaseParams,
                                SplashResultCallback(this)
                            )
                        }
                    } else {
                        runOnUiThread(SplashActionRunnable(this, 0))
                    }
                }

                else -> {
                    runOnUiThread(SplashActionRunnable(this, 0))
                }
            }
        }
    }

}
