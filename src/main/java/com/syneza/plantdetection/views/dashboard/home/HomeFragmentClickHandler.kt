/*
 * Turns one-argument callbacks from HomeFragment's views into work for the id fixed at
 * construction. Each id casts the untyped argument to the type it expects, so a wrong type throws
 * ClassCastException. Card and item clicks are wrapped in HomeActionLambda or DeferredAction
 * objects with their own codes and handed to mainViewModel.throttleClick instead of running
 * directly. The remaining ids act at once: they refresh past-due reminders, react to a permission
 * result, handle back presses and handle a denied location permission, reading and writing flags
 * kept on mainViewModel and fields on the fragment.
 */
package com.syneza.plantdetection.views.dashboard.home

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel
import com.syneza.plantdetection.views.dashboard.home.model.ResultsItem
import com.syneza.plantdetection.views.dialog.RatingExitDialog
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdManager
import app.databinding.HeaderBindingBase as DialogPermissionSettingBinding
import app.ui.callbacks.DeferredAction
import app.ui.callbacks.DialogClickListener
import ui.base.HomeActionLambda
import kotlinx.coroutines.launch
import app.ui.click.DispatchClickListener
import plant.identifier.plantparentai.app.R
import androidx.lifecycle.lifecycleScope
import java.util.Calendar

/**
 * Implements Function1 so an instance can be used as an (Any?) -> Unit callback; one class covers
 * every id.
 */
class HomeFragmentClickHandler(
    val target: HomeFragment,
    val id: Int
) : Function1<Any?, Unit> {
    override fun invoke(args: Any?) {
        when (id) {
            // The codes given to HomeActionLambda (0, 2, 1 for ids 0, 1, 4) and DeferredAction (3,
            // 4 for ids 2, 3) are a separate numbering from these ids, so both must be kept in
            // step when a case is added.
            0 -> {
                target.mainViewModel.throttleClick(
                    HomeActionLambda(
                        target,
                        args as Int,
                        0
                    )
                )
            }

            1 -> {
                target.mainViewModel.throttleClick(
                    HomeActionLambda(
                        target,
                        args as Int,
                        2
                    )
                )
            }

            2 -> {
                target.mainViewModel.throttleClick(
                    DeferredAction(
                        3,
                        target,
                        args as ResultsItem
                    )
                )
            }

            3 -> {
                target.mainViewModel.throttleClick(
                    DeferredAction(
                        4,
                        target,
                        args as PopularPlantModel
                    )
                )
            }

            4 -> {
                target.mainViewModel.throttleClick(
                    HomeActionLambda(
                        target,
                        args as Int,
                        1
                    )
                )
            }

            5 -> {
                // The list is handled at most once per mainViewModel. remindersUpdated is set only
                // for a non-empty list, so a null or empty first emission leaves it false and a
                // later non-empty emission is still processed.
                val list = args as List<PlantReminder>?
                if (!target.mainViewModel.remindersUpdated) {
                    if (!list.isNullOrEmpty()) {
                        target.mainViewModel.remindersUpdated = true

                        // The cutoff is one minute before now. With now at 10:00:00 the cutoff is
                        // 09:59:00, so a reminder due at 09:58:00 goes to updateReminder, while
                        // one due at 09:59:30 is left alone.
                        val now = Calendar.getInstance()
                        now.add(Calendar.MINUTE, -1)
                        for (reminder in list) {
                            // Reminders whose alarm time has passed are rescheduled
                            if (reminder.alarmTime < now.timeInMillis) {
                                target.updateReminder(reminder)
                            }
                        }
                    }
                }
            }

            6 -> {
                // A null result is ignored. A grant hides the permission card and, if a
                // light-meter open was waiting on the permission, opens it; a denial shows the
                // card. permissionPending is cleared in both branches, so a waiting request is
                // acted on at most once.
                val permissionGranted = args as Boolean?
                if (permissionGranted != null) {
                    if (permissionGranted) {
                        val binding = target.binding!!
                        binding.cardBinding.cardView.visibility = GONE
                        if (target.mainViewModel.permissionPending) {
                            target.openLightMeter()
                            target.mainViewModel.permissionPending = false
                        }
                    } else {
                        val binding = target.binding!!
                        binding.cardBinding.cardView.visibility = VISIBLE
                        if (target.mainViewModel.permissionPending) {
                            target.mainViewModel.permissionPending = false
                        }
                    }
                }
            }

            7 -> {
                // Back press: a free user with no exit native ad loaded gets tap-twice-to-exit.
                // Premium users, and free users whose exit ad is loaded, get RatingExitDialog
                // instead.
                if (!target.prefStoreImpl.getIsPremiumUser() &&
                    !AdManager.getInstance().isAdLoaded(AdConfigManager.EXIT_NATIVE_AD)) {
                    val now: Long = System.currentTimeMillis()
                    // Two presses within 2000 ms exit. A first press at t=0 stores lastBackPressed
                    // and shows the toast; a press at t=1500 finishes the activity, while one at
                    // t=2500 shows the toast again and restarts the window. The toast is cancelled
                    // before finishing so it does not stay on screen.
                    if (now - target.lastBackPressed < 2000) {
                        if (target.toast != null) {
                            target.toast!!.cancel()
                        }
                        target.requireActivity().finish()
                    } else {
                        target.toast = Toast.makeText(
                            target.requireContext(),
                            target.getString(R.string.tap_again_to_exit),
                            Toast.LENGTH_SHORT
                        )
                        if (target.toast != null) {
                            target.toast!!.show()
                        }
                        target.lastBackPressed = System.currentTimeMillis()
                    }
                } else {
                    val exitDialog = RatingExitDialog()
                    exitDialog.show(target.childFragmentManager, "RatingExitDialog")
                }
            }

            else -> {
                // Any other id handles a denied location permission; args must be a non-null
                // Boolean telling whether the user chose not to be asked again. The settings
                // dialog appears only in that case, and only while the fragment has an activity.
                val neverAskAgain = args as Boolean
                target.mainViewModel.logFirebaseEvent("loctn_permsn_deny")
                if (neverAskAgain) {
                    val message = target.getString(R.string.location_permission_required)
                    val context = target.activity
                    if (context != null) {
                        val dialog1 = AlertDialog.Builder(context)
                        val binding = DataBindingUtil.inflate<DialogPermissionSettingBinding>(
                            LayoutInflater.from(target.requireActivity()),
                            R.layout.dialog_permission_setting,
                            null,
                            false
                        )
                        dialog1.setView(binding.root)
                        val dialog = dialog1.create()
                        val width = target.getResources()
                            .getDimensionPixelSize(R.dimen.update_location_dialog_width)
                        binding.subtitleText.text = message
                        binding.contentLayout.setOnClickListener(DialogClickListener(dialog, 5))
                        binding.rootLayout.setOnClickListener(
                            DispatchClickListener(
                                12,
                                target,
                                dialog
                            )
                        )
                        val window: Window? = dialog.window
                        // The transparent window background lets the inflated layout's own shape
                        // show instead of the default dialog frame.
                        window?.setBackgroundDrawableResource(android.R.color.transparent)
                        dialog.show()
                        val window1: Window? = dialog.window
                        // The width is set after show(), once the dialog window carries its
                        // default layout, and the height follows the content.
                        window1?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                }
                // onLocationPermissionDenied runs for both kinds of denial, inside the fragment's
                // lifecycleScope.
                target.lifecycleScope.launch {
                    target.onLocationPermissionDenied()
                }
            }
        }
    }
}
