/*
 * Shows one reminder type per row. The label goes through the data binding and is flushed at once.
 * The icon, the selected state and the title colour are set on the views directly. The click
 * listener is chosen from the adapter's runtime class on every bind.
 */
package app.selection

import adapters.ItemClickListener
import adapters.MultiTypeListAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ReminderActionListener
import app.databinding.IconTextBaseBinding
import com.syneza.plantdetection.views.dashboard.reminder.model.ReminderTypeModel
import plant.identifier.plantparentai.app.R

/**
 * A reminder type of the reminder editor (watering, fertilizing, ...): its icon and name, the
 * chosen one highlighted. A tap goes to the adapter's callback: ReminderTypeAdapter's through
 * ReminderActionListener (type 3), a MultiTypeListAdapter's with its list and the position.
 */
class ReminderTypeHolder(val adapter: ListAdapter<*, *>, val binding: IconTextBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ReminderTypeModel, position: Int) {
        binding.label = item.typeName
        binding.invalidateAll()
        binding.executePendingBindings()
        // An icon of 0 names no drawable, so the view keeps whatever image it had. For a recycled
        // row, that is the previous item's icon.
        if (item.icon != 0) {
            binding.iconView.setImageResource(item.icon)
        }
        binding.rootLayout.isSelected = item.isSelected
        binding.titleView.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (item.isSelected) R.color.primary_app_color else R.color.unselected_nav_item
            )
        )
        // Replaced on every bind, so the listener always carries this row's current item and
        // position rather than those of an earlier item.
        binding.root.setOnClickListener(
            if (adapter is MultiTypeListAdapter) ItemClickListener(adapter, position, 0)
            else ReminderActionListener(adapter, item, position, 3)
        )
    }

    companion object {
        const val COMPANION = 0
    }
}
