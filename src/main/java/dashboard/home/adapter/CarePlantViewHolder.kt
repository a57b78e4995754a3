/*
 * Binds one article item to a recycled row.
 */
package dashboard.home.adapter

import adapters.MultiTypeAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding4
import app.ui.click.DispatchClickListener
import com.syneza.plantdetection.views.dashboard.home.model.ResultsItem

/**
 * A plant-care article of the home tab: its first picture and title; a tap opens the article
 * through the adapter's listener.
 */
class CarePlantViewHolder(val adapter: MultiTypeAdapter, val binding: ImageTextBinding4) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ResultsItem) {
        binding.text = item.title
        binding.secondaryText = item.images?.firstOrNull()
        binding.invalidateAll()
        // invalidateAll followed by executePendingBindings applies the new values at once, so a
        // recycled row never keeps showing the previous article.
        binding.executePendingBindings()
        // The listener is replaced on each bind and carries kind 13 with this item.
        binding.root.setOnClickListener(DispatchClickListener(13, item, adapter))
    }
}
