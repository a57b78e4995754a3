/*
 * Runs one home-screen action, picked by the id fixed when the handler is built, so one class can
 * serve as several parameterless click callbacks of HomeFragment. Most ids first check that the
 * fragment's navigation controller is still at nav_home and only then navigate with an action that
 * starts there. A repeated or late call after leaving home is therefore ignored. Other ids log an
 * analytics event through mainViewModel, open the light meter or purchase screen, or start the
 * location flow, using flags that mainViewModel shares with the fragment and the state collector.
 */
package com.syneza.plantdetection.views.dashboard.home

import android.os.Build
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R
import androidx.lifecycle.lifecycleScope

/**
 * Implements Function0 so an instance can be passed wherever a () -> Unit callback is expected;
 * target and id never change after construction.
 */
class HomeFragmentActionHandler(
    val target: HomeFragment,
    val id: Int
) : Function0<Unit> {
    override fun invoke() {
        when (id) {
            0 -> {
                val controller = target.findNavController()
                val current = controller.currentDestination
                // Navigation actions belong to a destination, and navigating with one from any
                // other destination throws IllegalArgumentException. This check prevents that, for
                // example when a second tap arrives after the first has already left home.
                if (current != null && current.id == R.id.nav_home) {
                    val args = Bundle()
                    val controller2 = target.findNavController()
                    controller2.navigate(R.id.action_nav_home_to_low_plant_list, args, null)
                }
            }

            1 -> {
                val controller = target.findNavController()
                val current = controller.currentDestination
                if (current != null && current.id == R.id.nav_home) {
                    // The flag is set only on Android 13 (API 33) and later, where posting
                    // notifications needs a runtime permission; on older versions it is left as it
                    // was.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        target.mainViewModel.notificationPermissionRequested = true
                    }
                    target.mainViewModel.logFirebaseEvent("reminder_icon_press")
                    val args = Bundle()
                    val controller2 = target.findNavController()
                    controller2.navigate(R.id.action_home_screen_to_home_reminder, args, null)
                }
            }

            2 -> {
                val controller = target.findNavController()
                val current = controller.currentDestination
                if (current != null && current.id == R.id.nav_home) {
                    target.navigateToPurchase(false)
                }
            }

            3 -> {
                val controller = target.findNavController()
                val current = controller.currentDestination
                if (current != null && current.id == R.id.nav_home) {
                    val args = Bundle()
                    val controller2 = target.findNavController()
                    controller2.navigate(R.id.action_nav_home_to_care_plant_list, args, null)
                }
            }

            // Light meter: the press is logged first, then premiumStatus and the purchase view
            // model's purchased flag decide between the light meter and the purchase screen.
            // Unlike the other cases, this one does not check the current destination.
            4 -> {
                target.mainViewModel.logFirebaseEvent("light_meter")
                if (target.mainViewModel.premiumStatus.value == false) {
                    if (target.purchaseViewModel().purchased.value == false) {
                        target.openLightMeter()
                    } else {
                        target.navigateToPurchase(true)
                    }
                } else {
                    target.openLightMeter()
                }
            }

            5 -> {
                val controller = target.findNavController()
                val current = controller.currentDestination
                if (current != null && current.id == R.id.nav_home) {
                    target.mainViewModel.logFirebaseEvent("tap_search_input")
                    val args = Bundle()
                    val controller2 = target.findNavController()
                    controller2.navigate(R.id.action_nav_home_to_search_plant, args, null)
                }
            }

            6 -> {
                // Weather detail opens only when a location has been fetched and the location
                // label does not show the unavailable text; that path returns early. For example,
                // with locationFetched false, the code falls through to the location request
                // below.
                if (target.mainViewModel.locationFetched) {
                    val binding = target.binding!!
                    val label = binding.labelOne.getText()
                    if (label != target.getString(R.string.location_unavailable)) {
                        target.mainViewModel.logFirebaseEvent("loctn_icon_press")
                        var controller = target.findNavController()
                        var current = controller.currentDestination
                        if (current != null) {
                            val navId = current.id
                            if (navId == R.id.nav_home) {
                                controller = target.findNavController()
                                current = controller.currentDestination
                                if (current != null && current.id == R.id.nav_home) {
                                    val args = Bundle()
                                    val controller2 = target.findNavController()
                                    controller2.navigate(
                                        R.id.action_nav_home_to_weather_detail,
                                        args,
                                        null
                                    )
                                }
                            }
                        }
                        return
                    }
                }
                // The state collector clears this pending flag once weather loads or fails. If
                // locationFetched is true but the label shows the unavailable text, only the flag
                // is set and no new location request starts.
                target.mainViewModel.pendingLocationRequest = true
                if (!target.mainViewModel.locationFetched) {
                    target.initLocationCoordinateWithPermission()
                }
            }

            7 -> {
                val controller = target.findNavController()
                val current = controller.currentDestination
                if (current != null && current.id == R.id.nav_home) {
                    val args = Bundle()
                    val controller2 = target.findNavController()
                    controller2.navigate(R.id.action_nav_home_to_popular_plant_list, args, null)
                }
            }

            else -> {
                // Any id outside 0–7 handles a granted location permission. It logs the grant,
                // fetches the location, then runs the suspending onLocationPermissionGranted in
                // lifecycleScope, which cancels it if the fragment's lifecycle is destroyed.
                target.mainViewModel.logFirebaseEvent("loctn_permsn_allow")
                target.fetchLocation()

                target.lifecycleScope.launch {
                    target.onLocationPermissionGranted()
                }
            }
        }
    }
}
