/*
 * Holds the data for the My Plants screens: each load, delete or update method launches a
 * coroutine that calls one of the three PlantRepository instances and posts the result into a
 * private MutableLiveData, which the UI reads through its read-only LiveData twin. Because every
 * write uses postValue, these methods may be called from any thread, and the values reach
 * observers later on the main thread.
 */
package com.syneza.plantdetection.views.dashboard.myPlants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.PlantStatements
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.syneza.plantdetection.repository.PlantRepository
import com.syneza.plantdetection.repository.getAllPlants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyPlantViewModel(
    private val plantRepository: PlantRepository,
    private val myPlantRepository: PlantRepository,
    private val reminderRepository: PlantRepository
) : ViewModel() {

    /**
     * Built from viewModelScope's context with its own SupervisorJob, so a failure in one
     * coroutine launched here does not cancel the others.
     */
    private val scope = CoroutineScope(viewModelScope.coroutineContext + SupervisorJob())
    var isFirstLoad: Boolean = false
    var isDeleting: Boolean = false

    // List to store plant data
    val plantList = ArrayList<Any>()
    val reminderList = ArrayList<Any>()
    /**
     * Four fixed entries ending in "more"; nothing in this class changes it or outdoorPlantList.
     */
    val indoorPlantList = arrayListOf("", "", "", "more")
    val outdoorPlantList = arrayListOf("", "", "", "more")

    // LiveData for plants
    private val _plants = MutableLiveData<List<ScanPlantInsectModel>>()
    val plants: LiveData<List<ScanPlantInsectModel>> = _plants

    private val _myPlants = MutableLiveData<List<MyPlantModel>>()
    val myPlants: LiveData<List<MyPlantModel>> = _myPlants

    private val _reminders = MutableLiveData<List<PlantReminder>>()
    val reminders: LiveData<List<PlantReminder>> = _reminders

    private val _indoorPlants = MutableLiveData<List<MyPlantModel>>()
    val indoorPlants: LiveData<List<MyPlantModel>> = _indoorPlants

    private val _outdoorPlants = MutableLiveData<List<MyPlantModel>>()
    val outdoorPlants: LiveData<List<MyPlantModel>> = _outdoorPlants

    private val _otherPlants = MutableLiveData<List<MyPlantModel>>()
    val otherPlants: LiveData<List<MyPlantModel>> = _otherPlants

    private val _selectedPlant = MutableLiveData<MyPlantModel>()
    val selectedPlant: LiveData<MyPlantModel> = _selectedPlant

    /**
     * Typed Any because two writers post here: completeReminder posts the PlantReminder, and
     * updatePlant posts the repository's update result, so observers must check the type.
     */
    private val _updateStatus = MutableLiveData<Any>()
    val updateStatus: LiveData<Any> = _updateStatus


    // Retrieve my plants
    fun loadMyPlants() {
        scope.launch {
            withContext(Dispatchers.IO) {
                // postValue is used because this runs on an IO thread; only the latest value is
                // kept if several post before delivery.
                _myPlants.postValue(myPlantRepository.getAllMyPlants())
            }
        }
    }

    /**
     * Unlike deleteReminder, this does not repost reminders afterwards, so observers keep the old
     * list until loadAllReminders runs; failures are only printed.
     */
    fun deleteAllReminder(reminders: List<PlantReminder>) {
        scope.launch {
            try {
                reminderRepository.deleteAllReminders(reminders)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun deleteReminder(reminder: PlantReminder) {
        scope.launch {
            reminderRepository.deleteReminder(reminder)
            // The reread runs in the same coroutine after the delete returns, so it follows the
            // delete; with no try here, an exception skips the post.
            _reminders.postValue(reminderRepository.getAllReminders())
        }
    }

    // The care of this reminder was done now: that time is kept as its previous time
    fun completeReminder(reminder: PlantReminder) {
        scope.launch {
            // Example: completing at time T writes T into previousReminderTimeMillis, and
            // insertReminder saves the changed object back before it is posted to updateStatus.
            reminder.previousReminderTimeMillis = System.currentTimeMillis()
            reminderRepository.insertReminder(reminder)
            _updateStatus.postValue(reminder)
        }
    }

    fun loadAllPlants() {
        // Runs on viewModelScope rather than scope, and catches and prints its errors, so a failed
        // read posts nothing and plants keeps its last value.
        viewModelScope.launch {
            try {
                _plants.postValue(plantRepository.getAllRecentPlants())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun loadAllReminders() {
        viewModelScope.launch {
            try {
                _reminders.postValue(reminderRepository.getAllReminders())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    // Retrieve indoor plants
    fun getMyIndoorPlants() {
        scope.launch {
            withContext(Dispatchers.IO) {
                // Indoor and outdoor rows come from queries on the repository's database object,
                // while getMyOtherPlants loads every plant and filters in memory.
                _indoorPlants.postValue(myPlantRepository.database.getIndoorPlants())
            }
        }
    }

    // Retrieve outdoor plants
    fun getMyOutdoorPlants() {
        scope.launch {
            withContext(Dispatchers.IO) {
                _outdoorPlants.postValue(myPlantRepository.database.getOutdoorPlants())
            }
        }
    }

    // Retrieve other plants
    fun getMyOtherPlants() {
        scope.launch {
            withContext(Dispatchers.IO) {
                // Rows of my_plant_table flagged with isOtherPlant = 1
                _otherPlants.postValue(myPlantRepository.getAllMyPlants().filter { it.isOtherPlant })
            }
        }
    }

    // Clears the scan history: every row of scan_table goes in one transaction, deleted by its
    // time stamp through the DAO's delete statement; the emptied list is then posted.
    fun deleteAllHistory() {
        scope.launch {
            withContext(Dispatchers.IO) {
                val dao = plantRepository.database
                val history = plantRepository.getAllPlants()
                // If handleMultiple throws, setTransactionSuccessful is skipped and endTransaction
                // in finally rolls back every delete; the exception then leaves the coroutine, so
                // no list is posted.
                dao.database.beginTransaction()
                try {
                    PlantStatements(dao.database, 2).handleMultiple(history)
                    dao.database.setTransactionSuccessful()
                } finally {
                    dao.database.endTransaction()
                }
                // Reread after the transaction ends, so observers of plants get the table as
                // committed.
                _plants.postValue(plantRepository.getAllPlants())
            }
        }
    }

    fun updatePlant(scanPlantInsectModel: ScanPlantInsectModel) {
        scope.launch {
            try {
                // Whatever updateRecentPlant returns is posted as is to updateStatus, in the same
                // stream as the reminders that completeReminder posts.
                _updateStatus.postValue(plantRepository.updateRecentPlant(scanPlantInsectModel))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
