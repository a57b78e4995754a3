/*
 * Binds one plan into the selectable card layout. It sets the texts first, then the price block,
 * the offer tag and the selection styling, each chosen from the item and the adapter's
 * selectedIndex.
 */
package app.subscription.ui

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectableItemBindingBase as SelectableItemBinding
import app.subscription.model.PlanItem
import app.util.applyGradientText
import plant.identifier.plantparentai.app.R

class SubscriptionSelectionViewHolder(
    private val adapter: SubscriptionSelectionAdapter,
    private val binding: SelectableItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PlanItem, position: Int) {
        binding.nameValue = (item.title)
        // Line breaks in the subtitle become spaces, so "Billed\nyearly" shows as "Billed yearly".
        binding.emailValue = (item.subtitle.replace("\n", " "))
        binding.phoneValue = (item.offerTag)
        binding.invalidateAll()

        // An empty discountedPrice means there is no discount: only the plain price shows in
        // labelTwo, and the discount rows are hidden.
        if (item.discountedPrice.isEmpty())
        {
            binding.rowLayout.visibility = View.GONE
            binding.labelTwo.text = item.price
            binding.labelTwo.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
        }
        else
        {
            binding.container.visibility = View.VISIBLE
            binding.rowLayout.visibility = View.VISIBLE
            binding.labelTwo.visibility = View.VISIBLE
            binding.labelTwo.text = item.discountedPrice
            binding.labelSix.text = item.price
            // OR keeps the existing paint flags and only adds the strike-through.
            binding.labelSix.paintFlags =
                binding.labelSix.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            applyGradientText(binding.labelSix)
            binding.labelOne.text = binding.root.context.getString(
                R.string.off,
                item.offPercent
            )
        }

            if (item.offerTag.isEmpty())
                binding.labelFive.visibility = View.GONE
            else
            binding.labelFive.visibility = View.VISIBLE

        // Holders are recycled, so the unselected branch must clear the gradient shader that a
        // selected bind left on labelTwo.
        if (position == adapter.selectedIndex) {
            binding.cardLayout.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.rounded_corner_shape_subscription_selected
            )
            binding.checkBox.isChecked = true
            applyGradientText(binding.labelTwo)
        } else {
            binding.cardLayout.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.rounded_corner_shape_subscription
            )
            binding.checkBox.isChecked = false
            binding.labelTwo.paint.shader = null
        }

        // The position is captured at bind time. selectedIndex is set before the full rebind so
        // every row restyles against the new index, and the callback runs last.
        binding.root.setOnClickListener {
            adapter.selectedIndex = position
            adapter.notifyDataSetChanged()
            adapter.onItemClick(position)
        }
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
