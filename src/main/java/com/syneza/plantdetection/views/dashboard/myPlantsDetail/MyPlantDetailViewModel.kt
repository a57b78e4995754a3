/*
 * Keeps the state of the plant detail screen: reminder lists, selection indexes, the plant types
 * offered by the add sheet, and the results exposed as LiveData and a StateFlow. Every load and
 * delete method launches in viewModelScope, so its work is cancelled when the ViewModel is
 * cleared. Each load is handed to a helper object that receives this view model and posts its
 * result into the matching field. The only suspend method, getRemindersByPlantId, fetches on the
 * IO dispatcher and posts the list to reminders.
 */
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
 * All three repositories share one type: plantRepository serves adding reminders and deleting
 * plants, and reminderRepository serves reminder deletion and lookup by plant.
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

    val plantReminders = ArrayList<PlantReminder>()

    /**
     * -1 stands for no selection until an index is set.
     */
    var selectedIndex: Int = -1

    val mutableReminders = MutableLiveData<List<PlantReminder>>()
    /**
     * reminders is the same object as mutableReminders, typed read-only for observers.
     */
    val reminders: LiveData<List<PlantReminder>> = mutableReminders

    /**
     * The state is typed Any so it can hold IdleState and any other state object, and it starts
     * idle.
     */
    val mutableUiState = MutableStateFlow<Any>(IdleState.INSTANCE)
    val uiState: StateFlow<Any> = mutableUiState.asStateFlow()

    val addResult = MutableLiveData<MyPlantModel>()
    val deleteResult = MutableLiveData<ScanPlantInsectModel>()

    var reminderList = ArrayList<PlantReminder>()
    var pendingReminders = ArrayList<PlantReminder>()
    var lastSelectedIndex = -1
    // The places the add-to-my-plants sheet offers (outdoor, indoor, others), the chosen one marked;
    // lastSelectedIndex is the chosen one.
    var plantTypes: MutableList<app.plant.model.AddPlantTypeModel> = mutableListOf()
    var scheduledReminders = ArrayList<PlantReminder>()

    companion object {
        @JvmStatic
        fun createDefaultReminders(context: FragmentActivity): ArrayList<PlantReminder> {
            return arrayListOf(
                PlantReminder(
                    typeName = context.getString(R.string.previous_watering),
                    typeId = 1
                ), PlantReminder(
                    typeName = context.getString(R.string.previous_fertilize), typeId = 2
                ), PlantReminder(
                    typeName = context.getString(R.string.previous_rotate), typeId = 3
                ), PlantReminder(
                    typeName = context.getString(R.string.previous_mist), typeId = 4
                )
            )
        }
    }

    fun addReminderAndNotification(plant: MyPlantModel, reminder: PlantReminder) {
        // The call does not wait for the work or return a result, so the caller is not told when
        // the repository call finishes or fails.
        viewModelScope.launch {
            plantRepository.addReminderAndNotification(plant, reminder)
        }
    }

    /** Deletes the reminders (their alarms are the caller's to cancel). */
    fun deleteReminders(reminders: List<PlantReminder>) {
        viewModelScope.launch {
            reminderRepository.deleteAllReminders(reminders)
        }
    }

    fun deleteMyPlant(plant: MyPlantModel) {
        viewModelScope.launch {
            plantRepository.deleteMyPlant(plant)
        }
    }

    /**
     * The plant found is posted to addResult.
     */
    fun getMyPlantById(id: String) {
        viewModelScope.launch {
            // The trailing parentheses call the helper's invoke operator inside this coroutine, so
            // it runs within viewModelScope.
            GetMyPlantById(this@MyPlantDetailViewModel, id)()
        }
    }

    /** The scan found is posted to deleteResult. */
    fun getPlantById(plantId: Long) {
        viewModelScope.launch {
            GetPlantById(this@MyPlantDetailViewModel, plantId)()
        }
    }

    /** The reminders of the suggestion are posted to reminders. */
    fun getRemindersBySuggestionId(suggestionId: String) {
        viewModelScope.launch {
            GetRemindersBySuggestionId(this@MyPlantDetailViewModel, suggestionId)()
        }
    }

    /** The knowledge-base detail of a searched plant (its access token): loading, then its result. */
    fun getSearchDetail(accessToken: String) {
        viewModelScope.launch {
            GetSearchDetail(this@MyPlantDetailViewModel, accessToken)()
        }
    }

    suspend fun getRemindersByPlantId(plantId: Long) {
        // postValue is needed because this block runs on an IO thread, where setting the value
        // directly is not allowed. Observers get the list later on the main thread, while the
        // calling coroutine resumes only after the fetch ends.
        withContext(Dispatchers.IO) {
            mutableReminders.postValue(reminderRepository.getReminderByPlantId(plantId))
        }
    }
}
