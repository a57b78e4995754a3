/*
 * Binds one plan into the vertical price layout, following the same steps as the selectable card:
 * texts, price block, offer tag, then selection styling read from the adapter's selectedIndex.
 * Unlike that card, the subtitle keeps its line breaks.
 */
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
        binding.priceText = (item.title)
        binding.wasPriceText = (item.subtitle)
        binding.offPercentageText = (item.offerTag)
        binding.invalidateAll()

        // With no discount, the plain price goes in priceView and both discount layouts are
        // hidden. With a discount, priceView holds the discounted price and oldPriceView the
        // struck-through original.
        if (item.discountedPrice.isEmpty())
        {
            binding.offerTagLayout.visibility = View.GONE
            binding.priceView.visibility = View.VISIBLE
            binding.priceView.text = item.price
            binding.discountLayout.visibility = View.GONE
        }
        else
        {
            binding.discountLayout.visibility = View.VISIBLE
            binding.offerTagLayout.visibility = View.VISIBLE
            binding.priceView.visibility = View.VISIBLE
            binding.priceView.text = item.discountedPrice
            binding.oldPriceView.text = item.price
            binding.oldPriceView.paintFlags =
                binding.oldPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            applyGradientText(binding.oldPriceView)
            // The off text is the R.string.off format filled with offPercent.
            binding.offPercentageView.text = binding.root.context.getString(
                R.string.off,
                item.offPercent
            )
        }

            // INVISIBLE rather than GONE keeps the tag's space, so rows with and without an offer
            // tag keep the same layout.
            if (item.offerTag.isEmpty())
                binding.priceLabelView.visibility = View.INVISIBLE
            else
            binding.priceLabelView.visibility = View.VISIBLE

        if (position == adapter.selectedIndex) {
            binding.rootLayout.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.rounded_corner_shape_subscription_selected
            )
            binding.radioButton.isChecked = true
            applyGradientText(binding.priceView)
        } else {
            binding.rootLayout.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.rounded_corner_shape_subscription
            )
            binding.radioButton.isChecked = false
            // Clearing the shader undoes any gradient that a recycled holder carries from a
            // selected bind.
            binding.priceView.paint.shader = null
        }

        // A click stores this position and rebinds all rows so the old selection loses its
        // highlight, then reports the position.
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
