/*
 * Shared helpers for tests that start in the My Plants tab. They provide a looper-pumping wait, a
 * way to open the tab and find the indoor section's list, and a depth-first collector of TextView
 * texts. openIndoorSection calls waitFor at each asynchronous step: navigation, the pager fragment
 * resuming, and its rows being bound. It uses recyclerOf to pick the right RecyclerView by adapter
 * identity.
 */
package com.syneza.plantdetection.views.dashboard.myPlants

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.views.dashboard.myPlants.fragment.MyPlantPagerFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import plant.identifier.plantparentai.app.R
import java.time.Duration

/** The My Plants tab opened in MainActivity, for the tests that start from its indoor section's rows. */
object MyPlantsTab {
    /** Runs the main looper until done, within about ten seconds (lists load on IO and diff in the background). */
    fun waitFor(done: () -> Boolean) {
        // Each round advances looper time by 100 ms, then sleeps 20 ms of real time so background
        // threads can post results. 100 rounds give about 10 s of looper time.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** Opens the tab and returns the nav host and the indoor section's list once it shows [rows] rows. */
    fun openIndoorSection(rows: Int): Pair<NavHostFragment, RecyclerView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        host.navController.navigate(R.id.nav_plants)
        waitFor { host.childFragmentManager.primaryNavigationFragment is MyPlantFragment }
        val hub = host.childFragmentManager.primaryNavigationFragment as MyPlantFragment
        // The pager fragment must be resumed before its view and indoorAdapter are read.
        waitFor { hub.childFragmentManager.fragments.any { it is MyPlantPagerFragment && it.isResumed } }
        val pager = hub.childFragmentManager.fragments.first { it is MyPlantPagerFragment } as MyPlantPagerFragment
        // The pager's view can hold several RecyclerViews, and matching the adapter by identity
        // picks the indoor one. The !! fails at once if no list carries that adapter.
        val section = recyclerOf(pager.requireView(), pager.indoorAdapter)!!
        // Waits for exactly [rows] bound children. If the count never matches, the list is still
        // returned after the timeout.
        waitFor { section.childCount == rows }
        return host to section
    }

    /** The texts of the TextViews under [v], in layout order. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Searches depth-first in child order and returns the first RecyclerView whose adapter is this
     * exact instance. It returns null when the subtree has none.
     */
    private fun recyclerOf(v: View, adapter: RecyclerView.Adapter<*>): RecyclerView? = when {
        v is RecyclerView && v.adapter === adapter -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { recyclerOf(v.getChildAt(it), adapter) }
        else -> null
    }
}
