package common

import android.view.View
import com.syneza.plantdetection.views.dashboard.myPlants.MyPlantActionHandler
import com.syneza.plantdetection.views.dashboard.myPlants.MyPlantFragment

/**
 * Clicks of the My Plants header. Kinds 1 to 3 are the three tabs (tabThree reminders, tabOne
 * history, tabTwo my plants) and turn the pager; 0 (the pro animation), 4 (settings icon) and 5
 * (delete-history icon) run the matching MyPlantActionHandler action through the click throttle.
 */
class MyPlantClickListener(private val fragment: MyPlantFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val viewPager = fragment.binding?.viewPager ?: return
        when (kind) {
            1 -> viewPager.currentItem = 1
            2 -> viewPager.currentItem = 2
            3 -> viewPager.currentItem = 0
            4 -> fragment.mainViewModel.throttleClick(MyPlantActionHandler(fragment, 3))
            5 -> fragment.mainViewModel.throttleClick(MyPlantActionHandler(fragment, 2))
            else -> fragment.mainViewModel.throttleClick(MyPlantActionHandler(fragment, 5))
        }
    }
}
