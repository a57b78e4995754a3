/*
 * Puts one image URL into the mushroom gallery card and reports its taps, with the card's
 * position, to the list adapter.
 */
package app.diffadapter

import adapters.ItemClickListener
import adapters.MultiTypeListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardImageBinding

/**
 * One picture of the mushroom gallery on its result screen; a tap hands the gallery and the position
 * to the adapter's click callback (full-screen pictures).
 */
class MushroomViewHolder(val adapter: MultiTypeListAdapter, val binding: CardImageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, imageUrl: String) {
        binding.label = imageUrl
        binding.invalidateAll()
        binding.executePendingBindings()
        // A fresh listener is set on each bind so a reused card reports the position it now holds;
        // 8 is the code this card passes, where insect uses 7 and plant 9.
        binding.root.setOnClickListener(ItemClickListener(adapter, position, 8))
    }
}
