/*
 * Runs the app from SplashActivity into MainActivity with monetization_scenario set to 2 and
 * onboarding marked done, then picks a gallery image on the upload tab. The bottom sheet that
 * appears offers a scan without ads, and pressing it opens PremiumDialog. The dialog's Subscribe
 * control must then reach the billing client, here a RefusingStore that records each flow. The
 * products LiveData holds one weekly plan built from JSON, so the dialog has a plan to ask for.
 */
package com.syneza.plantdetection.views.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.ProductDetails
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.application.PlantApplication
import com.syneza.plantdetection.views.dashboard.upload.UploadFragment
import com.syneza.plantdetection.views.inAppPurchase.PaywallSubscribeTest
import com.syneza.plantdetection.views.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowNetworkCapabilities
import plant.identifier.plantparentai.app.R
import standin.StandInServers
import java.io.File
import java.time.Duration

/** A returning user of the ad-or-premium scan scenario: "Get unlimited scans" opens the premium dialog, whose Subscribe goes to the store. */
@RunWith(RobolectricTestRunner::class)
class PremiumDialogTest {
    private val app = RuntimeEnvironment.getApplication() as PlantApplication

    @After
    fun stop() {
        StandInServers.stop()
        // Puts the scenario back to 3 after the test, so later tests in the same run do not see 2.
        FirebaseRemoteConfig.getInstance().setRemoteValue("monetization_scenario", 3)
    }

    /**
     * Polls for up to 10 s; each pass runs 100 ms of main looper time, then sleeps 20 ms to let
     * background work proceed. It never fails by itself.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun unlimitedScansOpensThePremiumDialogWhoseSubscribeAsksTheStore() {
        StandInServers.start()
        FirebaseRemoteConfig.getInstance().setRemoteValue("monetization_scenario", 2)
        shadowOf(app.getSystemService(CameraManager::class.java))
            .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        // commit writes synchronously, so the flag is stored before the splash screen starts.
        app.getSharedPreferences("plant_detection", 0).edit().putBoolean("is_onboarding", false).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Fifteen seconds of looper time let the splash finish its delayed work and start its next
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        // MainActivity is built from the intent the splash started, so it gets whatever extras the
        // splash put on that intent.
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // The billing client is swapped in after MainActivity is up and before any purchase is
        // asked for.
        val store = PaywallSubscribeTest.RefusingStore().also { app.billingClientLifecycle.billingClient = it }
        // ProductDetails has no public constructor, so its private one taking the product JSON is
        // reached through reflection.
        val weekly = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(
            """{"productId":"weekly","type":"subs","subscriptionOfferDetails":[{"basePlanId":"weekly-plan","offerIdToken":"weekly-offer",
               "pricingPhases":[{"formattedPrice":"$2.99","priceAmountMicros":1,"priceCurrencyCode":"USD","billingPeriod":"P1W","recurrenceMode":1}]}]}""")
        app.billingClientLifecycle.productsLiveData.value = mapOf("weekly" to weekly)

        activity.findViewById<View>(R.id.home_upload).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        waitFor { host.childFragmentManager.primaryNavigationFragment is UploadFragment }
        val scan = host.childFragmentManager.primaryNavigationFragment as UploadFragment
        scan.requireView().findViewById<View>(R.id.ivGallery).performClick()
        // An 8 by 8 PNG in the cache directory gives the picker result a real file to read.
        val file = File(app.cacheDir, "picked.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The gallery click started an activity for a result. Answering that intent with RESULT_OK
        // and the file's URI takes the place of the picker.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent,
            Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor { scan.bottomSheetDialog?.isShowing == true }
        scan.bottomSheetDialog!!.findViewById<View>(R.id.cardScanWithoutAds)!!.performClick()
        // The dialog's Subscribe button shakes for ever, so the looper only runs a bounded time.
        waitFor { activity.supportFragmentManager.fragments.any { it is PremiumDialog && it.view != null } }
        val premium = activity.supportFragmentManager.fragments.filterIsInstance<PremiumDialog>().single()
        // In scenario 2, the returning user is told that 2 scans are left.
        assertEquals(app.getString(R.string.you_have_scans_left, "2"), premium.binding!!.tvScansLeft.text.toString())
        premium.binding!!.relativeLayout.performClick()
        // The click reaches launchBillingFlow synchronously, so the weekly plan is already
        // recorded by the time this assertion runs.
        assertEquals(listOf("weekly"), store.flows)
    }
}
