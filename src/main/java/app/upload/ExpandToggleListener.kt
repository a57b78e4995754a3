/*
 * Toggles a mushroom description between collapsed and expanded on each click. Each click flips
 * the shared BooleanRef and updates the label text, arrow icon and line limit on the holder's
 * binding together. The flag comes from MushroomViewHolder.bindMushroom, which creates it as false
 * on every bind, so the first click expands the text.
 */
package app.upload

import android.view.View
import kotlin.jvm.internal.Ref.BooleanRef
import plant.identifier.plantparentai.app.R

class ExpandToggleListener(
    val expanded: BooleanRef,
    val holder: MushroomViewHolder,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val isExpanded = expanded
        val viewHolder = holder
        when(kind) {
            0 -> {
                // Collapsing shows 4 lines with the read-more text and right arrow. Expanding
                // shows read-less with an upward arrow and raises the cap to 500 lines.
                if (isExpanded.element) {
                    isExpanded.element = false
                    viewHolder.binding.readMoreLabel.text = viewHolder.binding.getRoot().getContext().getString(R.string.read_more)
                    viewHolder.binding.imageTwo.setImageResource(R.drawable.ic_arrow_right)
                    viewHolder.binding.descriptionLabel.maxLines = 4
                } else {
                    isExpanded.element = true
                    viewHolder.binding.readMoreLabel.text = viewHolder.binding.getRoot().getContext().getString(R.string.read_less)
                    viewHolder.binding.imageTwo.setImageResource(R.drawable.ic_arrow_upward)
                    viewHolder.binding.descriptionLabel.maxLines = 500
                }
            }
            else -> {
                if (isExpanded.element) {
                    isExpanded.element = false
                    viewHolder.binding.readMoreLabel.text = viewHolder.binding.getRoot().getContext().getString(R.string.read_more)
                    viewHolder.binding.imageTwo.setImageResource(R.drawable.ic_arrow_right)
                    viewHolder.binding.descriptionLabel.maxLines = 4
                } else {
                    isExpanded.element = true
                    viewHolder.binding.readMoreLabel.text = viewHolder.binding.getRoot().getContext().getString(R.string.read_less)
                    viewHolder.binding.imageTwo.setImageResource(R.drawable.ic_arrow_upward)
                    viewHolder.binding.descriptionLabel.maxLines = 500
                }
            }
        }
    }
}
