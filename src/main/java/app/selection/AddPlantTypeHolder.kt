/*
 * Binds one place row from an AddPlantTypeModel and routes taps, by adapter position, to
 * LanguageAdapter.
 */
package app.selection

import adapters.ItemClickListener
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTitleBinding
import app.plant.model.AddPlantTypeModel

/**
 * A place of the add-to-my-plants sheet (outdoor, indoor, others): its name, ticked while chosen.
 * A tap goes through ItemClickListener (type 6) to the adapter's listener with the previous choice.
 */
class AddPlantTypeHolder(val adapter: LanguageAdapter, val binding: ImageTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AddPlantTypeModel, position: Int) {
        binding.mValue = item.title
        binding.mFlag = item.isSelected
        binding.invalidateAll()
        binding.executePendingBindings()
        // The listener is re-set on each bind so a recycled row reports its current position,
        // while the tick follows isSelected as bound.
        binding.root.setOnClickListener(ItemClickListener(adapter, position, 6))
    }
}
