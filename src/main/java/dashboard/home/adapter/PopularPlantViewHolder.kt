/*
 * Binds one plant item to a recycled row.
 */
package dashboard.home.adapter

import adapters.MultiTypeAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPopularPlantBinding
import adapters.ItemClickListener
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel

/**
 * A popular plant of the home tab: its picture and name; a tap hands its position to the
 * adapter's listener.
 */
class PopularPlantViewHolder(val adapter: MultiTypeAdapter, val binding: ItemPopularPlantBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PopularPlantModel, position: Int) {
        // The common name falls back to the name, and the thumbnail falls back to the full icon;
        // when both are null the field is null.
        binding.mTitleText = item.commonName ?: item.name
        binding.mSubtitleText = item.iconThumbnail ?: item.icon
        binding.invalidateAll()
        // Pending bindings run at once, so a recycled row shows the new plant immediately.
        binding.executePendingBindings()
        // Kind 5 is passed with the position, whereas LowMaintenanceViewHolder passes the item
        // itself on the same layout.
        binding.root.setOnClickListener(ItemClickListener(adapter, position, 5))
    }
}
