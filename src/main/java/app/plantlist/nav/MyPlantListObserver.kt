/*
 * Turns each value handed to it into a UI effect on the plant-list fragment. The mode fixed at
 * construction chooses between navigation and list display.
 */
package app.plantlist.nav

import androidx.navigation.fragment.findNavController
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.views.dashboard.myPlantsList.MyPlantListFragment
import plant.identifier.plantparentai.app.R

/**
 * Mode 0 opens the detail screen of the given plant; any other mode
 * submits the given list to the fragment's plant adapter.
 */
class MyPlantListObserver(
    val fragment: MyPlantListFragment,
    val mode: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The cast is to a non-null type, so a null value in this mode throws.
                val model = value as MyPlantModel
                // Navigates only while the list screen is the current destination. A value
                // delivered after leaving the screen is ignored rather than issuing the action
                // from another destination.
                if (fragment.findNavController().currentDestination?.id == R.id.my_plant_list) {
                    val action = ActionMyPlantListToAddedPlantDetail(model)
                    fragment.findNavController().navigate(action)
                }
            }

            // Mode 1 and every other non-zero mode run the same list submission, and the cast
            // accepts null.
            1 -> {
                val plants = value as List<MyPlantModel>?
                fragment.myPlantAdapter.submitList(plants)
            }

            else -> {
                val plants = value as List<MyPlantModel>?
                fragment.myPlantAdapter.submitList(plants)
            }
        }
    }
}
