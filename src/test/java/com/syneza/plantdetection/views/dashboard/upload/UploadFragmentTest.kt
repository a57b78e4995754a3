/*
 * Covers how the upload tab in MainActivity reacts to a scan outcome, and to the scan monetization
 * state chosen before an image is picked. Setup starts StandInServers, registers a camera, marks
 * the network online, builds the activity and navigates to the upload tab; StandInServers is
 * stopped after each test. online toggles the connectivity the app sees, route sets the
 * monetization state and calls scanMonetize, and waitFor polls for outcomes that arrive later.
 * Several checks reuse the same UploadFragment one after another, so each step must bring that
 * fragment back on top with its dialogs closed before the next step.
 */
package com.syneza.plantdetection.views.dashboard.upload

import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.model.ImageUploadRequest
import app.network2.CacheStore
import app.network2.ErrorState
import app.network2.ExploreDetailSuccess
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.views.dashboard.home.model.NoMatchEnum
import com.syneza.plantdetection.views.dashboard.upload.model.MonetizationEnum
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import plant.identifier.plantparentai.app.R
import standin.StandInServers

/** The upload tab hosted in MainActivity as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class UploadFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    @Before
    fun openUploadTab() {
        StandInServers.start()
        shadowOf(app.getSystemService(CameraManager::class.java))
            .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        online(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .navController.navigate(R.id.home_upload)
        idle()
    }

    @After
    fun stop() = StandInServers.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * With on set to false, the active network gets null capabilities. The third no-match case
     * relies on this to be read as offline.
     */
    private fun online(on: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = if (on) ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        } else null
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * The cast fails if the top destination is not the upload tab, so every step that navigates
     * away must pop back first.
     */
    private fun upload() = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as UploadFragment

    @Test
    fun failedOrEmptyScanOpensTheNoMatchPageInItsState() {
        // Emitting from the fragment's lifecycleScope lets the fragment's own collector of
        // plantState react. idle then runs both the emission and the navigation it causes.
        fun result(state: CacheStore): NoMatchEnum {
            val fragment = upload()
            fragment.lifecycleScope.launch { fragment.uploadViewModel.plantState.emit(state) }
            idle()
            val nav = fragment.findNavController()
            assertEquals(R.id.no_match, nav.currentDestination?.id)
            // Popping back returns to the upload tab, so the next call finds UploadFragment again.
            // noMatchState is read after the pop from the shared mainViewModel, where it is kept.
            nav.popBackStack()
            idle()
            return fragment.mainViewModel.noMatchState
        }
        // A success whose data is null counts as no match, while an ErrorState counts as ERROR
        // when the device is online.
        assertEquals(NoMatchEnum.NO_MATCH, result(ExploreDetailSuccess(null)))
        assertEquals(NoMatchEnum.ERROR, result(ErrorState(RuntimeException("500"))))
        // The same kind of ErrorState becomes NO_INTERNET only once the network has no
        // capabilities, so this case must come after the ERROR one.
        online(false)
        assertEquals(NoMatchEnum.NO_INTERNET, result(ErrorState(RuntimeException("offline"))))
    }

    /**
     * Polls for up to 15 s in 50 ms steps, idling the main looper on each pass. It never fails by
     * itself, so the check that follows it is what fails on a timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(50); idle() }
    }

    /**
     * The state has to be set before scanMonetize, which reads it to choose the route.
     */
    private fun route(state: MonetizationEnum): UploadFragment = upload().also {
        it.mainViewModel.scanMonetization = state
        it.scanMonetize(Uri.parse("file:///sdcard/leaf.jpg"))
        idle()
    }

    @Test
    fun pickedImageIsRoutedByTheScanState() {
        // No rewarded ad is loaded (ads get no fill): the toast says so.
        route(MonetizationEnum.S1_COUNT_0_AD_SCAN)
        assertEquals(app.getString(R.string.something_went_wrong_please_reload_ad), ShadowToast.getTextOfLatestToast())

        val fragment = route(MonetizationEnum.S2POP_COUNT_M_AD_SCAN)
        val dialog = fragment.bottomSheetDialog!!
        // For this state the sheet's button is titled with the free-scan text.
        assertEquals(app.getString(R.string.get_free_scan), dialog.findViewById<TextView>(R.id.tvBtnTitle)!!.text)
        dialog.findViewById<View>(R.id.viewClose)!!.performClick()
        idle()
        assertFalse(dialog.isShowing)
        // Closing the sheet also leaves the capture control hidden.
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.ivCapture).visibility)

        route(MonetizationEnum.S1_REM_0_TIMER)
        // The timer dialog appears only after a delay, so it is polled for rather than read at
        // once.
        waitFor { fragment.timerDialog != null }
        assertTrue(fragment.timerDialog!!.isShowing)
        fragment.timerDialog!!.dismiss()

        // The paywalls scroll their lists for ever, so the looper is not idled while one is open.
        fun paywall(state: MonetizationEnum, tag: String): DialogFragment? {
            // Flushing first lets any earlier dismissal finish. Flushing again after scanMonetize
            // attaches the new dialog, so findFragmentByTag can see it.
            fragment.childFragmentManager.executePendingTransactions()
            fragment.mainViewModel.scanMonetization = state
            fragment.scanMonetize(Uri.parse("file:///sdcard/leaf.jpg"))
            fragment.childFragmentManager.executePendingTransactions()
            return fragment.childFragmentManager.findFragmentByTag(tag) as DialogFragment?
        }
        val subscription = paywall(MonetizationEnum.S2_REM_0_PRO, "InAppSubscriptionActivity")!!
        // Opening the subscription paywall also records that the user was sent to purchase.
        assertTrue(fragment.mainViewModel.navigatedToPurchase)
        // While one paywall is open no other opens; closing it lets the next pick open the other one.
        assertNull(paywall(MonetizationEnum.S3_COUNT_0_PRO, "InAppPurchaseActivity"))
        subscription.dismiss()
        paywall(MonetizationEnum.S3_REM_0_PRO, "InAppPurchaseActivity")!!.dismiss()
        // Flushing the last dismissal leaves no dialog attached when the test ends.
        fragment.childFragmentManager.executePendingTransactions()
    }

    @Test
    fun premiumScanIdentifiesAndOpensTheResult() {
        val fragment = upload()
        // The scan request is set before route is called, so the premium path has an image to
        // send.
        fragment.uploadViewModel.scanOption = ImageUploadRequest(listOf("data:image/jpeg;base64,AAECAwQF"))
        route(MonetizationEnum.PREMIUM)
        val nav = fragment.findNavController()
        // The identify call finishes later, so the result destination is polled for before it is
        // asserted.
        waitFor { nav.currentDestination?.id == R.id.home_plant_detail }
        assertEquals(R.id.home_plant_detail, nav.currentDestination?.id)
    }
}
