/*
 * Binds one popular plant to the shared arrow-card layout, and sends its tap through
 * DispatchClickListener together with the adapter and the plant.
 */
package blog

import adapters.MultiTypeAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ArrowCardBaseBinding
import app.ui.click.DispatchClickListener
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel

/**
 * A row of the popular plant list: its picture, name and family; a tap opens it through the
 * adapter's listener.
 */
class PopularPlantListViewHolder(val adapter: MultiTypeAdapter, val binding: ArrowCardBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PopularPlantModel, position: Int) {
        // The image slot takes the small thumbnail when there is one and otherwise the full icon.
        // The title falls back from the common name to the name in the same way.
        binding.subtitle = item.iconThumbnail ?: item.icon
        binding.title = item.commonName ?: item.name
        binding.detail = item.family
        // Forcing the bindings and running them now makes a recycled row show the new plant in
        // this frame, not the old plant until the next pass.
        binding.invalidateAll()
        binding.executePendingBindings()
        binding.root.setOnClickListener(DispatchClickListener(19, adapter, item))
    }
}
