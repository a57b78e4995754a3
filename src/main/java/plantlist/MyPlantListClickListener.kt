/*
 * Handles the plant list screen's back and add buttons, chosen by kind.
 */
package plantlist

import android.view.View
import androidx.navigation.fragment.findNavController
import com.syneza.plantdetection.views.dashboard.home.model.HomeNavigation
import com.syneza.plantdetection.views.dashboard.myPlantsList.MyPlantListFragment

/**
 * Clicks of the plant list screen: 0 the back arrow, any other kind the add-plant button, which
 * opens the scan tab to identify a plant that is then added to My Plants.
 */
class MyPlantListClickListener(private val fragment: MyPlantListFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Pops this screen off the navigation back stack, returning to the previous
            // destination.
            0 -> fragment.findNavController().popBackStack()
            else -> {
                // The scan mode and the add-plant flag are set on the shared activity view model
                // before navigating, so both are already in place when the scan screen opens.
                fragment.activityViewModel.setHomeNavigation(HomeNavigation.IDENTIFY)
                fragment.activityViewModel.isAddPlant = true
                fragment.navigateToScan()
            }
        }
    }
}
