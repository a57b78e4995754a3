/*
 * Uses equals() for both identity and contents, so the contents check never sees a difference and
 * any change shows as one item removed and another inserted.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.database.model.PlantReminderType

object PlantReminderTypeDiffCallback : DiffUtil.ItemCallback<PlantReminderType>() {
    override fun areItemsTheSame(oldItem: PlantReminderType, newItem: PlantReminderType): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: PlantReminderType, newItem: PlantReminderType): Boolean {
        return oldItem == newItem
    }

}
