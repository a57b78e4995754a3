/*
 * Binds one subscription feature row. Optional drawable and color resources are resolved through
 * the row's context, the title goes to the label, and the subtitle pairs become one spanned text.
 * Every value is pushed into the binding on each call, so a recycled row never keeps a drawable or
 * color from its previous item.
 */
package app.subscription.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RatingBaseBinding
import app.text.CheckSpan
import com.syneza.plantdetection.views.inAppPurchase.model.SubscriptionFeatureModel

class SubscriptionFeatureViewHolder(
    private val binding: RatingBaseBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: SubscriptionFeatureModel) {
        // A null resource id gives a null drawable, which clears the slot.
        binding.rightDrawable = model.img?.let {
            ContextCompat.getDrawable(binding.root.context, it)
        }
        binding.leftDrawable = model.bg?.let {
            ContextCompat.getDrawable(binding.root.context, it)
        }
        binding.label = model.title
        // Without a subTitleColor the title text is set to null; otherwise each subtext pair
        // becomes a spaced segment with a tick span when the flag is true and a cross span when it
        // is false.
        binding.titleText.text = model.subTitleColor?.let { sub ->
            val builder = SpannableStringBuilder()
            model.subtitles.forEach {
                val text = it.first
                val isGreen = it.second

                val tick = CheckSpan(binding.root.context, sub, 0)
                val cross = CheckSpan(binding.root.context, sub, 1)
                val span = SpannableString(text)
                span.setSpan(
                    if (isGreen) tick else cross,
                    0,
                    span.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                // Each segment is followed by a space, so pairs "A" and "B" yield "A B " with a
                // trailing space.
                builder.append(span).append(" ")
            }
            builder
        }
        binding.startColor = model.titleColor?.let {
            binding.root.context.getColor(it)
        }
        binding.setEndColor(model.subTitleColor?.let {
            binding.root.context.getColor(it)
        })
        // Forces the binding to re-evaluate the variables just set.
        binding.invalidateAll()
    }
}
