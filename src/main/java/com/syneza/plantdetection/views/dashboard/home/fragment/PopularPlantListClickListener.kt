/*
 * Turns one click handler class into several through an integer action code fixed at construction,
 * so each button of PopularPlantListFragment gets its own instance. Each branch works through the
 * fragment: its binding fields llSearch and search, the flags on its mainViewModel, its
 * NavController, and its filterPlants and focusSearchAfterDelay members. Codes 0 to 3 pick fixed
 * actions, and any other value runs the search. Branches that read binding use !!, so they must
 * run while the fragment's view exists.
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

class PopularPlantListClickListener(private val fragment: PopularPlantListFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // hide the keyboard and leave the screen
            0 -> {
                // activity is read without requireActivity, so a null activity only skips hiding
                // the keyboard instead of throwing.
                val activity = fragment.activity
                if (activity != null) {
                    activity.hideKeyboardFrom()
                }
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
            }
            // open the reminder or the upload screen, only while this list is shown
            1 -> {
                val destination = androidx.navigation.fragment.NavHostFragment.findNavController(fragment).currentDestination
                // If navigation has already left this list, for example after a quick double tap,
                // this action id would be unknown from the new destination and navigate would
                // throw.
                if (destination != null && destination.id == R.id.popular_plant_list) {
                    if (fragment.binding!!.llSearch.isFavorite == true) {
                        fragment.mainViewModel.selectedReminder = null
                        fragment.mainViewModel.navigatedToReminder = true
                        val bundle = Bundle()
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_popular_plant_list_to_home_reminder, bundle, null)
                    } else {
                        fragment.mainViewModel.navigatedToUpload = true
                        val bundle = Bundle()
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_popular_plant_list_to_home_upload, bundle, null)
                    }
                }
            }
            // clear the search field
            2 -> {
                fragment.binding!!.search.text.clear()
            }
            // the coroutine body lives in the fragment's click-listener lambda
            3 -> {
                // Launched in lifecycleScope, so the delayed focus is cancelled once the
                // fragment's lifecycle is destroyed.
                fragment.lifecycleScope.launch { fragment.focusSearchAfterDelay() }
            }
            // search with the entered text, or tell the user that it is empty
            else -> {
                // For " rose  " the query is "rose"; a blank field gives an empty query and the
                // toast.
                val query = fragment.binding!!.search.text.trim().toString()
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
