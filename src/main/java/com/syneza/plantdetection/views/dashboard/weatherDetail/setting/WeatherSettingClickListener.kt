/*
 * Builds the click listeners for WeatherSettingFragment's controls, one per action number. Action
 * 1 opens the update-location dialog, whose text view reuses LocationDialogClickListener with
 * action 0 to start a location update. The toggle handlers run as coroutines in the fragment's
 * lifecycle scope, so they are cancelled once that lifecycle is destroyed.
 */
package com.syneza.plantdetection.views.dashboard.weatherDetail.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.ResultHeaderBindingBase
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R

// action 0: back, 1: update-location dialog, 2 and others: launch the matching click action
fun WeatherSettingClickListener(
    fragment: WeatherSettingFragment,
    action: Int
): View.OnClickListener {
    return View.OnClickListener {
        when (action) {
            0 -> {
                // Back pops the navigation stack by one destination.
                fragment.findNavController().navigateUp()
            }

            1 -> {
                // A detached fragment has no activity, so the click does nothing.
                val activity = fragment.activity ?: return@OnClickListener
                val dialogBuilder = AlertDialog.Builder(activity)
                val dialogBinding = DataBindingUtil.inflate<ResultHeaderBindingBase>(
                    LayoutInflater.from(fragment.requireActivity()),
                    R.layout.dialog_update_location,
                    null,
                    false
                )
                dialogBuilder.setView(dialogBinding.root)
                val dialog = dialogBuilder.create()
                val width = fragment.resources.getDimensionPixelSize(R.dimen.update_location_dialog_width)
                // Tapping the outer layout only dismisses the dialog. The text view starts the
                // location update and also dismisses it.
                dialogBinding.linearLayout.setOnClickListener {
                    dialog.dismiss()
                }
                dialogBinding.textView.setOnClickListener(
                    LocationDialogClickListener(
                        fragment,
                        dialog,
                        0
                    )
                )
                // The transparent background and the width from the dimension are applied around
                // show, with the height wrapping the content.
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.show()
                dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            // Action 2 launches the toggle-on handler and any other action the toggle-off one.
            2 -> {
                fragment.lifecycleScope.launch {
                    fragment.handleToggleOn()
                }
            }

            else -> {
                fragment.lifecycleScope.launch {
                    fragment.handleToggleOff()
                }
            }
        }
    }
}
