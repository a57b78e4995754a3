/*
 * Binds one row of a data-bound text list: only position 0 sets the flag, and every row shows its
 * index and the given text.
 */
package subscription

import adapters.MixedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GroupedTextBinding

/**
 * One line of the paywall's list of what the subscription gives. The first line (the plan and its
 * price) shows in the second group; the others are numbered points in the first.
 */
class SubscriptionPointsViewHolder(
    val adapter: MixedListAdapter,
    val binding: GroupedTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, text: String) {
        binding.mVisibleFlag = position == 0
        binding.mPrimaryText = position.toString()
        binding.mSecondaryText = text
        // Invalidating and then executing pending bindings applies the values at once, before a
        // recycled row is drawn with its old ones.
        binding.invalidateAll()
        binding.executePendingBindings()
    }
}
