/*
 * Binds one plant item to a recycled row.
 */
package dashboard.home.adapter

import adapters.MultiTypeAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPopularPlantBinding
import app.ui.click.DispatchClickListener
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel

/**
 * A low-maintenance plant of the home tab: its picture and name; a tap opens it through the
 * adapter's listener.
 */
class LowMaintenanceViewHolder(val adapter: MultiTypeAdapter, val binding: ItemPopularPlantBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PopularPlantModel, position: Int) {
        // The common name falls back to the name, and the thumbnail falls back to the full icon;
        // when both are null the field is null.
        binding.mTitleText = item.commonName ?: item.name
        binding.mSubtitleText = item.iconThumbnail ?: item.icon
        binding.invalidateAll()
        // Pending bindings run at once, so a recycled row shows the new plant immediately.
        binding.executePendingBindings()
        // Kind 14 is passed with the item itself, not its position.
        binding.root.setOnClickListener(DispatchClickListener(14, adapter, item))
    }
}
