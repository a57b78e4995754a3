/*
 * Binds one blog item to a recycled row.
 */
package dashboard.home.adapter

import adapters.ItemClickListener
import adapters.MultiTypeAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTitleBinding2
import com.syneza.plantdetection.views.dashboard.home.model.PlantBlogModel

/**
 * A plant blog of the home tab: its picture and title; a tap hands its position to the adapter's
 * listener.
 */
class PlantBlogViewHolder(val adapter: MultiTypeAdapter, val binding: ImageTitleBinding2) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PlantBlogModel, position: Int) {
        binding.title = item.title
        // The picture url is carried in the subtitle variable.
        binding.subtitle = item.icon
        binding.invalidateAll()
        // Pending bindings run at once, so a recycled row shows the new blog immediately.
        binding.executePendingBindings()
        // Kind 4 is passed with the position at bind time.
        binding.root.setOnClickListener(ItemClickListener(adapter, position, 4))
    }
}
