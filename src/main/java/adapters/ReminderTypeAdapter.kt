/*
 * Inflates item_reminder_type rows and binds each ReminderTypeModel, with its position, through
 * ReminderTypeHolder, which is given this adapter. TypeDiff lets submitList update only the rows
 * whose id or content changed.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.IconTextBaseBinding
import app.selection.ReminderTypeHolder
import com.syneza.plantdetection.views.dashboard.reminder.model.ReminderTypeModel
import plant.identifier.plantparentai.app.R

/**
 * The reminder types of the reminder editor; clickCallback gets the tapped position and type.
 */
class ReminderTypeAdapter(@JvmField val clickCallback: (Int, ReminderTypeModel) -> Unit) :
    ListAdapter<ReminderTypeModel, ReminderTypeHolder>(TypeDiff) {

    /** The form the editor uses: only the tapped type. */
    constructor(onTypeClick: (ReminderTypeModel) -> Unit) : this({ _: Int, item: ReminderTypeModel -> onTypeClick(item) })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderTypeHolder =
        ReminderTypeHolder(
            this,
            DataBindingUtil.inflate<IconTextBaseBinding>(
                LayoutInflater.from(parent.context), R.layout.item_reminder_type, parent, false
            )
        )

    override fun onBindViewHolder(holder: ReminderTypeHolder, position: Int) {
        // Binding errors are printed and swallowed, so a bad row stays unbound instead of crashing
        // the list.
        try {
            holder.bind(getItem(position), position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Types are identified by their id; the selection flag is part of the content. */
    object TypeDiff : DiffUtil.ItemCallback<ReminderTypeModel>() {
        /**
         * The same typeId means the same row even if other fields differ, so toggling a type's
         * selection is a change, not a removal and an insert.
         */
        override fun areItemsTheSame(oldItem: ReminderTypeModel, newItem: ReminderTypeModel): Boolean =
            oldItem.typeId == newItem.typeId

        /**
         * Relies on ReminderTypeModel's equals; a change to any field it compares redraws the row.
         */
        override fun areContentsTheSame(oldItem: ReminderTypeModel, newItem: ReminderTypeModel): Boolean =
            oldItem == newItem
    }
}
