/*
 * Opens the low-maintenance list from Home's labelFour card, checks the four plants it shows,
 * filters them by typed text and opens one. No server is started; the rows come from the app's own
 * data. waitFor alternates real sleeps and full idles for up to 10 s, because ListAdapter computes
 * diffs off the main thread and applies them through the looper.
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.views.dashboard.home.HomeFragment
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import plant.identifier.plantparentai.app.R
import java.time.Duration

/** The low-maintenance plants Home's card opens (the bundled popular plants flagged low). */
@RunWith(RobolectricTestRunner::class)
class LowPlantListFragmentTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun typedPartOfANameFiltersTheRowsAndARowOpensThatPlant() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        idle()
        // Moves the emulated clock past the click throttle so the card tap counts.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        (host.childFragmentManager.primaryNavigationFragment as HomeFragment).binding!!.labelFour.performClick()
        idle()
        val list = host.childFragmentManager.primaryNavigationFragment as LowPlantListFragment
        val rows = list.binding!!.plantRecyclerView
        // Reads commonName from the adapter's submitted list, whichever rows are laid out.
        fun shown() = (rows.adapter as ListAdapter<*, *>).currentList.map { (it as PopularPlantModel).commonName }
        waitFor { shown().size == 4 }
        // Exactly these four, in this order, before any filter.
        assertEquals(listOf("Snake plant", "Pothos", "ZZ plant", "Spider plant"), shown())

        // "PLANT" in capitals still matches Snake plant, ZZ plant and Spider plant but not Pothos,
        // so the filter ignores case.
        list.binding!!.searchEditText.setText("PLANT")
        // Also waits for row 1 to be rebound to ZZ plant, since the holder at that position showed
        // Pothos before the filter.
        waitFor { shown().size == 3 && rows.findViewHolderForAdapterPosition(1)?.itemView?.let { "ZZ plant" in texts(it) } == true }
        assertEquals(listOf("Snake plant", "ZZ plant", "Spider plant"), shown())

        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // The row opens popular_plant_detail.
        assertEquals(R.id.popular_plant_detail, host.navController.currentDestination?.id)
        val detail = host.childFragmentManager.primaryNavigationFragment as PopularPlantDetailFragment
        // ZZ plant's detail must show its botanical name.
        assertTrue("Zamioculcas zamiifolia" in texts(detail.requireView()))
    }
}
