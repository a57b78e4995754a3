/*
 * Opens the Explore tab with StandInServers serving a six-plant catalogue, then checks that
 * clearing a search restores the list and that a plant's detail screen shows its family and
 * synonyms. The servers start in the instance initialiser, before the activity field is built,
 * because Kotlin runs init blocks and property initialisers in declaration order. waitFor replaces
 * Robolectric's idle by stepping the main looper one task at a time against a real-time deadline.
 * This lets replies from other threads arrive while repeating tasks keep the queue busy.
 * openExplore waits for both the fragment and its six bound rows before a test touches the list.
 */
package com.syneza.plantdetection.views.dashboard.explore

import android.os.Looper
import android.os.SystemClock
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.views.dashboard.exploreDetail.ExploreDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import plant.identifier.plantparentai.app.R
import standin.StandInServers
import java.time.Duration

/** The Explore tab hosted in MainActivity's nav host, with the catalogue stand-in (six plants). */
@RunWith(RobolectricTestRunner::class)
class ExploreFragmentTest {
    /**
     * Declared above the activity property, so the servers are up when MainActivity is built
     * below.
     */
    init { StandInServers.start() }

    @After
    fun stop() = StandInServers.stop()

    /**
     * Built per test instance, after the init block has started the servers.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

    // Runs the main looper's tasks one at a time, for at most 15 s of real time: a paywall's
    // auto-scroll never lets Robolectric's own idle return.
    private fun waitFor(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            // nextScheduledTaskTime is Duration.ZERO when nothing is queued; otherwise the task
            // runs only if it is due within 400 ms of the emulated uptime.
            val next = looper.nextScheduledTaskTime
            // Example: at uptime 10 000 ms, a task at 10 300 ms runs now, while one at 10 500 ms
            // is left and the loop sleeps 20 ms of real time so other threads can post their
            // results.
            if (next != Duration.ZERO && next.toMillis() <= SystemClock.uptimeMillis() + 400) looper.runOneTask()
            else Thread.sleep(20)
        }
    }

    private fun current() = host.childFragmentManager.primaryNavigationFragment

    private fun openExplore(): ExploreFragment {
        host.navController.navigate(R.id.nav_explore)
        waitFor { current() is ExploreFragment }
        val explore = current() as ExploreFragment
        val list = explore.binding!!.exploreListView
        // Six items and a bound first row mean the catalogue has answered and position 0 can be
        // clicked.
        waitFor { list.adapter!!.itemCount == 6 && list.findViewHolderForAdapterPosition(0) != null }
        return explore
    }

    @Test
    fun clearingTheSearchShowsTheWholeListWithoutAPaywall() {
        val explore = openExplore()
        val binding = explore.binding!!
        binding.searchViewExplore.setText("aloe")
        // With "aloe" in the field, this click is expected to narrow the list to a single plant,
        // which the wait below checks.
        binding.searchViewVoice.performClick()
        waitFor { binding.exploreListView.adapter!!.itemCount == 1 }
        assertEquals(1, binding.exploreListView.adapter!!.itemCount)

        // Clearing must empty the field and bring back all six rows.
        binding.clearSearch.performClick()
        waitFor { binding.exploreListView.adapter!!.itemCount == 6 }
        assertEquals("", binding.searchViewExplore.text.toString())
        assertEquals(6, binding.exploreListView.adapter!!.itemCount)
        // Neither purchase screen may have been added to Explore's child fragment manager by the
        // clear.
        assertNull(explore.childFragmentManager.findFragmentByTag("InAppPurchaseActivity"))
        assertNull(explore.childFragmentManager.findFragmentByTag("InAppSubscriptionActivity"))
    }

    @Test
    fun plantDetailShowsItsFamilyAndSynonymsFromTheCatalogue() {
        val explore = openExplore()
        explore.binding!!.exploreListView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Waits until the detail fragment is current and its waterView has text, which shows the
        // catalogue data is bound.
        waitFor { (current() as? ExploreDetailFragment)?.binding?.waterView?.text?.isNotEmpty() == true }
        val detail = (current() as ExploreDetailFragment).binding!!
        // The first catalogue plant's family, Araceae, is expected in waterView.
        assertEquals("Araceae", detail.waterView.text.toString())
        // Each synonym is one TextView child of tagGroup; exactly one is expected, in this order.
        assertEquals(listOf("Philodendron pertusum"), detail.tagGroup.children.map { (it as TextView).text.toString() }.toList())
        // contentGroup must be hidden for this plant.
        assertFalse(detail.contentGroup.isVisible)
    }
}
