/*
 * Holds the home screen's reminder list for observers, next to the plant repository the view model
 * is built with.
 */
package home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.repository.PlantRepository

/**
 * Home's reminders: all of them are loaded so overdue ones can be moved to their next time.
 */
class HomeViewModel(val repository: PlantRepository) : ViewModel() {
    /**
     * The element type is nullable, so observers can receive null as well as a list. Until
     * something sets it, it holds no value.
     */
    val reminders = MutableLiveData<List<PlantReminder>?>()
}
