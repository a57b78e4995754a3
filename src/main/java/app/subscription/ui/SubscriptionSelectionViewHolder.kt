package app.subscription.ui

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectableItemBinding
import app.subscription.model.PlanItem
import app.util.applyGradientText
import plant.identifier.plantparentai.app.R

class SubscriptionSelectionViewHolder(
    private val adapter: SubscriptionSelectionAdapter,
    private val binding: SelectableItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PlanItem, position: Int) {
        binding.monthView = (item.title)
        // Newlines in the subtitle become spaces so it fits on one line in this layout.
        binding.amountView = (item.subtitle.replace("\n", " "))
        binding.disPer = (item.offerTag)

        // An empty discountedPrice means no discount, so only the plain price shows and the
        // was-price and off-percent views are hidden.
        if (item.discountedPrice.isEmpty())
        {
            binding.disPerLayout.visibility = View.GONE
            binding.tvPrice.text = item.price
            binding.tvPrice.visibility = View.VISIBLE
            binding.amountLayout.visibility = View.GONE
        }
        else
        {
            binding.amountLayout.visibility = View.VISIBLE
            binding.disPerLayout.visibility = View.VISIBLE
            binding.tvPrice.visibility = View.VISIBLE
            binding.tvPrice.text = item.discountedPrice
            binding.tvWasPrice.text = item.price
            binding.tvWasPrice.paintFlags =
                binding.tvWasPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            applyGradientText(binding.tvWasPrice)
            binding.offPer.text = binding.root.context.getString(
                R.string.off,
                item.offPercent
            )
        }

            // Here GONE collapses the tag's space, unlike INVISIBLE in the vertical layout.
            if (item.offerTag.isEmpty())
                binding.disPerView.visibility = View.GONE
            else
            binding.disPerView.visibility = View.VISIBLE

        // Holders are reused, so both branches must reset background, checkbox state and the price
        // shader; clearing the shader removes a gradient left from an earlier selected bind.
        if (position == adapter.selectedIndex) {
            binding.container.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.rounded_corner_shape_subscription_selected
            )
            binding.checkBox.isChecked = true
            applyGradientText(binding.tvPrice)
        } else {
            binding.container.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.rounded_corner_shape_subscription
            )
            binding.checkBox.isChecked = false
            binding.tvPrice.paint.shader = null
        }

        // The captured position is the bind-time one, and notifyDataSetChanged rebinds every row
        // so the selection redraws before the callback runs.
        binding.root.setOnClickListener {
            adapter.selectedIndex = position
            adapter.notifyDataSetChanged()
            adapter.onItemClick(item)
        }
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
