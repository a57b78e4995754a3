/*
 * Binds one picture url to a page of the pager.
 */
package fullimage

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhotoViewerBinding

/**
 * One page of the full-screen mushroom pictures: the picture at its url, zoomable.
 */
class MushroomViewHolder(val binding: PhotoViewerBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(imageUrl: String) {
        binding.label = imageUrl
        binding.invalidateAll()
        // Pending bindings run at once, so a recycled page shows the new picture immediately.
        binding.executePendingBindings()
    }
}
