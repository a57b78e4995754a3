/*
 * Feeds reminder cards to a RecyclerView, diffing with ReminderDiffCallback. Each new holder
 * inflates item_my_plant_reminder as a SwitchCardBinding and keeps this adapter, so its click
 * handlers can reach the two callbacks.
 */
package app.diffadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.SwitchCardBinding
import com.syneza.plantdetection.database.model.PlantReminder
import plant.identifier.plantparentai.app.R

/**
 * Adapter for the list of Reminders items: listener runs on a tap of the card, reminderActions
 * (with the row position) on the divider action.
 */
class ReminderAdapter(
    @JvmField val listener: (PlantReminder) -> Unit,
    @JvmField val reminderActions: (PlantReminder, Int) -> Unit
) : ListAdapter<PlantReminder, ReminderViewHolder>(ReminderDiffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReminderViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The holder receives this adapter rather than the callbacks themselves, so listeners it
        // sets later read the adapter's current fields.
        return ReminderViewHolder(
            this,
            DataBindingUtil.inflate<SwitchCardBinding>(
                layoutInflater,
                R.layout.item_my_plant_reminder,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ReminderViewHolder, position: Int) {
        // An exception while binding one row is printed and swallowed, so that holder keeps
        // whatever it showed from its last bind instead of crashing the list.
        try {
            holder.bind(
                reminder = getItem(position),
                position = position
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


}
