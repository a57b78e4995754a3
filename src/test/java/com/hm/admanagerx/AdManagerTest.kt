/*
 * Robolectric tests of AdManager. Before each test the active network is faked as validated Wi-Fi,
 * and each test queues its own InterstitialAd fill, which is cleared afterwards. One test checks
 * that a feature interstitial waits for its remote-config count. The other checks that the premium
 * flag blocks both loads and banners.
 */
package com.hm.admanagerx

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.hm.admanagerx.utility.TinyDB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdManagerTest {
    /**
     * An ad that always fills: show counts the call, then runs the showed and dismissed callbacks
     * at once, as if the user closed it immediately.
     */
    private class FilledAd : InterstitialAd() {
        var shows = 0
        private var callback: FullScreenContentCallback? = null
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
        override fun getFullScreenContentCallback() = callback
        override fun show(activity: Activity) {
            shows++
            callback?.onAdShowedFullScreenContent()
            callback?.onAdDismissedFullScreenContent()
        }
    }

    private lateinit var activity: ComponentActivity

    @Before
    fun onlineScreen() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The active network reports Wi-Fi with the internet and validated capabilities, so a
        // connectivity check on it sees the device online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Clearing the queued fill keeps a leftover ad from reaching the next test's load.
     */
    @After
    fun noFill() = InterstitialAd.fillNextLoad(null)

    @Test
    fun featureInterstitialShowsOnlyOnceItsRemoteCountIsReached() {
        FirebaseRemoteConfig.getInstance().setRemoteValue("diagnose_inter_ad_count", 2)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val ad = FilledAd()
        InterstitialAd.fillNextLoad(ad)
        AdManager.instance.loadInterstitial(activity, AdConfigManager.DIAGNOSE_INTER_AD)
        // Idling the main looper delivers the load result before any show is tried.
        shadowOf(Looper.getMainLooper()).idle()

        var preShows = 0
        var hides = 0
        repeat(3) { AdManager.showInterstitialWithCounter(activity, AdConfigManager.DIAGNOSE_INTER_AD, { preShows++ }, { hides++ }) }
        // With a count of 2, only one of three calls reaches show and its pre-show callback, while
        // the hide callback runs on all three, skipped or shown.
        assertEquals(listOf(1, 1, 3), listOf(ad.shows, preShows, hides))
    }

    @Test
    fun premiumUserLoadsNoAd() {
        // The premium flag is stored before any ad call, so every path below reads it.
        TinyDB(activity).putBoolean("is_premium_user", true)
        InterstitialAd.fillNextLoad(FilledAd())
        var skipped = false
        AdManager.loadAd(activity, AdConfigManager.BLOG_INTER_AD, null, null, { skipped = true })
        shadowOf(Looper.getMainLooper()).idle()
        val banner = FrameLayout(activity)
        AdManager.showBannerAd(activity, AdConfigManager.HOME_BANNER_AD, banner)

        assert(skipped)
        assertFalse(AdManager.isAdLoaded(AdConfigManager.BLOG_INTER_AD))
        // The skip callback fires instead of a load, nothing counts as loaded, and no banner view
        // is added to the container.
        assertEquals(0, banner.childCount)
    }
}
