/*
 * Reminders sharing an id are one row; if equals() then reports a difference, that row is rebound
 * in place rather than removed and reinserted.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.database.model.PlantReminder

object PlantReminderDiffCallback : DiffUtil.ItemCallback<PlantReminder>() {
    override fun areItemsTheSame(oldItem: PlantReminder, newItem: PlantReminder): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PlantReminder, newItem: PlantReminder): Boolean {
        return oldItem == newItem
    }

}
