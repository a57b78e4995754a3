/*
 * Loads saved plants, catalogue plants and reminders from repositories in coroutines tied to the
 * ViewModel's lifetime, and exposes each list as read-only LiveData. Each loader posts into a
 * private MutableLiveData whose LiveData twin is the public field, so only this class writes them.
 * The my-plant loaders run on the IO dispatcher without catching errors, while the plant, reminder
 * and update calls run in the scope's default context and print and swallow exceptions. No list is
 * loaded until its getter is called.
 */
package com.syneza.plantdetection.views.dashboard.myPlants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.syneza.plantdetection.repository.PlantRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * reminderRepository is typed as PlantRepository and serves only the reminder calls, apart from
 * plantRepository.
 */
class MyPlantViewModel(private val plantRepository: PlantRepository,
                       private val myPlantRepository: MyPlantRepository,
                       private val reminderRepository: PlantRepository) : ViewModel() {

    /**
     * Each private mutable holder below is paired with a public LiveData view of the same object,
     * so observers can read but not post.
     */
    private var mutablePlants = MutableLiveData<List<MyPlantModel>>()
    val plants: LiveData<List<MyPlantModel>> = mutablePlants

    private var mutableMyPlants = MutableLiveData<List<MyPlantModel>>()
    val myPlants: LiveData<List<MyPlantModel>> = mutableMyPlants

    private var mutableReminders = MutableLiveData<List<Any?>>()
    val reminders: LiveData<List<Any?>> = mutableReminders


    private var mutableIndoorPlants = MutableLiveData<List<MyPlantModel>>()
    val indoorPlants: LiveData<List<MyPlantModel>> = mutableIndoorPlants

    private var mutableOutdoorPlants = MutableLiveData<List<MyPlantModel>>()
    val outdoorPlants: LiveData<List<MyPlantModel>> = mutableOutdoorPlants

    private var mutableOtherPlants = MutableLiveData<List<MyPlantModel>>()
    val otherPlants: LiveData<List<MyPlantModel>> = mutableOtherPlants


    /**
     * postValue is used because this block runs on an IO thread, where setValue is not allowed; an
     * exception from the repository is not caught here.
     */
    fun getMyPlants() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val plants = myPlantRepository.getMyPlants()
                mutableMyPlants.postValue(plants)
            }
        }
    }

    /**
     * Failures are only printed, and reminders is not reloaded afterwards, so call getAllReminder
     * to see the change.
     */
    fun deleteAllReminder(reminderList: List<Any?>) {
        viewModelScope.launch {
            try {
                reminderRepository.deleteReminders(reminderList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getAllReminder() {
        viewModelScope.launch {
            try {
                val reminderList = reminderRepository.getAllReminders()
                mutableReminders.postValue(reminderList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getAllPlants() {
        viewModelScope.launch {
            try {
                val plantList = plantRepository.getAllPlants()
                mutablePlants.postValue(plantList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Indoor, outdoor and other lists are read straight from myPlantDao, not through a repository
     * method.
     */
    fun getMyIndoorPlants() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val plants = myPlantRepository.myPlantDao.getIndoorPlants()
                mutableIndoorPlants.postValue(plants)
            }
        }
    }

    fun getMyOutdoorPlants() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val plants = myPlantRepository.myPlantDao.getOutdoorPlants()
                mutableOutdoorPlants.postValue(plants)
            }
        }
    }

    fun getMyOtherPlants() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Rows of my_plant_table flagged with isOtherPlant = 1
                val plants = myPlantRepository.myPlantDao.getOtherPlants()
                mutableOtherPlants.postValue(plants)
            }
        }
    }

    /**
     * The plants LiveData is not refreshed after an update; call getAllPlants to observe it.
     */
    fun updatePlant(plant: ScanPlantInsectModel) {
        viewModelScope.launch {
            try {
                plantRepository.updatePlant(plant)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
