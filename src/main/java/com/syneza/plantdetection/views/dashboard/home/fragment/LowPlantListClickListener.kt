/*
 * Turns one click handler class into several through an integer action code fixed at construction,
 * so each button of LowPlantListFragment gets its own instance. Every branch works through the
 * fragment: its view binding, the flags on its mainViewModel, its NavController, and its
 * filterPlants and focusSearchAfterDelay members. Codes 0 to 3 pick fixed actions, and any other
 * value runs the search. Branches that read binding use !!, so they must run while the fragment's
 * view exists.
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util.hideKeyboardFrom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.toast.CustomToast
import plant.identifier.plantparentai.app.R

/**
 * Any action value outside 0 to 3, negative values included, falls through to the search branch.
 */
class LowPlantListClickListener(private val fragment: LowPlantListFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // hide the keyboard and leave the screen
            0 -> {
                fragment.requireActivity().hideKeyboardFrom()
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
            }
            // open the reminder or the upload screen, only while this list is shown
            1 -> {
                val destination = androidx.navigation.fragment.NavHostFragment.findNavController(fragment).currentDestination
                // A second tap after navigation has already left this list would find another
                // current destination, where this action id is unknown and navigate would throw.
                if (destination != null && destination.id == R.id.low_plant_list) {
                    // isFavorite is nullable, and null counts as not favorite, so it leads to the
                    // upload screen.
                    if (fragment.binding!!.searchHeader.isFavorite == true) {
                        fragment.mainViewModel.selectedReminder = null
                        fragment.mainViewModel.navigatedToReminder = true
                        val bundle = Bundle()
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_low_plant_list_to_home_reminder, bundle, null)
                    } else {
                        fragment.mainViewModel.navigatedToUpload = true
                        val bundle = Bundle()
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_low_plant_list_to_home_upload, bundle, null)
                    }
                }
            }
            // clear the search field
            2 -> {
                fragment.binding!!.searchEditText.text.clear()
            }
            // the coroutine body lives in the fragment's click-listener lambda
            3 -> {
                fragment.lifecycleScope.launch { fragment.focusSearchAfterDelay() }
            }
            // search with the entered text, or tell the user that it is empty
            else -> {
                val query = fragment.binding!!.searchEditText.text.trim().toString()
                // For "  fern " the query is "fern"; for "   " it is empty and the toast is shown
                // instead of filtering.
                if (query.trim().isEmpty()) {
                    val activity = fragment.requireActivity()
                    val message = fragment.getString(R.string.search_empty_plant_care)
                    CustomToast(activity, message, 1).showToast()
                } else {
                    fragment.filterPlants(query)
                    fragment.requireActivity().hideKeyboardFrom()
                }
            }
        }
    }
}
