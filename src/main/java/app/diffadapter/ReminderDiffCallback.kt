/*
 * Keys reminder rows by plantId and rebinds a matched row when equals on the whole reminder
 * reports any difference.
 */
package app.diffadapter

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.database.model.PlantReminder

object ReminderDiffCallback : DiffUtil.ItemCallback<PlantReminder>() {
    override fun areItemsTheSame(old: PlantReminder, new: PlantReminder): Boolean {
        return old.plantId == new.plantId
    }

    override fun areContentsTheSame(old: PlantReminder, new: PlantReminder): Boolean {
        return old == new
    }
}
