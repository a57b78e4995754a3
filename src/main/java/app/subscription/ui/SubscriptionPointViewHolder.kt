/*
 * Builds a point's text from its pairs of text and bold flag. Each pair is turned into a link span
 * with the row's context, and the spans are joined into one spanned string.
 */
package app.subscription.ui

import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PointViewBinding
import app.util.makeLinkSpan
import com.syneza.plantdetection.views.inAppPurchase.model.SubscriptionPointModel
import plant.identifier.plantparentai.app.R

class SubscriptionPointViewHolder(
    private val binding: PointViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: SubscriptionPointModel) {
        binding.pointText.text = with(binding.root.context) {
            val builder = SpannableStringBuilder()
            model.text.forEach { pair ->
                val key = pair.first
                val isBold = pair.second

                // This point title ends its line, the others are joined by spaces
                when (key) {
                    // The key is matched against the string for the current locale. Pairs "A",
                    // that title and "B" give "A <title>\nB ", with a trailing space.
                    getString(R.string.sub_point_title_6b) ->
                        builder.append(makeLinkSpan(this, key, isBold)).append("\n")

                    else ->
                        builder.append(makeLinkSpan(this, key, isBold)).append(" ")
                }
            }
            builder
        }
    }
}
