/*
 * Binds one plant suggestion into a detail card, reading display switches and callbacks from the
 * owning SuggestionsAdapter. An item without a name shows a fallback group whose title calls the
 * adapter's onSuccess. Otherwise it fills in the images, names, synonym chips, taxonomy summaries,
 * similar-image strip and description. The description toggle's state lives in a BooleanRef
 * created on each bind and shared with ActionClickListener, so every rebind resets the toggle to
 * collapsed.
 */
package app.plantdetail

import android.content.res.ColorStateList
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel

import adapters.MultiTypeListAdapter

import app.databinding.PlantDetailBinding2

import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem

import kotlin.jvm.internal.Ref

import plant.identifier.plantparentai.app.R

class PlantDetailViewHolder(
    adapter: SuggestionsAdapter,
    val binding: PlantDetailBinding2
) : RecyclerView.ViewHolder(binding.root) {
    val adapter: SuggestionsAdapter

    init {
        this.adapter = adapter
    }

    fun bind(item: SuggestionsItem) {
        // A null or empty name selects the fallback layout, and no detail view is refreshed in
        // that branch, so hidden views keep whatever an earlier bind left.
        if (item.name.isNullOrEmpty()) {
            binding.scrollView.visibility = View.GONE
            binding.secondGroup.visibility = View.VISIBLE
            binding.titleView.setOnClickListener { adapter.onSuccess() }
        } else {
            binding.scrollView.visibility = View.VISIBLE
            binding.secondGroup.visibility = View.GONE
            var plantScientificDesc = ""
            // Only the first similar image is used; an empty list yields an empty URL.
            val imageUrl = item.similarImages?.getOrNull(DEFAULT_POSITION)?.url ?: ""
            binding.setSimilarImage(imageUrl)
            // The two image taps use separate codes: 0 for this image and 1 for the main image
            // below.
            binding.thirdImage.setOnClickListener(SuggestionClickListener(adapter, item, 0))
            // The main image is either the first similar image, or the adapter's fixed url when
            // useSimilarImageUrl is false.
            val imageUrl1 = if (adapter.useSimilarImageUrl) {
                item.similarImages?.getOrNull(DEFAULT_POSITION)?.url ?: ""
            } else {
                adapter.imageUrl
            }
            binding.setImageUrl(imageUrl1)
            binding.firstImage.setOnClickListener(SuggestionClickListener(adapter, item, 1))
            binding.setPlantNameOnly(item.name)
            item.details?.let { plantDetail ->
                plantDetail.taxonomy?.let { taxonomy ->
                    binding.setPlantNameScientificMain(taxonomy.className)
                }
                plantDetail.description?.let { description ->
                    plantScientificDesc = description.value.toString()
                }
                // When synonyms is null the group is hidden, but removeAllViews is skipped, so it
                // still holds chips from an earlier item.
                if (plantDetail.synonyms.isNullOrEmpty()) {
                    binding.chipGroup.visibility = View.GONE
                } else {
                    binding.chipGroup.visibility = View.VISIBLE
                }
                plantDetail.synonyms?.let { synonyms ->
                    binding.chipGroup.removeAllViews()
                    // At most six synonyms are shown as chips
                    if (synonyms.size < 6) {
                        // Five synonyms add up to five chips, and eight synonyms add only indexes
                        // 0 to 5. Null entries are skipped in both loops, so fewer chips may
                        // appear.
                        for (synonym in synonyms) {
                            synonym?.let {
                                addChip(synonym)
                            }
                        }
                    } else {
                        for (i in 0..5) {
                            val default = synonyms[i]
                            default?.let {
                                addChip(it)
                            }
                        }
                    }
                }
                binding.setLightSummary(plantDetail.taxonomy?.genus)
                binding.setCareSummary(plantDetail.taxonomy?.family)
                if (plantDetail.commonNames.isNullOrEmpty()) {
                    binding.firstGroup.visibility = View.GONE
                } else {
                    binding.firstGroup.visibility = View.VISIBLE

                    // Drop the surrounding brackets of the list's text form
                    val plantName = plantDetail.commonNames.toString()
                    // A text form of "[Rose, Briar]" has length 13, and slicing 1..11 yields
                    // "Rose, Briar".
                    val plantName1 = plantName.slice(1..(plantName.length - 2))
                    binding.setPlantName(plantName1)
                }
            }
            if (adapter.showSimilarImages) {
                binding.secondCard.visibility = View.VISIBLE
                // Inside the lambda, adapter still means the SuggestionsAdapter, because this
                // local val is not in scope until its initializer finishes.
                val adapter = MultiTypeListAdapter({ p1, p2 ->
                    adapter.onSimilarPlantClickListener.invoke(
                        p1,
                        p2
                    )
                }, 4)
                binding.recyclerView.adapter = adapter
                item.similarImages?.let {
                    val imageUrlList = ArrayList<Any>()
                    imageUrlList.clear()
                    // Each similar image contributes its url as text, and a null entry or url
                    // becomes the string "null".
                    it.forEach { similarImage ->
                        imageUrlList.add(similarImage?.url.toString())
                    }
                    adapter.submitList(imageUrlList)
                }
            } else {
                binding.secondCard.visibility = View.GONE
            }
            // The description card is hidden when no description was found, including when details
            // is null.
            if (plantScientificDesc.isEmpty()) {
                binding.firstCard.visibility = View.GONE
            } else {
                binding.firstCard.visibility = View.VISIBLE
            }
            binding.setPlantNameScientific(plantScientificDesc)
            // Long descriptions start collapsed with a read-more toggle
            if (plantScientificDesc.length > 300) {
                binding.headerLayout.visibility = View.VISIBLE
                binding.labelTwo.maxLines = 4
            } else {
                binding.headerLayout.visibility = View.GONE
                binding.labelTwo.maxLines = 500
            }
            // A fresh false flag matches the collapsed four-line start, so toggle state is not
            // carried across recycling.
            val isExpanded = Ref.BooleanRef()
            binding.headerLayout.setOnClickListener(ActionClickListener(0, isExpanded, this))
        }
    }

    /**
     * Builds a non-clickable pill chip with fully rounded corners, padding and text size from
     * dimension resources, no close icon and no minimum touch target.
     */
    private fun addChip(str: String) {
        val context = binding.root.context
        val chip = Chip(context)
        chip.text = str
        val shapeAppearanceModel =
            ShapeAppearanceModel.builder()
                .setAllCornerSizes(100.0f)
                .build()
        chip.shapeAppearanceModel = shapeAppearanceModel
        chip.setTextAppearanceResource(R.style.chip_text)
        chip.isCloseIconVisible = false
        chip.chipBackgroundColor =
            ColorStateList.valueOf(ContextCompat.getColor(chip.context, R.color.read_more_bg))
        chip.isClickable = false
        val perDp16 = chip.resources.getDimensionPixelSize(R.dimen.chip_horizontal_16dp)
        val perDp6 = chip.resources.getDimensionPixelSize(R.dimen.chip_vertical_4dp)
        chip.setPadding(perDp16, perDp6, perDp16, perDp6)
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel value from getDimensionPixelSize is
        // applied as is rather than scaled again.
        chip.setTextSize(
            0,
            chip.resources.getDimensionPixelSize(R.dimen.medium_text_size_fira_12_dp).toFloat()
        )
        chip.setEnsureMinTouchTargetSize(false)
        binding.chipGroup.addView(chip)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
