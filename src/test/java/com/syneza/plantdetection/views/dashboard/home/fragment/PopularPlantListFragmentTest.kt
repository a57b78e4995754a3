/*
 * Opens the popular plant list through the nav host and checks that typing part of a common name
 * filters the list to that one plant. Navigation settles with 500 ms of emulated time. The
 * filtered result is then polled for, because the list's diff runs on another thread.
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import plant.identifier.plantparentai.app.R
import java.time.Duration

/** The popular plants list hosted in MainActivity's nav host, as Home's See all opens it. */
@RunWith(RobolectricTestRunner::class)
class PopularPlantListFragmentTest {
    @Test
    fun filterByARowsCommonNameFindsIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        host.navController.navigate(R.id.popular_plant_list)
        // idleFor rather than idle, so tasks posted with delays of up to 500 ms also run.
        looper.idleFor(Duration.ofMillis(500))
        val list = host.childFragmentManager.primaryNavigationFragment as PopularPlantListFragment

        list.binding!!.search.setText("fig")
        val rows = list.binding!!.popularPlantRecycler
        // the list's diff runs off the main thread
        repeat(40) { if (rows.adapter!!.itemCount != 1) { Thread.sleep(50); looper.idleFor(Duration.ofMillis(50)) } }

        val shown = (rows.adapter as ListAdapter<*, *>).currentList.map { (it as PopularPlantModel).commonName }
        // "fig" must leave Fiddle-leaf fig as the only row.
        assertEquals(listOf("Fiddle-leaf fig"), shown)
    }
}
