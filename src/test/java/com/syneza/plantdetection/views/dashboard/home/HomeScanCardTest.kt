/*
 * Checks that the insect card on Home opens the scan screen with insect mode selected. A camera is
 * registered through the CameraManager shadow before MainActivity is built. waitFor then advances
 * the main looper in 100 ms emulated steps, with short real sleeps, until a condition holds or 5 s
 * pass. Cards are found by their TextView labels rather than by position, and the selected mode is
 * recognised by its alpha.
 */
package com.syneza.plantdetection.views.dashboard.home

import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.views.dashboard.home.model.HomeNavigation
import com.syneza.plantdetection.views.dashboard.upload.UploadFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import plant.identifier.plantparentai.app.R
import java.time.Duration

/** A scan card on the Home tab opens the scan tab in its own mode. */
@RunWith(RobolectricTestRunner::class)
class HomeScanCardTest {
    /**
     * The application context, used to reach the camera service and to resolve the labels the test
     * matches on.
     */
    private val app = RuntimeEnvironment.getApplication()

    private fun waitFor(done: () -> Boolean) {
        // The 5 s limit is real time; at the deadline the loop returns quietly, and the following
        // cast or !! reports the failure.
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            // Each round advances the emulated clock 100 ms so delayed posts progress, then sleeps
            // 20 ms of real time for work on other threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Returns TextViews rather than strings, so callers can read both text and alpha; a TextView
     * is taken whole, and other leaves contribute nothing.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun insectCardOpensTheScanTabInInsectMode() {
        // Adds camera "0" before the activity exists, so the scan screen has a camera to open.
        shadowOf(app.getSystemService(CameraManager::class.java))
            .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        // A local function, so every call reads the fragment that is current at that moment.
        fun current(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        waitFor { current() is HomeFragment }
        val cards = current()!!.requireView().findViewById<RecyclerView>(R.id.rvIdentification)
        // Only laid-out children are searched, so the insect card must be on screen; singleOrNull
        // gives null when no card, or more than one card, carries the label.
        fun insectCard() = (0 until cards.childCount).map { cards.getChildAt(it) }
            .singleOrNull { card -> texts(card).any { it.text == app.getString(R.string.insect_identification) } }
        waitFor { insectCard() != null }
        insectCard()!!.performClick()
        // The view must exist as well, because findViewById is called on it next.
        waitFor { current() is UploadFragment && current()!!.view != null }
        val scan = current() as UploadFragment
        // The selected mode's label is the one at full opacity.
        val selected = texts(scan.requireView().findViewById<RecyclerView>(R.id.rvScanType)).single { it.alpha == 1f }
        assertEquals(app.getString(R.string.insect), selected.text.toString())
        // The shared view model's homeNavigation carries the card's choice to the scan screen.
        assertEquals(HomeNavigation.INSECT_IDENTIFY, scan.mainViewModel.homeNavigation)
    }
}
