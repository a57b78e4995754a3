/*
 * Maps each header view's kind to an action number of MyPlantActionHandler; the view kinds and the
 * action numbers differ.
 */
package common

import android.view.View
import com.syneza.plantdetection.views.dashboard.myPlants.MyPlantActionHandler
import com.syneza.plantdetection.views.dashboard.myPlants.MyPlantFragment

/**
 * Clicks of the My Plants header. Kinds 1 to 3 are the pages' action buttons (tabThree add plant,
 * tabOne identify, tabTwo set reminder); 0 (the pro animation), 4 (settings icon) and 5
 * (delete-history icon) run the matching MyPlantActionHandler action through the click throttle.
 */
class MyPlantClickListener(private val fragment: MyPlantFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Kind to action: 1→4, 2→1, 3→0, 4→3, 5→2, and 0 or any other kind→5. Each action goes
        // through throttleClick instead of running directly.
        when (kind) {
            1 -> fragment.mainViewModel.throttleClick(MyPlantActionHandler(fragment, 4))
            2 -> fragment.mainViewModel.throttleClick(MyPlantActionHandler(fragment, 1))
            3 -> fragment.mainViewModel.throttleClick(MyPlantActionHandler(fragment, 0))
            4 -> fragment.mainViewModel.throttleClick(MyPlantActionHandler(fragment, 3))
            5 -> fragment.mainViewModel.throttleClick(MyPlantActionHandler(fragment, 2))
            else -> fragment.mainViewModel.throttleClick(MyPlantActionHandler(fragment, 5))
        }
    }
}
