/*
 * Holds the reminder editor's state and runs its database work in viewModelScope, so the jobs end
 * when the ViewModel is cleared. Loads call a PlantRepository in a coroutine and post the result
 * to the plant, reminder or myPlants LiveData for the view to observe. Saving a reminder writes
 * it, then reads it back by id and posts that. Failures in saves, updates and deletes are printed
 * and dropped, leaving the LiveData unchanged.
 */
package com.syneza.plantdetection.views.dashboard.reminder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.reminders.AlarmScheduler
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.repository.PlantRepository
import com.syneza.plantdetection.views.dashboard.reminder.model.ReminderTypeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import plant.identifier.plantparentai.app.R

class ReminderViewModel(
    private val plantRepository: PlantRepository,
    private val reminderRepository: PlantRepository,
    val alarmScheduler: AlarmScheduler
) : ViewModel() {

    val plant = MutableLiveData<MyPlantModel>()
    val reminder = MutableLiveData<PlantReminder>()
    val myPlants = MutableLiveData<ArrayList<MyPlantModel>>()

    // The editor's state, kept here so it survives the view being recreated
    var repeatPeriod: Int = 1
    var repeatInterval: String = "Day"
    var previousCount: Int = 0
    var previousType: String = "Day"
    var hour: String = "09"
    var minute: String = "00"
    var amPm: String = "PM"
    /**
     * Zero-padded by %02d: twelve hour labels "01" to "12" (index 0 gives "01") and sixty minute
     * labels "00" to "59".
     */
    val hours = Array(12) { String.format("%02d", it + 1) }
    val minutes = Array(60) { String.format("%02d", it) }
    var periodTypes: Array<String> = emptyArray()
    var periodTypesToday: Array<String> = emptyArray()
    var amPmValues: Array<String> = emptyArray()
    var previousDays: Array<String> = emptyArray()
    // Type ids 1 to 4 are the ones the notification texts and colours are chosen by
    val reminderTypes = arrayListOf(
        ReminderTypeModel(1, "Watering", R.drawable.ic_watering_no_bg, true),
        ReminderTypeModel(2, "Fertilizing", R.drawable.ic_fertilizing_no_bg),
        ReminderTypeModel(3, "Rotating", R.drawable.ic_rotating_no_bg),
        ReminderTypeModel(4, "Misting", R.drawable.ic_misting_no_bg)
    )
    /**
     * Starts at 1, matching the Watering entry, which is the only one created with true.
     */
    var selectedTypeId: Int = 1
    var typeName: String = "Watering"
    var reminderTypeId: Int = 0
    var isRepeatExpanded = false
    var isPreviousExpanded = false
    var isTimeExpanded = false
    var dontRemember = false
    var skipPositionUpdate = false
    // Set before the plant is loaded, so the loaded plant finishes the turn-on or turn-off
    var isTurningOn = false
    var isTurningOff = false
    var isPlantPreselected = false


    fun addReminderAndNotification(
        myPlantModel: MyPlantModel,
        plantReminder: PlantReminder,
    ) {
        viewModelScope.launch {
            try {
                reminderRepository.addReminderAndNotification(myPlantModel, plantReminder)
                // Reads back by plantReminder.id only after the add returns, so observers get the
                // stored row; if the add throws, nothing is posted.
                reminder.postValue(reminderRepository.getReminderById(plantReminder.id))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getPlantById(id: Long) {
        // There is no try here, so unlike the save and delete calls, a repository failure is not
        // caught in this coroutine.
        viewModelScope.launch {
            plant.postValue(plantRepository.getMyPlantById(id))
        }
    }

    fun getReminderById(id: Long) {
        viewModelScope.launch {
            reminder.postValue(reminderRepository.getReminderById(id))
        }
    }

    fun updatePlant(myPlantModel: MyPlantModel) {
        viewModelScope.launch {
            try {
                plantRepository.updateMyPlant(myPlantModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun deleteReminder(reminderItem: PlantReminder) {
        viewModelScope.launch {
            try {
                reminderRepository.deleteReminder(reminderItem)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getMyPlants() {
        viewModelScope.launch {
            // Runs the query on the IO dispatcher; postValue is used because setValue may only be
            // called on the main thread.
            withContext(Dispatchers.IO) {
                val plantList = plantRepository.getAllMyPlants()
                myPlants.postValue(plantList)
            }
        }
    }

}
