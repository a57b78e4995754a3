package com.syneza.plantdetection.views.dashboard.myPlantsDetail

import app.reminders.AlarmScheduler
import androidx.appcompat.widget.w_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.syneza.plantdetection.repository.PlantRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import plant.identifier.plantparentai.app.R
import app.network2.IdleState

/**
 * Three repository slots take PlantRepository, so one instance may be passed for all of them.
 */
class MyPlantDetailViewModel(
    val plantRepository: PlantRepository,
    val reminderRepository: PlantRepository,
    val historyRepository: PlantRepository,
    val savedState: w_2,
    val alarmScheduler: AlarmScheduler
) : ViewModel() {

    var selectedReminder: PlantReminder? = null

    var isRefreshing = false
    var reminderEnabled: Boolean = false
    var notificationsEnabled: Boolean = false

    private val plantReminders = ArrayList<PlantReminder>()

    /**
     * -1 means no reminder is selected.
     */
    var selectedIndex: Int = -1

    val mutableReminders = MutableLiveData<List<PlantReminder>>()
    val reminders: LiveData<List<PlantReminder>> = mutableReminders

    /**
     * The state is typed Any and starts as IdleState until an action posts another.
     */
    val mutableUiState = MutableStateFlow<Any>(IdleState)
    val uiState: StateFlow<Any> = mutableUiState.asStateFlow()

    val myPlantData = MutableLiveData<MyPlantModel>()
    val plantData = MutableLiveData<ScanPlantInsectModel>()

    var reminderList = ArrayList<PlantReminder>()
    var pendingReminders = ArrayList<PlantReminder>()
    var lastSelectedIndex = -1
    var scheduledReminders = ArrayList<PlantReminder>()

    companion object {
        @JvmStatic
        fun createDefaultReminders(context: FragmentActivity): ArrayList<PlantReminder> {
            return arrayListOf(
                PlantReminder(
                    trackingLabel = context.getString(R.string.previous_watering),
                    reminderType = 1
                ), PlantReminder(
                    trackingLabel = context.getString(R.string.previous_fertilize), reminderType = 2
                ), PlantReminder(
                    trackingLabel = context.getString(R.string.previous_rotate), reminderType = 3
                ), PlantReminder(
                    trackingLabel = context.getString(R.string.previous_mist), reminderType = 4
                )
            )
        }
    }

    fun addReminderAndNotification(plant: MyPlantModel, reminder: PlantReminder) {
        // Work runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            plantRepository.addReminderAndNotification(plant, reminder)
        }
    }

    fun deleteMyPlant(plant: MyPlantModel) {
        viewModelScope.launch {
            plantRepository.deleteMyPlant(plant)
        }
    }

    /**
     * The result is not stored here; callers must observe what the repository exposes.
     */
    fun getMyPlantById(id: String) {
        viewModelScope.launch {
            plantRepository.getMyPlantById(id)
        }
    }

    fun getPlantById(plantId: Long) {
        viewModelScope.launch {
            plantRepository.getPlantById(plantId)
        }
    }

    /**
     * The load runs on IO, so postValue is used, since setValue may only be called on the main
     * thread.
     */
    suspend fun getRemindersByPlantId(plantId: Long) {
        withContext(Dispatchers.IO) {
            mutableReminders.postValue(reminderRepository.loadRemindersByPlantId(plantId))
        }
    }
}
