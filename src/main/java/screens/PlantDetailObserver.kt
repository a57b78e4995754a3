/*
 * Carries out the plant detail screen's deletion of a removed plant and of its reminders.
 */
package screens

import androidx.lifecycle.Observer
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.views.dashboard.myPlantsDetail.MyPlantDetailFragment

/**
 * The plant detail's observers of a removal from my plants. Kind 0 gets the saved plant made from
 * the removed suggestion and deletes it; kind 1 gets that suggestion's reminders: their alarms are
 * cancelled and they are deleted.
 */
class PlantDetailObserver(private val fragment: MyPlantDetailFragment, private val kind: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // A null value deletes nothing.
            0 -> (value as MyPlantModel?)?.let { fragment.viewModel.deleteMyPlant(it) }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val reminders = value as List<PlantReminder>? ?: return
                if (reminders.isEmpty()) return
                // Alarms are cancelled by alarmId before the rows are deleted, so none stays
                // scheduled for a reminder that no longer exists.
                reminders.forEach { fragment.detailViewModel.alarmScheduler.cancelAlarm(it.alarmId) }
                fragment.detailViewModel.deleteReminders(reminders)
            }
        }
    }
}
