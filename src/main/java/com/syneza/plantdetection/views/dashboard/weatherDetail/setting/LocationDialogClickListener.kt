/*
 * Builds the click listener for the location dialog's action button. Action 0 starts a location
 * update. It first checks that location services are on and then that coarse location permission
 * is granted. It then either fetches the location or requests the permission. Any other action
 * opens the app's system settings.
 */
package com.syneza.plantdetection.views.dashboard.weatherDetail.setting

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import listeners.FragmentCallback
import app.ui.misc.hasPermission
import app.ui.misc.requestPermission
import app.util.isLocationEnabled
import app.util.openAppSettings

// action 0 updates the location; any other value opens the app settings
fun LocationDialogClickListener(
    fragment: WeatherSettingFragment,
    dialog: AlertDialog,
    action: Int
): View.OnClickListener {
    return View.OnClickListener {
        when (action) {
            0 -> {
                // With location services off, the no-location dialog is shown in a coroutine and
                // the update stops here.
                if (!fragment.requireActivity().isLocationEnabled()) {
                    fragment.lifecycleScope.launch { fragment.showNoLocationDialog() }
                } else {
                    if (fragment.requireActivity().hasPermission(
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    ) {
                        // These flags are set before fetchCurrentLocation, so the state collector
                        // sees them when the resulting states arrive. It then shows the
                        // location-updated toast and handles errors for this fetch.
                        fragment.pendingLocationUpdate = true
                        fragment.loadingDialog.show()
                        fragment.mainViewModel.isLocationFetching = true
                        fragment.mainViewModel.fetchCurrentLocation()
                    } else {
                        if (!fragment.requireActivity().hasPermission(
                                android.Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        ) {
                            fragment.mainViewModel.permissionPending = true
                            // The permission result goes to LocationPermissionCallback with action
                            // 1.
                            requestPermission(
                                fragment.requireActivity(),
                                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                                FragmentCallback(fragment, 7),
                                LocationPermissionCallback(fragment, 1),
                                com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatNavigationAction(7)
                            )
                        }
                    }
                }
                // The dialog is dismissed on every path of action 0.
                dialog.dismiss()
            }

            else -> {
                openAppSettings(fragment.requireActivity())
                dialog.dismiss()
            }
        }
    }
}
