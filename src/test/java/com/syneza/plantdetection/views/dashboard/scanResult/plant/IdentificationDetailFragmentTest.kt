/*
 * Drives the app from MainActivity to the plant result screen through the upload tab's premium
 * scan path, then checks the result's suggestion pager and the history list. Each test gets a new
 * activity opened on the upload tab. Before it is built, StandInServers is started, a camera "0"
 * is registered and the active network is given Wi‑Fi capabilities; StandInServers is stopped
 * after the test. scanToResult hands the upload fragment a scan request and a monetization state,
 * then polls until the navigation host shows IdentificationDetailFragment. Every helper reads the
 * navigation host's top fragment, so none may be called before setup has navigated.
 */
package com.syneza.plantdetection.views.dashboard.scanResult.plant

import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.model.ImageUploadRequest
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.views.dashboard.myPlants.fragment.HistoryPagerFragment
import com.syneza.plantdetection.views.dashboard.myPlants.model.HistoryLayoutModel
import com.syneza.plantdetection.views.dashboard.upload.UploadFragment
import com.syneza.plantdetection.views.dashboard.upload.model.MonetizationEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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

/** The plant result, reached from a scan on the upload tab as the app does it. */
@RunWith(RobolectricTestRunner::class)
class IdentificationDetailFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    @Before
    fun openUploadTab() {
        StandInServers.start()
        // Registering a camera before the activity is built gives the upload tab a camera to find
        // when it opens.
        shadowOf(app.getSystemService(CameraManager::class.java))
            .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Wi‑Fi capabilities on the active network mark the device as online. UploadFragmentTest
        // shows that with no capabilities, a failed scan turns into NO_INTERNET instead of ERROR.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling first runs the start destination's pending work, and only then does the
        // navigation call move to the upload tab.
        idle()
        host().navController.navigate(R.id.home_upload)
        idle()
    }

    @After
    fun stop() = StandInServers.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

    /**
     * The primary navigation fragment is the destination on top of the stack; the !! fails the
     * test at once if none is set.
     */
    private fun current(): Fragment = host().childFragmentManager.primaryNavigationFragment!!

    /**
     * Polls for up to 15 s in 50 ms steps, about 300 passes, idling the main looper each time so
     * posted work runs. It never fails by itself, so a timeout shows up as the cast or assertion
     * after it failing.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(50); idle() }
    }

    /** A premium scan of a picked image: the stand-in answers three suggestions. */
    private fun scanToResult(): IdentificationDetailFragment {
        val upload = current() as UploadFragment
        upload.uploadViewModel.scanOption = ImageUploadRequest(listOf("data:image/jpeg;base64,AAECAwQF"))
        upload.mainViewModel.scanMonetization = MonetizationEnum.PREMIUM
        upload.scanMonetize(Uri.parse("file:///sdcard/leaf.jpg"))
        waitFor { current() is IdentificationDetailFragment }
        return current() as IdentificationDetailFragment
    }

    @Test
    fun plantResultPagesThroughItsThreeSuggestions() {
        val result = scanToResult()
        // Every link of this chain is asserted non-null, so a result without suggestions fails
        // here rather than at the size check.
        val names = result.navArgs.identificationDetails!!.result!!.classification!!.suggestions!!.map { it!!.name }
        val pager = result.requireView().findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(3, names.size)
        assertEquals(3, pager.adapter!!.itemCount)
        for (page in names.indices) {
            // Setting the page and idling lets the page-change callback run; for page 2 the view
            // model's suggestionIndex must then read 2.
            pager.currentItem = page
            idle()
            assertEquals(page, result.viewModel.suggestionIndex)
        }
    }

    @Test
    fun scanSavedFromAResultIsOnTheHistoryPage() {
        val name = scanToResult().navArgs.identificationDetails!!.result!!.classification!!.suggestions!![0]!!.name
        host().navController.navigate(R.id.nav_plants)
        idle()
        // Item 2 is the third page of the plants screen's pager, the one that holds
        // HistoryPagerFragment.
        current().requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 2
        idle()
        // single() fails the test unless the pager has created exactly one history page.
        val history = current().childFragmentManager.fragments.filterIsInstance<HistoryPagerFragment>().single()
        waitFor { history.historyAdapter.itemCount > 0 }
        // Each adapter row is a HistoryLayoutModel with its own plantList, and flattening them
        // gives every saved scan. The assertion then needs exactly one scan, the one just reached,
        // with the same first suggestion.
        val scans = history.historyAdapter.currentList.flatMap { (it as HistoryLayoutModel).plantList!! }
        assertEquals(listOf(name), scans.map { it.plantModel!!.result!!.classification!!.suggestions!![0]!!.name })
    }
}
