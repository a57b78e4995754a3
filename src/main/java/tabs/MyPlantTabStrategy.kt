package tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syneza.plantdetection.views.dashboard.myPlants.MyPlantFragment

/**
 * The My Plants header draws its own three tab views; each TabLayout tab only carries its page
 * number, so the indicator follows the pager.
 */
class MyPlantTabStrategy(private val fragment: MyPlantFragment, private val kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.tag = position
    }
}
