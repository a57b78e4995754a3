/*
 * Binds one mushroom suggestion into a detail-screen binding and switches between an empty state
 * and the full page, depending on whether a name is present. For a named result it fills the
 * header values, up to six common-name chips built by addChip, a similar-images list and a
 * description that can collapse. Clicks are routed back to the InsectDetailAdapter through
 * listener objects that carry small kind numbers. The expand flag is a BooleanRef created on each
 * bind and shared with ExpandToggleListener.
 */
package app.upload

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickActionListener
import app.insect.InsectDetailAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.syneza.plantdetection.views.dashboard.expertChat.CallbackDispatcher
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsMushroom
import adapters.MultiTypeListAdapter
import app.ui.click.DispatchClickListener
import app.databinding.DetailScreenBindingBase
import kotlin.jvm.internal.Ref.BooleanRef
import plant.identifier.plantparentai.app.R

class MushroomViewHolder(
    val listener: InsectDetailAdapter,
    val binding: DetailScreenBindingBase
) : RecyclerView.ViewHolder(binding.root) {

    fun bindMushroom(mushroom: SuggestionsMushroom) {
        var description = ""
        // Starts false on every bind, so a reused row always begins collapsed, whatever state it
        // was left in.
        val expanded = BooleanRef()
        // A null or empty name hides the scroll content and shows the group view instead, with
        // only the title made clickable.
        if (mushroom.name.isNullOrEmpty()) {
            binding.scrollContainer.visibility = View.GONE
            binding.group.visibility = View.VISIBLE
            binding.titleView.setOnClickListener(ClickActionListener(listener, 0))
        } else {
            binding.scrollContainer.visibility = View.VISIBLE
            binding.group.visibility = View.GONE
            binding.nameValue = listener.nameValue as String?
            binding.imageOne.setOnClickListener(ClickActionListener(listener, 1))
            binding.sizeValue = mushroom.name
            binding.dateValue = mushroom.similarImages?.firstOrNull()?.url ?: ""
            binding.imageThree.setOnClickListener(DispatchClickListener(28,listener, mushroom))

            val commonNames = mushroom.details?.commonNames

            // Chips are cleared first because the holder is reused; without this, chips from an
            // earlier mushroom would pile up.
            binding.chipGroup.removeAllViews()
            if (commonNames.isNullOrEmpty()) {
                binding.chipGroup.visibility = View.GONE
            } else {
                binding.chipGroup.visibility = View.VISIBLE
            }
            if (commonNames != null) {
                // At most six chips are added. For example, 8 names add indices 0 to 5, while 3
                // names add all three. Null names are skipped in both cases, so fewer chips can
                // appear.
                if (commonNames.size < 6) {
                    commonNames.forEach { name ->
                        name?.let {
                            addChip(it)
                        }
                    }
                } else {
                    for (i in 0..5) {
                        commonNames[i]?.let {
                            addChip(it)
                        }
                    }
                }
            }
            // A new adapter is made on every bind, so images from the previous bind are not
            // carried over. Image clicks go through CallbackDispatcher with kind 11.
            val adapter =
                MultiTypeListAdapter({ list, position -> CallbackDispatcher(listener, 11)(list, position) }, 3)
            binding.recyclerView.adapter = adapter
            // Each entry maps to one string, and a null url becomes "null" through toString().
            mushroom.similarImages?.let { urlsImages ->
                adapter.submitList(urlsImages.map { it?.url.toString() })
            }
            mushroom.details?.description?.let { desc ->
                description = desc.value.toString()
            }
            binding.cardView.visibility = if (description.isEmpty()) View.GONE else View.VISIBLE
            binding.statusValue = description

            // Text over 300 characters shows the read-more container and starts collapsed at 4
            // lines. For example, 301 characters collapses, but 300 does not.
            if (description.length > 300) {
                binding.container.visibility = View.VISIBLE
                binding.descriptionLabel.maxLines = 4
            } else {
                binding.container.visibility = View.GONE
                binding.descriptionLabel.maxLines = 500
            }
            binding.container.setOnClickListener(ExpandToggleListener(expanded,this,0))
            binding.container.setOnClickListener(ExpandToggleListener(expanded,this,1))
        }
    }

    /**
     * Builds a display-only chip styled from app resources and appends it to chipGroup, so chips
     * appear in call order.
     */
    private fun addChip(chipText: String) {
        val chip = Chip(binding.root.context,null).apply {
            text = chipText
            shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(100f).build()
            setTextAppearanceResource(R.style.chip_text)
            isCloseIconVisible = false
            chipBackgroundColor = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.read_more_bg)
            )
            isClickable = false
            setPadding(
                resources.getDimensionPixelSize(R.dimen.chip_horizontal_16dp),
                resources.getDimensionPixelSize(R.dimen.chip_vertical_4dp),
                resources.getDimensionPixelSize(R.dimen.chip_horizontal_16dp),
                resources.getDimensionPixelSize(R.dimen.chip_vertical_4dp)
            )
            // The size is applied in pixels because getDimensionPixelSize has already converted
            // the dimen, so it is not scaled a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.medium_text_size_fira_12_dp).toFloat())
            // Turning off the minimum touch target keeps the chips at their padded size, since
            // they are not clickable.
            setEnsureMinTouchTargetSize(false)
        }
        binding.chipGroup.addView(chip)
    }

    companion object{
        const val viewType = 0
    }
}

/** The description text of the mushroom page: the label that statusValue (the description) is bound to. */
val DetailScreenBindingBase.descriptionLabel: android.widget.TextView
    get() = labelA

/** The read-more / read-less text under the description (tvReadMore). */
val DetailScreenBindingBase.readMoreLabel: android.widget.TextView
    get() = labelD
