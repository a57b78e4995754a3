/*
 * Builds the callback that receives the result of a location permission request for
 * WeatherSettingFragment. With any non-zero action, a true result opens a dialog whose title leads
 * to the app settings. Every result then rechecks the permission in a coroutine.
 */
package com.syneza.plantdetection.views.dashboard.weatherDetail.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.HeaderBindingBase
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R

// action 0 dismisses the loading dialog on false; any other value handles the permission result
fun LocationPermissionCallback(fragment: WeatherSettingFragment, action: Int): (Boolean) -> Unit = { result ->
    when (action) {
        0 -> {
            if (!result) {
                fragment.loadingDialog.dismiss()
            }
        }

        else -> {
            // The dialog uses the permission-required message as its subtitle. Tapping the content
            // area only dismisses it, and tapping the title opens the app settings through
            // LocationDialogClickListener action 1.
            if (result) {
                val message = fragment.getString(R.string.location_permission_required)
                // If the fragment has no activity, the dialog is skipped but the permission check
                // below still runs.
                fragment.activity?.let { activity ->
                    val dialogBuilder = AlertDialog.Builder(activity)
                    val dialogBinding = DataBindingUtil.inflate<HeaderBindingBase>(
                        LayoutInflater.from(fragment.requireActivity()),
                        R.layout.dialog_permission_setting,
                        null,
                        false
                    )
                    dialogBuilder.setView(dialogBinding.root)
                    val dialog = dialogBuilder.create()
                    val width = fragment.resources.getDimensionPixelSize(R.dimen.update_location_dialog_width)
                    dialogBinding.subtitleText.text = message
                    dialogBinding.contentLayout.setOnClickListener {
                        dialog.dismiss()
                    }
                    dialogBinding.titleText.setOnClickListener(
                        LocationDialogClickListener(
                            fragment,
                            dialog,
                            1
                        )
                    )
                    // The transparent window background leaves only the layout's own drawing
                    // visible. The width comes from the update_location_dialog_width dimension and
                    // the height wraps the content.
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.show()
                    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

                }
            }
            fragment.lifecycleScope.launch {
                fragment.checkLocationPermission()
            }
        }
    }
}
