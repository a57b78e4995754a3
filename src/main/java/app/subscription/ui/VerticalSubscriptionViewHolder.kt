package app.subscription.ui

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PriceItemBinding
import app.subscription.model.PlanItem
import app.util.applyGradientText
import plant.identifier.plantparentai.app.R

class VerticalSubscriptionViewHolder(
    private val adapter: SubscriptionSelectionAdapter,
    private val binding: PriceItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PlanItem, position: Int) {
        binding.priceViewText = (item.title)
        binding.subViewText = (item.subtitle)
        binding.offPercentText = (item.offerTag)

        // An empty discountedPrice means no discount, so only the plain price shows and the
        // was-price and off-percent views are hidden.
        if (item.discountedPrice.isEmpty())
        {
            binding.offPercentView.visibility = View.GONE
            binding.tvPrice.visibility = View.VISIBLE
            binding.tvPrice.text = item.price
            binding.discountView.visibility = View.GONE
        }
        else
        {
            binding.discountView.visibility = View.VISIBLE
            binding.offPercentView.visibility = View.VISIBLE
            binding.tvPrice.visibility = View.VISIBLE
            binding.tvPrice.text = item.discountedPrice
            binding.tvWasPrice.text = item.price
            // The strike-through flag is OR-ed in, so the other paint flags on the view are kept.
            binding.tvWasPrice.paintFlags =
                binding.tvWasPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            applyGradientText(binding.tvWasPrice)
            binding.offPer.text = binding.root.context.getString(
                R.string.off,
                item.offPercent
            )
        }

            // INVISIBLE keeps the tag's space, so cards with and without an offer tag stay the
            // same height.
            if (item.offerTag.isEmpty())
                binding.subViewView.visibility = View.INVISIBLE
            else
            binding.subViewView.visibility = View.VISIBLE

        // Holders are reused, so both branches must reset background, radio state and the price
        // shader; clearing the shader removes a gradient left from an earlier selected bind.
        if (position == adapter.selectedIndex) {
            binding.cons.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.rounded_corner_shape_subscription_selected
            )
            binding.radio.isChecked = true
            applyGradientText(binding.tvPrice)
        } else {
            binding.cons.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.rounded_corner_shape_subscription
            )
            binding.radio.isChecked = false
            binding.tvPrice.paint.shader = null
        }

        // The captured position is the one from bind time, and notifyDataSetChanged rebinds every
        // row, so the old and new selections both redraw before the callback runs.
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
