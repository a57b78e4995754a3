package com.syneza.plantdetection.views.dashboard.home.fragment

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay
import plant.identifier.plantparentai.app.R
import app.util.showKeyboard

/**
 * The delay lets the screen settle before focus and keyboard are requested.
 */
suspend fun PopularPlantListFragment.focusSearchAfterDelay() {
    delay(300)
    // Only focus the search field if the user is still on this screen
    findNavController().currentDestination?.id?.let {
        if (it == R.id.popular_plant_list) {
            binding!!.search.requestFocus()
            requireActivity().showKeyboard()
        }
    }
}
