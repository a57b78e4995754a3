/*
 * Dispatches a click on the explore screen by an integer action type. START_PAGE hides the
 * keyboard and, only while the explore destination is current and the view model's flag is unset,
 * sets that flag and shows one of two purchase screens chosen by a stored preference.
 * CANCEL_ACTION clears the search field. Every other value logs an event and focuses search.
 */
package com.syneza.plantdetection.views.dashboard.explore

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R
import app.util.hideKeyboardFrom

class ExploreClickAction(
    private val fragment: ExploreFragment,
    private val actionType: Int
) : () -> Unit {

    override fun invoke() {
        when (actionType) {
            START_PAGE -> {
                fragment.requireActivity().hideKeyboardFrom()
                
                val currentDestination = fragment.findNavController().currentDestination
                // A null current destination also returns here, because a null id never equals the
                // explore id.
                if (currentDestination?.id != R.id.nav_explore) {
                    return
                }

                if (!fragment.mainViewModel.chatCountsLoaded) {
                    // The flag is set before the screen is launched, so a second invoke in the
                    // same view model shows nothing more.
                    fragment.mainViewModel.chatCountsLoaded = true
                    
                    // Alternate between the two purchase screens on each visit
                    if (fragment.appPrefs.getIsPremiumScreen()) {
                        fragment.scope.launch { fragment.showInAppPurchase() }
                        // The preference flips as soon as the coroutine is started, not once the
                        // purchase screen closes.
                        fragment.appPrefs.setIsPremiumScreen(false)
                    } else {
                        fragment.scope.launch { fragment.showInAppSubscription() }
                        fragment.appPrefs.setIsPremiumScreen(true)
                    }
                }
            }
            CANCEL_ACTION -> {
                // The `!!` throws if the fragment's view binding has already been released.
                fragment.binding!!.searchViewExplore.text.clear()
                fragment.requireActivity().hideKeyboardFrom()
            }
            else -> {
                // Any action type other than 0 or 1 lands here.
                fragment.mainViewModel.logFirebaseEvent("common_probs_search")
                // The focus call runs in the fragment's lifecycle scope, so it is cancelled if
                // that lifecycle is destroyed before the delay ends.
                fragment.lifecycleScope.launch {
                    fragment.focusSearchAfterDelay()
                }
            }
        }
    }

    companion object {
        const val START_PAGE = 0
        const val CANCEL_ACTION = 1
    }
}
