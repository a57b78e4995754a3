/*
 * Supplies each tab's tag and label as TabLayoutMediator attaches tabs to the pager, one call per
 * page position.
 */
package tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syneza.plantdetection.views.dashboard.myPlants.MyPlantFragment
import plant.identifier.plantparentai.app.R

/**
 * Each TabLayout tab carries its page number and the page's label (my plants, reminders,
 * history), so the indicator follows the pager.
 */
class MyPlantTabStrategy(private val fragment: MyPlantFragment, private val kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Keeping the position as the tag lets code that holds only a Tab read its page index.
        tab.tag = position
        // Every position past 1 maps to history, so a fourth page would repeat that label.
        tab.text = fragment.getString(when (position) { 0 -> R.string.title_my_plants; 1 -> R.string.reminders; else -> R.string.history })
    }
}
