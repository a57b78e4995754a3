package com.syneza.plantdetection.views.dashboard.myPlants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.syneza.plantdetection.repository.PlantRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MyPlantViewModel(
    private val plantRepository: PlantRepository,
    private val reminderRepository: PlantRepository,
    private val historyRepository: PlantRepository
) : ViewModel() {

    /**
     * SupervisorJob keeps one failing load from cancelling the others; the scope still inherits
     * viewModelScope's dispatcher.
     */
    private val scope = CoroutineScope(viewModelScope.coroutineContext + SupervisorJob())
    var isFirstLoad: Boolean = false
    var isDeleting: Boolean = false

    // List to store plant data
    val plantList = ArrayList<Any>()
    val reminderList = ArrayList<Any>()
    /**
     * Four slots with the last as "more", filled with empty strings until real data replaces them.
     */
    val indoorPlantList = arrayListOf("", "", "", "more")
    val outdoorPlantList = arrayListOf("", "", "", "more")

    // LiveData for plants
    private val _plants = MutableLiveData<Any>()
    val plants: LiveData<Any> = _plants

    private val _reminders = MutableLiveData<Any>()
    val reminders: LiveData<Any> = _reminders

    private val _indoorPlants = MutableLiveData<Any>()
    val indoorPlants: LiveData<Any> = _indoorPlants

    private val _outdoorPlants = MutableLiveData<Any>()
    val outdoorPlants: LiveData<Any> = _outdoorPlants

    private val _selectedPlant = MutableLiveData<Any>()
    val selectedPlant: LiveData<Any> = _selectedPlant

    private val _updateStatus = MutableLiveData<Any>()
    val updateStatus: LiveData<Any> = _updateStatus


    // Retrieve my plants
    fun getMyPlants() {
        scope.launch {
            // postValue is used because the repository call may finish off the main thread; only
            // the latest value is kept if several post before delivery.
            _plants.postValue(plantRepository.getMyPlants())
        }
    }

    fun deleteAllReminder(reminders: List<Any>) {
        scope.launch {
            reminderRepository.deleteAllReminder(reminders)
        }
    }

    fun getAllPlants() {
        // These two run on viewModelScope directly, so one failing does cancel its siblings there,
        // unlike calls on scope.
        viewModelScope.launch {
            _plants.postValue(plantRepository.getAllPlants())
        }
    }

    fun getAllReminder() {
        viewModelScope.launch {
            _reminders.postValue(reminderRepository.getAllReminder())
        }
    }


    // Retrieve indoor plants
    fun getMyIndoorPlants() {
        scope.launch {
            _indoorPlants.postValue(plantRepository.getMyIndoorPlants())
        }
    }

    // Retrieve outdoor plants
    fun getMyOutdoorPlants() {
        scope.launch {
            _outdoorPlants.postValue(plantRepository.getMyOutdoorPlants())
        }
    }

    // Retrieve other plants
    fun getMyOtherPlants() {
        scope.launch {
            // Shares _plants with getMyPlants and getAllPlants; whichever finishes last decides
            // what observers of plants see.
            _plants.postValue(plantRepository.getMyOtherPlants())
        }
    }

    fun updatePlant(scanPlantInsectModel: ScanPlantInsectModel) {
        scope.launch {
            _updateStatus.postValue(plantRepository.updatePlant(scanPlantInsectModel))
        }
    }
}
