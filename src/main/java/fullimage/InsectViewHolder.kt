/*
 * Binds one picture url to a page of the pager.
 */
package fullimage

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhotoViewBinding

/**
 * One page of the full-screen insect pictures: the picture at its url, zoomable.
 */
class InsectViewHolder(val binding: PhotoViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(imageUrl: String) {
        binding.mPhoto = imageUrl
        binding.invalidateAll()
        // Pending bindings run at once, so a recycled page shows the new picture immediately.
        binding.executePendingBindings()
    }
}
