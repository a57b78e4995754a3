/*
 * Binds one picture url to a page of the pager.
 */
package fullimage

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhotoBinding

/**
 * One page of the full-screen pictures of a plant or problem: the picture at its url, zoomable.
 */
class UrlViewHolder(val binding: PhotoBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(imageUrl: String) {
        binding.labelText = imageUrl
        binding.invalidateAll()
        // Pending bindings run at once, so a recycled page shows the new picture immediately.
        binding.executePendingBindings()
    }
}
