/*
 * Handles values delivered to the reminder screen, casting each one by the branch fixed at
 * construction: a selected reminder, a selected list position, a plant model, or the plant list.
 * All branches share state through the fragment's mainViewModel and viewModel. The viewModel flags
 * isTurningOn, isTurningOff and skipPositionUpdate decide what an incoming value means. When
 * turning a reminder on, the plant model gets a PlantReminder that is stored and scheduled as an
 * alarm, and a type entry is added to the plant. When turning one off, the alarm is cancelled,
 * that entry is removed, the plant is updated and the reminder reloaded.
 */
package com.syneza.plantdetection.views.dashboard.reminder

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.database.model.PlantReminderType
import com.syneza.plantdetection.database.model.PlantReminderTypeModel
import com.syneza.plantdetection.views.dashboard.reminder.model.SelectPlantModel

import dates.formatDate

import kotlinx.coroutines.launch

import app.util.getPlantImage
import app.util.getPlantName

import java.util.Calendar
import java.util.Random

/**
 * The value given to invoke must have the type its branch casts to, otherwise the cast throws
 * ClassCastException.
 */
class ReminderObserver(val fragment: ReminderFragment, val branch: Int) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        val frag = fragment
        when (branch) {
            0 -> {
                val reminder = it as PlantReminder?

                if (reminder == null) {
                    frag.mainViewModel.selectedReminder = null
                    // Either way selectedReminder equals the observed value before
                    // restoreReminderState runs, so the restore sees the new reminder.
                    frag.restoreReminderState()
                } else {
                    frag.mainViewModel.selectedReminder = reminder
                    frag.restoreReminderState()
                }
            }
            1 -> {
                val position = it as Int?

                if (position != -1) {
                    // skipPositionUpdate swallows one emission: when set, this update is skipped
                    // and the flag is cleared in the else case.
                    if (!frag.viewModel.skipPositionUpdate) {
                        if (frag.mainViewModel.lastSelectedPosition != -1) {
                            // The previous row is redrawn only when it differs from the new one.
                            // For example, last 2 and new 5 redraw rows 2 and 5, while last 5 and
                            // new 5 redraw only row 5.
                            if (position == null || frag.mainViewModel.lastSelectedPosition != position) {
                                frag.myPlantReminderAdapter.notifyItemChanged(frag.mainViewModel.lastSelectedPosition)
                            }
                        }
                        frag.myPlantReminderAdapter.notifyItemChanged(position!!)
                        frag.binding!!.plantRow.rvPlants.scrollToPosition(position)
                        // The plant shown comes from mainViewModel.myPlant, not from the position.
                        val plant = frag.mainViewModel.myPlant
                        
                        if (plant != null) {
                            frag.binding!!.plantRow.setValue(getPlantName(plant))
                            val searchId = "" + plant.id + frag.viewModel.selectedTypeId
                            frag.viewModel.getReminderById(searchId.toLong())
                        }
                    } else {
                        frag.viewModel.skipPositionUpdate = false
                    }
                }
            }
            2 -> {
                val plantModel = it as MyPlantModel?

                if (plantModel != null) {
                    // Three modes run in turn: turning on, turning off, or, with neither flag set,
                    // plain plant selection.
                    if (frag.viewModel.isTurningOn) {
                        val 当前Calendar = Calendar.getInstance()

                        // The previous event is moved back from now by the chosen count and unit.
                        // For example, "Week" with count 2 gives two weeks ago. Any other unit
                        // keeps the current time.
                        val startTimeMillis = if (frag.viewModel.previousType == "Day") {
                            当前Calendar.add(Calendar.DAY_OF_YEAR, -frag.viewModel.previousCount)
                            当前Calendar.timeInMillis
                        } else if (frag.viewModel.previousType == "Week") {
                            当前Calendar.add(Calendar.WEEK_OF_YEAR, -frag.viewModel.previousCount)
                            当前Calendar.timeInMillis
                        } else if (frag.viewModel.previousType == "Month") {
                            当前Calendar.add(Calendar.MONTH, -frag.viewModel.previousCount)
                            当前Calendar.timeInMillis
                        } else {
                            当前Calendar.timeInMillis
                        }

                        // With dontRemember, 0 is stored instead of the computed start.
                        val startTimeMillisForSelectedDate = if (frag.viewModel.dontRemember) {
                            0L
                        } else {
                            startTimeMillis
                        }

                        val selectedPlant = frag.mainViewModel.myPlant
                        val selectedPlantId = selectedPlant?.id
                        val reminderId = selectedPlantId.toString() + frag.viewModel.selectedTypeId.toString()
                        // With no selected plant, plantReminder stays null, which skips the store
                        // and the schedule further down.
                        val plantReminder = if (selectedPlant != null) {
                            // The second argument is a random int from 0 to Integer.MAX_VALUE - 1.
                            // The alarm time and the formatted date both come from
                            // getRepeatTimeMillis, and the alarm time also takes the chosen hour
                            // and minute.
                            PlantReminder(
                                reminderId.toLong(),
                                Random().nextInt(Integer.MAX_VALUE),
                                selectedPlant.id,
                                selectedPlant.suggestionId.orEmpty(),
                                getPlantName(selectedPlant),
                                getPlantImage(selectedPlant),
                                frag.viewModel.selectedTypeId,
                                frag.viewModel.typeName,
                                getAlarmTimeInMillis(frag.getRepeatTimeMillis()),
                                0,
                                formatDate(frag.getRepeatTimeMillis()),
                                0,
                                frag.viewModel.repeatInterval,
                                frag.viewModel.repeatPeriod,
                                startTimeMillisForSelectedDate,
                                frag.viewModel.dontRemember,
                                true,
                                false
                            )
                        } else {
                            null
                        }
                        val plantId = "" + selectedPlant?.id + frag.viewModel.selectedTypeId.toString()
                        // A missing type model is created with this single entry. Otherwise the
                        // entry is added only if no entry has the same reminder id, so turning the
                        // same type on again adds no duplicate.
                        if (plantModel.plantReminderType == null) {
                            plantModel.plantReminderType = PlantReminderTypeModel(
                                arrayListOf(
                                    PlantReminderType(
                                        plantId.toLong(),
                                        frag.viewModel.selectedTypeId,
                                        frag.viewModel.typeName
                                    )
                                )
                            )
                        } else {
                            val findData = plantModel.plantReminderType?.plantReminderTypeList?.any { plantType ->
                                plantType.reminderId == plantId.toLong()
                            } == true
                            if (!findData) {
                                plantModel.plantReminderType?.plantReminderTypeList?.add(
                                    PlantReminderType(
                                        plantId.toLong(),
                                        frag.viewModel.selectedTypeId
                                        , frag.viewModel.typeName
                                    )
                                )
                            }
                        }
                        //add plantreminder
                        if (plantReminder != null) {
                            // The reminder is stored first, and its alarm is then scheduled at the
                            // same alarmTime that was stored.
                            frag.viewModel.addReminderAndNotification(plantModel, plantReminder)
                            frag.viewModel.alarmScheduler.scheduleAlarm(plantReminder.alarmTime, plantReminder)
                        }
                        // Clearing the flag makes the next plant emission fall into another mode
                        // instead of creating a second reminder.
                        frag.viewModel.isTurningOn = false
                        // The view model reads the reminder back after its insert.
                    } else if (frag.viewModel.isTurningOff) {
                        // The reminder being turned off is mainViewModel.plantReminder, and its id
                        // is matched against the plant's type entries below.
                        val selectedReminder = frag.mainViewModel.plantReminder
                        val reminderId = selectedReminder?.id
                        val alarmId = selectedReminder?.alarmId
                        if (alarmId != null) {
                            frag.viewModel.alarmScheduler.cancelAlarm(alarmId)
                        }
                        if (plantModel.plantReminderType?.plantReminderTypeList != null) {
                            val typeList = plantModel.plantReminderType?.plantReminderTypeList
                            // Only the first matching entry is removed, and the break stops the
                            // loop right after removeAt shifts the later indices.
                            for (index in typeList!!.indices) {
                                if (typeList[index].reminderId == reminderId) {
                                    typeList.removeAt(index)
                                    break
                                }
                            }
                        }
                        // The plant is saved without the removed entry before getPlantReminder
                        // reloads the reminder state in a coroutine.
                        frag.viewModel.updatePlant(plantModel)
                        frag.viewModel.isTurningOff = false
                        frag.lifecycleScope.launch {
                            frag.getPlantReminder()
                        }
                    } else {
                        frag.mainViewModel.myPlant = plantModel
                        frag.setRowText(0, getPlantName(plantModel), getPlantName(plantModel))
                        // Clearing every flag first leaves at most one item marked by the loop
                        // below, the one whose id matches plantModel.
                        for (item in frag.mainViewModel.selectPlantList) {
                            item.isSelected = false
                        }
                        for (item in frag.mainViewModel.selectPlantList.indices) {
                            if (frag.mainViewModel.selectPlantList[item].myPlantModel?.id == plantModel.id) {
                                frag.mainViewModel.selectPlantList[item].isSelected = true
                                // Setting selectedIndexLiveData.value publishes the index of the
                                // matched item.
                                frag.mainViewModel.selectedIndexLiveData.value = item
                                frag.myPlantReminderAdapter.notifyDataSetChanged()
                                break
                            }
                        }
                    }
                }
            }
            3 -> {
                val plantList = it as List<MyPlantModel>?

                if (plantList.isNullOrEmpty()) {
                    frag.myPlantReminderAdapter.submitList(arrayListOf())
                    frag.binding!!.plantRow.layoutEmpty.visibility = View.VISIBLE
                    frag.binding!!.plantRow.rvPlants.visibility = View.GONE
                } else {
                    frag.binding!!.plantRow.layoutEmpty.visibility = View.GONE
                    frag.binding!!.plantRow.rvPlants.visibility = View.VISIBLE
                    plantList.let { myPlantList ->
                        if (myPlantList.isNotEmpty()) {
                            // selectPlantList is rebuilt on every emission, with one
                            // SelectPlantModel per plant in the same order, so indices match
                            // myPlantList.
                            frag.mainViewModel.selectPlantList.clear()
                            myPlantList.forEach {
                                frag.mainViewModel.selectPlantList.add(
                                    SelectPlantModel(
                                        it
                                    )
                                )
                            }
                            // A lone plant is selected automatically, becomes myPlant and labels
                            // the row.
                            if (frag.mainViewModel.selectPlantList.size == 1) {
                                frag.mainViewModel.selectPlantList[0].isSelected = true
                                frag.mainViewModel.myPlant = frag.mainViewModel.selectPlantList[0].myPlantModel
                                frag.mainViewModel.myPlant?.let {
                                    val plantName = getPlantName(it)
                                    frag.setRowText(0, plantName, plantName)
                                }
                            }
                            // A plant already in myPlant is marked again in the rebuilt list by
                            // matching ids.
                            if (frag.mainViewModel.myPlant != null) {
                                for (index in myPlantList.indices) {
                                    if (frag.mainViewModel.selectPlantList[index].myPlantModel?.id == frag.mainViewModel.myPlant?.id) {
                                        frag.mainViewModel.selectPlantList[index].isSelected = true
                                    }
                                }
                            }
                            // The adapter receives the shared selectPlantList itself, cast to
                            // List<Any>.
                            frag.myPlantReminderAdapter.submitList(frag.mainViewModel.selectPlantList as List<Any>)
                        }
                    }
                }
            }
            else -> {
                // Any branch other than 0 to 3 opens the select-plant sheet inside a lifecycle
                // coroutine.
                frag.lifecycleScope.launch {
                    frag.showSelectPlantSheet()
                }
            }
        }
    }

    // Applies the chosen hour, minute and AM/PM to the selected day; 12 o'clock is hour 0 of its half-day.
    private fun getAlarmTimeInMillis(dateMillis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateMillis
        calendar.set(Calendar.MINUTE, fragment.viewModel.minute.toInt())
        // Calendar.HOUR runs from 0 to 11, so "12" AM gives 00:mm, "12" PM gives 12:mm, and "7" PM
        // gives 19:mm.
        if (fragment.viewModel.hour.toInt() == 12) {
            calendar.set(Calendar.HOUR, 0)
        } else {
            calendar.set(Calendar.HOUR, fragment.viewModel.hour.toInt())
        }
        // Seconds are zeroed, so the alarm falls on the start of the minute.
        calendar.set(Calendar.SECOND, 0)
        // Any amPm value other than "AM" is treated as PM.
        calendar.set(Calendar.AM_PM, if (fragment.viewModel.amPm != "AM") Calendar.PM else Calendar.AM)
        return calendar.timeInMillis
    }
}
