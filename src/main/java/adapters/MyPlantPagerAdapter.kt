/*
 * ViewPager2 adapter that builds a new fragment for each of three fixed pages;
 * FragmentStateAdapter keeps and restores the state of those fragments.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syneza.plantdetection.views.dashboard.myPlants.fragment.HistoryPagerFragment
import com.syneza.plantdetection.views.dashboard.myPlants.fragment.MyPlantPagerFragment
import com.syneza.plantdetection.views.dashboard.myPlants.fragment.ReminderPagerFragment

/**
 * The three pages of the My Plants tab: 0 my plants, 1 reminders, 2 scan history.
 */
open class MyPlantPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Must match the number of pages createFragment can return.
     */
    override fun getItemCount(): Int = 3

    /**
     * Any position other than 0 or 1 falls through to the history page, so both 2 and an
     * out-of-range 5 give HistoryPagerFragment.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> MyPlantPagerFragment()
        1 -> ReminderPagerFragment()
        else -> HistoryPagerFragment()
    }
}
