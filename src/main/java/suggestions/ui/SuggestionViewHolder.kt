/*
 * Fills one recycled suggestion row from a SuggestionsDiagnose: the name, classification chips,
 * description, similar-image URLs and three treatment lists. Each bind creates new adapters for
 * all four inner RecyclerViews and sets visibility on every branch, so nothing from the item
 * previously bound to this holder carries over. Clicks in the image list go through a
 * CallbackDispatcher that wraps the outer listener.
 */
package suggestions.ui

import adapters.MultiTypeListAdapter
import adapters.StringListAdapter
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PlantInfoBinding3 as PlantInfoBinding
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.syneza.plantdetection.views.dashboard.expertChat.CallbackDispatcher
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsDiagnose
import plant.identifier.plantparentai.app.R

class SuggestionViewHolder(
    private val listener: MultiTypeListAdapter?, private val binding: PlantInfoBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bindSuggestion(
        data: SuggestionsDiagnose
    ) {
        binding.botanicalName = data.name

        // When details is null, chips, description and the treatment section are hidden or
        // cleared.
        if (data.details != null) {
            // A null list and an empty list both hide the whole chip group, and old chips are left
            // in place because the group is not visible.
            if (data.details!!.classification.isNullOrEmpty()) {
                binding.chipGroup.visibility = View.GONE
            } else {
                binding.chipGroup.visibility = View.VISIBLE

                // Chips from earlier binds are removed before the new chips are added.
                binding.chipGroup.removeAllViews()
                for (text in data.details!!.classification!!) {
                    // Null entries are skipped, so a classification of ["Fungus", null] gives one
                    // chip.
                    text?.let {
                        val chip = Chip(binding.root.context, null)
                        chip.text = it

                        // A corner size of 100 px on every corner rounds the chip into a pill
                        // whenever this is more than half the chip's height.
                        val shapeAppearanceModel = ShapeAppearanceModel.builder()
                            .setAllCornerSizes(
                                100f
                            )
                            .build()
                        chip.shapeAppearanceModel = shapeAppearanceModel
                        chip.setTextAppearanceResource(R.style.chip_text)
                        chip.isCloseIconVisible = false
                        chip.chipBackgroundColor = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                chip.context, R.color.read_more_bg
                            )
                        )
                        chip.isClickable = false
                        val extraPaddingHorizontal = chip.resources.getDimensionPixelSize(
                            R.dimen.chip_horizontal_16dp
                        )
                        val extraPaddingVertical = chip.resources.getDimensionPixelSize(
                            R.dimen.chip_vertical_4dp
                        )
                        chip.setPadding(
                            extraPaddingHorizontal,
                            extraPaddingVertical,
                            extraPaddingHorizontal,
                            extraPaddingVertical
                        )
                        // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX stops
                        // the size from being scaled a second time.
                        chip.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            chip.resources.getDimensionPixelSize(R.dimen.medium_text_size_fira_12_dp).toFloat()
                        )
                        // Without this, Material pads the chip out to its minimum touch target,
                        // and the chips would sit further apart than the padding above sets.
                        chip.setEnsureMinTouchTargetSize(false)

                        binding.chipGroup.addView(chip)
                    }
                }

            }

            binding.commonName = data.details!!.description
        } else {
            binding.chipGroup.visibility = View.GONE
            binding.commonName = null
        }

        // listener is dereferenced with !! here, so binding with a null listener throws
        // NullPointerException.
        val multiTypeListAdapter = MultiTypeListAdapter(
            CallbackDispatcher(listener!!, 7), 4
        )
        binding.recyclerThree.adapter = multiTypeListAdapter
        // The name and description are plain binding fields: ask the binding to draw them again.
        binding.invalidateAll()
        // When similarImages is null nothing is submitted, and the new adapter shows an empty
        // list. Otherwise each entry is submitted as its url string.
        data.similarImages?.let {
            val itemList = mutableListOf<Any>()
            itemList.clear()
            for (i in it) {
                itemList.add("${i?.url}")
            }
            multiTypeListAdapter.submitList(itemList)
        }

        val chemicalListAdapter = StringListAdapter()
        binding.recyclerTwo.adapter = chemicalListAdapter
        binding.recyclerTwo.overScrollMode = View.OVER_SCROLL_NEVER

        val biologicalListAdapter = StringListAdapter()
        binding.recyclerOne.adapter = biologicalListAdapter
        binding.recyclerOne.overScrollMode = View.OVER_SCROLL_NEVER

        val preventionListAdapter = StringListAdapter()
        binding.recyclerFour.adapter = preventionListAdapter
        binding.recyclerFour.overScrollMode = View.OVER_SCROLL_NEVER
        // Only the prevention list draws dividers.
        preventionListAdapter.showDivider = true
        if (data.details != null) {
            // The treatment block shows only when treatment, prevention and chemical are all
            // non-null, and biological may be null. Empty lists still pass this check and are
            // hidden one at a time below.
            if (data.details!!.treatment != null && data.details!!.treatment!!.prevention != null && data.details!!.treatment!!.chemical != null) {
                binding.textFive.visibility = View.VISIBLE
                binding.photoCard.visibility = View.VISIBLE
                // container is shown here and hidden again below if prevention is empty.
                binding.container.visibility = View.VISIBLE
                data.details!!.treatment?.apply {
                    // chemical is already known to be non-null here, so this only hides it when
                    // the list is empty.
                    if (chemical.isNullOrEmpty()) {
                        binding.textTwo.visibility = View.GONE
                        binding.recyclerTwo.visibility = View.GONE
                    } else {
                        binding.textTwo.visibility = View.VISIBLE
                        binding.recyclerTwo.visibility = View.VISIBLE
                        chemicalListAdapter.submitList(chemical)
                    }
                    // biological was not checked above, so both null and empty hide its header and
                    // list.
                    if (biological.isNullOrEmpty()) {
                        binding.textOne.visibility = View.GONE
                        binding.recyclerOne.visibility = View.GONE
                    } else {
                        binding.textOne.visibility = View.VISIBLE
                        binding.recyclerOne.visibility = View.VISIBLE
                        biologicalListAdapter.submitList(biological)
                    }
                    if (prevention.isNullOrEmpty()) {
                        binding.container.visibility = View.GONE
                    } else {
                        binding.container.visibility = View.VISIBLE
                        preventionListAdapter.submitList(prevention)
                    }
                }
            } else {
                binding.textFive.visibility = View.GONE
                binding.photoCard.visibility = View.GONE
                binding.container.visibility = View.GONE
            }
        } else {
            binding.textFive.visibility = View.GONE
            binding.photoCard.visibility = View.GONE
            binding.container.visibility = View.GONE
        }
    }

    companion object {
        const val defaultViewType = 0
    }
}
