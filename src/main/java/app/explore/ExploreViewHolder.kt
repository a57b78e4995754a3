/*
 * Fills one explore result row from an ExploreDataItem and makes a tap dispatch that item through
 * the shared adapter.
 */
package app.explore

import adapters.MultiTypeAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ResultItemBindingBase
import app.ui.click.DispatchClickListener
import com.syneza.plantdetection.views.dashboard.explore.model.ExploreDataItem

/**
 * A plant of the explore tab: its picture, common (or scientific) name, scientific name, family
 * and genus; a tap opens its detail through the adapter's listener.
 */
class ExploreViewHolder(val adapter: MultiTypeAdapter, val binding: ResultItemBindingBase) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ExploreDataItem) {
        binding.subtitle = item.imageUrl
        // An item whose common name is null still gets a headline from its scientific name; an
        // empty but non-null common name is shown as it is.
        binding.detail = item.commonName ?: item.scientificName
        binding.label = item.scientificName
        binding.title = item.family
        binding.description = item.genus
        binding.invalidateAll()
        binding.executePendingBindings()
        binding.root.setOnClickListener(DispatchClickListener(10, adapter, item))
    }
}
