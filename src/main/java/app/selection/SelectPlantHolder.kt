/*
 * Binds one plant choice. The selection flag, picture and name go into the card's binding
 * variables and are flushed before returning. Then a listener carrying this item and position
 * replaces the previous one.
 */
package app.selection

import androidx.recyclerview.widget.RecyclerView
import app.adapter.ReminderActionListener
import app.databinding.SelectableCardBinding
import app.util.getPlantImage
import app.util.getPlantName
import com.syneza.plantdetection.views.dashboard.reminder.model.SelectPlantModel

/**
 * A plant of the reminder's plant picker: its picture and name, bordered while it is chosen. A tap
 * goes to the adapter's listener through ReminderActionListener (type 4).
 */
class SelectPlantHolder(val adapter: LanguageAdapter, val binding: SelectableCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SelectPlantModel, position: Int) {
        val plant = item.myPlantModel
        binding.selected = item.isSelected
        // A model without a plant sets both the image URL and the name to null, rather than
        // leaving the recycled card's old values.
        binding.imageUrl = plant?.let { getPlantImage(it) }
        binding.text = plant?.let { getPlantName(it) }
        binding.invalidateAll()
        binding.executePendingBindings()
        binding.root.setOnClickListener(ReminderActionListener(adapter, item, position, 4))
    }

    companion object {
        const val COMPANION = 0
    }
}
