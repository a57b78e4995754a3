/*
 * Routes a two-argument callback to one of three typed handlers, chosen by caseId, for the
 * added-plant detail screen. The reminder-and-index handlers throttle taps before running a
 * FragmentTask. The Boolean-and-String handler closes the loading dialog and starts a follow-up
 * coroutine on the fragment's lifecycle scope.
 */
package com.syneza.plantdetection.views.dashboard.addedPlantDetail

import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import app.ui.callbacks.FragmentTask
import com.syneza.plantdetection.database.model.PlantReminder
import kotlinx.coroutines.launch
import app.util.showToast

class PlantDetailDialogHandler(
  val fragment: AddedPlantDetailFragment,
  val caseId: Int
) : (Any?, Any?) -> Unit {
  /**
   * caseId 0 expects (PlantReminder, Int), 1 expects (List, Int), and any other value expects
   * (Boolean, String). A wrong pairing throws ClassCastException.
   */
  override fun invoke(p0: Any?, p1: Any?) {
    when (caseId) {
      0 -> {
        invoke(
          p0 as PlantReminder,
          p1 as Int,
        )
      }
      1 -> {
        invoke(
          p0 as List<PlantReminder>,
          p1 as Int,
        )
      }
      else -> {
        invoke(
          p0 as Boolean,
          p1 as String,
        )
      }
    }
  }

  /**
   * Same 300 ms tap throttle as the other handler, sharing mainViewModel.lastInvokeTime, so a tap
   * in either handler blocks the other for that window.
   */
  operator fun invoke(plantReminder: PlantReminder, i: Int) {
    val mainViewModel = fragment.mainViewModel
    val task = FragmentTask(plantReminder, fragment, i, 0)
    val elapsedRealtime = SystemClock.elapsedRealtime()
    // Ignore taps that come within 300 ms of the previous one.
    if (elapsedRealtime - mainViewModel.lastInvokeTime > 300L) {
      mainViewModel.lastInvokeTime = elapsedRealtime
      task.invoke()
    }
  }

  operator fun invoke(reminders: List<PlantReminder>, i: Int) {
    // This handler relies on mainViewModel.throttleClick and does not use the inline time check.
    fragment.mainViewModel.throttleClick(FragmentTask(fragment, reminders, i))
  }

  /**
   * Both outcomes dismiss the dialog. Only failure shows the message as a toast, and each outcome
   * launches a different delayed clear.
   */
  operator fun invoke(success: Boolean, message: String) {
    if (success) {
      fragment.loadingDialog.dismiss()
      fragment.lifecycleScope.launch {
        fragment.clearSharingAfterFirstDelay()
      }
    } else {
      fragment.loadingDialog.dismiss()
      fragment.requireContext().showToast(message)
      fragment.lifecycleScope.launch {
        fragment.clearSharingAfterSecondDelay()
      }
    }
  }
}
