/*
 * Runs one of several reminder-screen actions, chosen by the branch number fixed at construction,
 * each time the object is invoked as a no-argument function. Some branches open the select-plant
 * sheet, directly, inside a lifecycle coroutine, or by handing a branch-2 action to the view
 * model's throttleClick. Others navigate to the upload screen, or check exact-alarm permission
 * before saving. Every branch works on the fragment and its shared mainViewModel.
 */
package com.syneza.plantdetection.views.dashboard.reminder

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import kotlinx.coroutines.launch

import plant.identifier.plantparentai.app.R

/**
 * Branch numbers 0 to 5 pick the matching case, and any other value falls to the else case, which
 * is the save path.
 */
class ReminderAction(val fragment: ReminderFragment, val branch: Int) : () -> Unit {

    override fun invoke() {
        val frag = fragment
        when (branch) {
            0 -> {
                // Passes throttleClick a new ReminderAction with branch 2, whose invoke opens the
                // select-plant sheet.
                frag.mainViewModel.throttleClick(
                    ReminderAction(
                        frag, 2
                    )
                )
            }
            1 -> {
                frag.lifecycleScope.launch {
                    frag.showSelectPlantSheet()
                }
            }
            2 -> {
                frag.showSelectPlantSheet()
            }
            3 -> {
                val navController = frag.findNavController()
                // Navigation only starts from home_reminder, because navigate throws when the
                // action id is not reachable from the current destination.
                if (navController.currentDestination?.id == R.id.home_reminder) {
                    frag.mainViewModel.isFromReminder = true
                    val bundle = Bundle()
                    frag.findNavController()
                        .navigate(R.id.action_home_reminder_to_home_upload, bundle, null)
                }
            }
            4 -> {
                // The empty layout is shown by ReminderObserver branch 3 when the plant list is
                // null or empty, so with no plants this goes to upload with uploadForReminder also
                // set.
                if (frag.binding!!.plantRow.layoutEmpty.visibility == View.VISIBLE) {
                    val navController = frag.findNavController()
                    if (navController.currentDestination?.id == R.id.home_reminder) {
                        frag.mainViewModel.isFromReminder = true
                        frag.mainViewModel.uploadForReminder = true
                        val bundle = Bundle()
                        frag.findNavController()
                            .navigate(R.id.action_home_reminder_to_home_upload, bundle, null)
                    }
                } else {
                    frag.showSelectPlantSheet()
                }
            }
            5 -> {
                frag.showSelectPlantSheet()
            }
            else -> {
                val navController = frag.findNavController()
                if (navController.currentDestination?.id == R.id.home_reminder) {
                    // On Android S and above, exact alarms must be allowed through
                    // canScheduleExactAlarms, and a null alarmManager counts as not allowed; below
                    // S the check always passes.
                    val alarmManagerInstance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) frag.alarmManager?.canScheduleExactAlarms() == true else true
                    if (!alarmManagerInstance) {
                        // Without permission only the dialog is shown, and nothing is saved.
                        frag.showAlarmPermissionDialog()
                    } else {
                        frag.saveReminder()
                    }
                }
            }
        }
    }
}
