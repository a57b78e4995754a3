/*
 * Navigation directions out of the added-plant detail screen; its single action takes no
 * arguments.
 */
package com.syneza.plantdetection.views.dashboard.addedPlantDetail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import plant.identifier.plantparentai.app.R

class AddedPlantDetailFragmentDirections private constructor() {
    companion object {
        /**
         * Built from the action id alone; pass it to navigate to follow that action.
         */
        fun actionAddedPlantDetailToHomeReminder(): NavDirections =
            ActionOnlyNavDirections(R.id.action_added_plant_detail_to_home_reminder)
    }
}
