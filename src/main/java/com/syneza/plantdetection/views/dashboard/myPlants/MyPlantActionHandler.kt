/*
 * Turns one tap on the My Plants screen into its action: the Int given at construction picks the
 * branch each time invoke runs, so one instance always does the same thing. Every branch first
 * checks that navigation still sits on nav_plants, then either sets flags on the activity-scoped
 * MainViewModel and navigates, or shows a dialog on the fragment's child fragment manager.
 * MyPlantFragment clears navigatedToUpload on resume and navigatedToReminder when its view is
 * created.
 */
package com.syneza.plantdetection.views.dashboard.myPlants

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.syneza.plantdetection.views.dashboard.home.model.HomeNavigation
import com.syneza.plantdetection.views.inAppPurchase.InAppPurchaseActivity
import com.syneza.plantdetection.views.inAppPurchase.InAppSubscriptionActivity
import common.DeleteConfirmListener
import app.hilt.base.ConfirmDialog
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R

/**
 * Being a () -> Unit, an instance can be passed to any code that takes a no-argument callback;
 * actionType 0 to 4 pick fixed actions, and any other value, negative included, falls to the
 * premium branch.
 */
class MyPlantActionHandler(private val fragment: MyPlantFragment, private val actionType: Int) : () -> Unit {

    override fun invoke() {
        when (actionType) {
            0 -> { // Reminder
                // A repeated tap after navigation has already left nav_plants does nothing,
                // instead of asking the controller for an action the new destination does not own.
                if (fragment.findNavController().currentDestination?.id == R.id.nav_plants) {
                    // myPlant is cleared before navigating, so no plant chosen earlier is carried
                    // into this path.
                    fragment.mainViewModel.myPlant = null
                    fragment.mainViewModel.navigatedToReminder = true
                    val bundle = Bundle()
                    fragment.findNavController().navigate(R.id.action_nav_plants_to_home_reminder, bundle, null)
                }
            }
            1 -> { // Identify upload
                if (fragment.findNavController().currentDestination?.id == R.id.nav_plants) {
                    fragment.mainViewModel.setHomeNavigation(HomeNavigation.IDENTIFY)
                    fragment.mainViewModel.navigatedToUpload = true
                    val bundle = Bundle()
                    fragment.findNavController().navigate(R.id.action_nav_plants_to_home_upload, bundle, null)
                }
            }
            2 -> { // Delete confirmation
                if (fragment.findNavController().currentDestination?.id == R.id.nav_plants) {
                    // The dialog is shown from a coroutine on the fragment's lifecycle scope, and
                    // any exception while showing it is only printed.
                    fragment.lifecycleScope.launch {
                        try {
                            val confirmDialog = ConfirmDialog(DeleteConfirmListener(fragment))
                            confirmDialog.show(fragment.childFragmentManager, "DeleteHistoryDialog")
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                }
            }
            3 -> { // Settings
                if (fragment.findNavController().currentDestination?.id == R.id.nav_plants) {
                    fragment.mainViewModel.logFirebaseEvent("settings")
                    val bundle = Bundle()
                    fragment.findNavController().navigate(R.id.action_nav_plants_to_my_plant_setting, bundle, null)
                }
            }
            4 -> { // Add plant
                if (fragment.findNavController().currentDestination?.id == R.id.nav_plants) {
                    fragment.mainViewModel.logFirebaseEvent("myplants_addplant")
                    fragment.mainViewModel.setHomeNavigation(HomeNavigation.IDENTIFY)
                    fragment.mainViewModel.navigatedToUpload = true
                    // Same as action 1, except that an event is logged first and isAddPlant is
                    // also set.
                    fragment.mainViewModel.isAddPlant = true
                    val bundle = Bundle()
                    fragment.findNavController().navigate(R.id.action_nav_plants_to_home_upload, bundle, null)
                }
            }
            else -> { // Premium: alternates between purchase and subscription screens
                if (fragment.findNavController().currentDestination?.id == R.id.nav_plants) {
                    // chatCountsLoaded acts as a one-shot latch: the first premium tap sets it and
                    // shows a screen, and while it stays true later taps do nothing here.
                    if (!fragment.mainViewModel.chatCountsLoaded) {
                        fragment.mainViewModel.chatCountsLoaded = true
                        // The stored flag flips on each show, so the screens alternate: true shows
                        // the purchase screen and stores false, so the next time the latch is open
                        // the subscription screen appears and true is stored again. The flag is
                        // written at once, before the launched show has run.
                        if (fragment.prefStoreImpl.getIsPremiumScreen()) {
                            fragment.scope.launch {
                                try {
                                    InAppPurchaseActivity().show(fragment.childFragmentManager, InAppPurchaseActivity::class.java.simpleName)
                                } catch (e: Exception) { e.printStackTrace() }
                            }
                            fragment.prefStoreImpl.setIsPremiumScreen(false)
                        } else {
                            fragment.scope.launch {
                                try {
                                    InAppSubscriptionActivity().show(fragment.childFragmentManager, InAppSubscriptionActivity::class.java.simpleName)
                                } catch (e: Exception) { e.printStackTrace() }
                            }
                            fragment.prefStoreImpl.setIsPremiumScreen(true)
                        }
                    }
                }
            }
        }
    }
}
