/*
 * Shows one care picture: the url goes into the binding, which is flushed at once so that a
 * recycled row shows the new image.
 */
package care

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardImageBinding8

/**
 * One picture of a plant's care section, loaded from its url.
 */
class PlantCareViewHolder(val binding: CardImageBinding8) : RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, imageUrl: String) {
        binding.imageUrl = imageUrl
        binding.invalidateAll()
        binding.executePendingBindings()
    }
}
