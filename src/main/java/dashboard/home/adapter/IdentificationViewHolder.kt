/*
 * Binds one shortcut item to a recycled card.
 */
package dashboard.home.adapter

import adapters.ItemClickListener
import adapters.MultiTypeAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardIconBinding
import com.syneza.plantdetection.views.dashboard.home.model.IdentificationModel

/**
 * One identify shortcut of the home tab (plant, insect, mushroom, diagnose): its icon and title; a
 * tap hands its position to the adapter's listener.
 */
class IdentificationViewHolder(val adapter: MultiTypeAdapter, val binding: CardIconBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: IdentificationModel, position: Int) {
        binding.titleText = item.title
        // When there is no icon resource, the card gets no drawable.
        binding.iconDrawable = item.icon?.let { ContextCompat.getDrawable(binding.root.context, it) }
        binding.invalidateAll()
        // Pending bindings run at once, so a recycled card never keeps showing the previous
        // shortcut.
        binding.executePendingBindings()
        // Kind 3 and the position at bind time identify this click to the adapter's listener.
        binding.root.setOnClickListener(ItemClickListener(adapter, position, 3))
    }
}
