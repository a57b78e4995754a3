/*
 * Routes one untyped callback argument to one of four typed handlers, chosen by caseId, for the
 * added-plant detail screen. The handlers read and change state in the fragment's detailViewModel
 * (plantReminders, pendingReminders, selectedReminder, selectedIndex and the two enable flags).
 * They then push plantReminders to reminderSwitchAdapter. The MyPlantModel handler needs
 * selectedReminder and selectedIndex to be set before the call, and it clears them afterwards.
 */
package com.syneza.plantdetection.views.dashboard.addedPlantDetail

import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import app.ui.callbacks.DeferredAction
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.database.model.PlantReminderType
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import kotlinx.coroutines.launch

class PlantDetailActionHandler(
  val fragment: AddedPlantDetailFragment,
  val caseId: Int
) : (Any?) -> Unit {
  /**
   * caseId 0 expects a PlantReminder, 1 a list, 2 a nullable ScanPlantInsectModel, and any other
   * value a nullable MyPlantModel. A wrong pairing throws ClassCastException, though the list cast
   * is unchecked, so its elements are not verified here.
   */
  override fun invoke(p1: Any?) {
    when (caseId) {
      0 -> {
        invoke(
          p1 as PlantReminder,
        )
      }
      1 -> {
        invoke(
          p1 as List<PlantReminder>,
        )
      }
      2 -> {
        invoke(
          p1 as ScanPlantInsectModel?,
        )
      }
      else -> invoke(
        p1 as MyPlantModel?,
      )
    }
  }

  operator fun invoke(plantReminder: PlantReminder) {
    val mainViewModel = fragment.mainViewModel
    val task = DeferredAction(0, fragment, plantReminder)
    val elapsedRealtime = SystemClock.elapsedRealtime()
    // Ignore taps that come within 300 ms of the previous one.
    if (elapsedRealtime - mainViewModel.lastInvokeTime > 300L) {
      // The timestamp is stored only when the task runs, so ignored taps don't extend the window.
      // With a last run at 1000, a tap at 1250 (250 ms) is dropped and one at 1301 runs.
      mainViewModel.lastInvokeTime = elapsedRealtime
      task.invoke()
    }
  }

  /**
   * Rebuilds each plantReminders slot from pendingReminders, then replaces it with any incoming
   * reminder of the same typeId, and the last match wins. pendingReminders must be at least as
   * long as plantReminders.
   */
  operator fun invoke(reminders: List<PlantReminder>) {
    with(fragment.detailViewModel) {
      // The empty case submits pendingReminders at once, but the loop and the final submit still
      // run and replace it with the rebuilt plantReminders.
      if (reminders.isEmpty()) {
        fragment.reminderSwitchAdapter.submitList(pendingReminders)
      }
      for (i in plantReminders.indices) {
        plantReminders[i] = pendingReminders[i]
        for (reminder in reminders) {
          if (plantReminders[i].typeId == reminder.typeId) {
            plantReminders[i] = reminder
          }
        }
      }
      fragment.reminderSwitchAdapter.submitList(plantReminders)
      // plantReminders is edited in place, so a full refresh redraws every row.
      fragment.reminderSwitchAdapter.notifyDataSetChanged()
    }
  }

  operator fun invoke(scanPlantInsectModel: ScanPlantInsectModel?) {
    if (scanPlantInsectModel != null) {
      val suggestions = scanPlantInsectModel.plantModel?.result?.classification?.suggestions
      if (suggestions != null) {
        for (suggestion in suggestions) {
          // If the detail or its suggestionId is null, this also clears suggestions whose id is
          // null.
          if (suggestion?.id == fragment.args.addedPlantDetail?.suggestionId && suggestion != null) {
            suggestion.isMyPlant = false
          }
        }
      }
      fragment.myPlantViewModel.updatePlant(scanPlantInsectModel)
      // Saves the updated scan and deletes the saved-plant entry, then leaves the screen after a
      // delay on the fragment's lifecycle scope.
      fragment.args.addedPlantDetail?.let { fragment.detailViewModel.deleteMyPlant(it) }
      fragment.lifecycleScope.launch {
        fragment.popBackStackAfterDelay()
      }
    }
  }

  operator fun invoke(myPlantModel: MyPlantModel?) {
    if (myPlantModel != null) {
      with(fragment.detailViewModel) {
        // The disable path removes the first type entry whose reminderId equals the selected
        // reminder's id, saves, cancels its alarm and marks the row off.
        if (reminderEnabled) {
          val reminder = selectedReminder
          val updatedPlant: MyPlantModel?
          if (reminder != null) {
            val reminderId = reminder.id
            val typeList = myPlantModel.plantReminderType?.plantReminderTypeList
            if (typeList != null) {
              val index = typeList.indexOfFirst { it.reminderId == reminderId }
              if (index != -1) {
                typeList.removeAt(index)
              }
            }
            updatedPlant = myPlantModel
          } else {
            updatedPlant = null
          }

          val current = selectedReminder
          if (current != null) {
            selectedReminder?.isEnabled = false
            if (updatedPlant != null) {
              addReminderAndNotification(updatedPlant, current)
              alarmScheduler.cancelAlarm(current.alarmId)
              // selectedIndex must be a valid index here, and the reset value of -1 would throw.
              plantReminders[selectedIndex].isEnabled = false
            }
          }
        }
        // The enable path runs after the disable path, so if both flags are set, the reminder is
        // removed, appended again and ends enabled.
        if (notificationsEnabled) {
          val reminder = selectedReminder
          var updatedPlant: MyPlantModel? = myPlantModel
          if (reminder != null) {
            val reminderType = myPlantModel.plantReminderType
            if (reminderType != null) {
              // A null or empty type list is replaced by a new one. If plantReminderType itself is
              // null, nothing is appended, but the save and the alarm scheduling still run.
              if (reminderType.plantReminderTypeList.isNullOrEmpty()) {
                reminderType.plantReminderTypeList =
                  arrayListOf(PlantReminderType(reminder.id, reminder.typeId, reminder.typeName))
              } else {
                reminderType.plantReminderTypeList!!.add(
                  PlantReminderType(reminder.id, reminder.typeId, reminder.typeName)
                )
              }
            }
          } else {
            updatedPlant = null
          }
          val current = selectedReminder
          if (current != null) {
            selectedReminder?.isEnabled = true
            if (updatedPlant != null) {
              addReminderAndNotification(updatedPlant, current)
              alarmScheduler.scheduleAlarm(current.alarmTime, current)
              plantReminders[selectedIndex].isEnabled = true
            }
          }
        }
        fragment.reminderSwitchAdapter.submitList(plantReminders)
        fragment.reminderSwitchAdapter.notifyItemChanged(selectedIndex)
        // The selection state is reset after the row refresh, so the next call starts with no
        // reminder selected.
        selectedIndex = -1
        reminderEnabled = false
        notificationsEnabled = false
        selectedReminder = null
      }
    }
  }
}
