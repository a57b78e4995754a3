package com.syneza.plantdetection.views.dashboard.reminder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.repository.PlantRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both repositories share one type; plant calls use plantRepository, reminder calls use
 * reminderRepository.
 */
class ReminderViewModel(
    private val plantRepository: PlantRepository,
    private val reminderRepository: PlantRepository
) : ViewModel() {

    val plant = MutableLiveData<MyPlantModel>()
    val reminder = MutableLiveData<PlantReminder>()
    val myPlants = MutableLiveData<ArrayList<MyPlantModel>>()


    fun addReminderAndNotification(
        myPlantModel: MyPlantModel,
        plantReminder: PlantReminder,
    ) {
        // Failures are only printed; the caller gets no signal whether the reminder was saved.
        viewModelScope.launch {
            try {
                reminderRepository.addReminder(myPlantModel, plantReminder)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getPlantById(id: Long) {
        viewModelScope.launch {
            // Unlike the add, update and delete calls, failures here are not caught, so an
            // exception cancels this coroutine and posts nothing.
            plant.postValue(plantRepository.getPlantById(id))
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
                plantRepository.updatePlant(myPlantModel)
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
            // Repository read and postValue run on the IO dispatcher; postValue is required here
            // because setValue is only allowed on the main thread.
            withContext(Dispatchers.IO) {
                val plantList = plantRepository.getMyPlants()
                myPlants.postValue(plantList)
            }
        }
    }

}
