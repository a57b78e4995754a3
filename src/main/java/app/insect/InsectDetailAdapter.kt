/*
 * Result pager adapter that chooses one page layout for the whole list from scanType and fills it
 * from insect or mushroom suggestions. Pages are diffed by suggestion id. Each insect page shows
 * the shared scanned image, its taxonomy, up to six name chips and a nested gallery whose taps
 * return through onItemClick.
 */
package app.insect

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import adapters.MultiTypeListAdapter
import app.databinding.DetailScreenBindingBase
import app.databinding.PlantDetailBaseBinding3
import app.functions.ActionCallback
import app.upload.MushroomViewHolder
import com.google.android.material.chip.Chip
import com.syneza.plantdetection.views.dashboard.expertChat.CallbackDispatcher
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItemInsect
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsMushroom
import plant.identifier.plantparentai.app.R

/**
 * The pager of the insect (scanType 0) and mushroom (scanType 1) result screens: one page per
 * suggestion. [imageUrl] is the scanned image; [onItemClick] opens an image full screen (an image
 * URL or a list of URLs, and the position); [onPageClick] gets the page a page button asks for;
 * [action] is the "not your insect/mushroom?" page's retake button.
 */
class InsectDetailAdapter(
    val imageUrl: Any?,
    val onItemClick: (Any?, Any?) -> Unit,
    val onPageClick: (Any?) -> Unit,
    val scanType: Int = 0,
    val action: ActionCallback = ActionCallback {
        /**
         * By default, retake asks the pager for page 0, and the trailing Unit is the callback's
         * result.
         */
        onPageClick(0)
        Unit
    },
) : ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback) {

    /** The scanned image, shown on every page. */
    val nameValue: Any?
        get() = imageUrl

    /** The scanned image tapped: shown full screen. */
    val imageAction: (Any?, Any?) -> Unit
        get() = onItemClick

    object DiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            // The same id means the same suggestion even if other fields changed; mixed or other
            // types match only as the same instance.
            oldItem is SuggestionsItemInsect && newItem is SuggestionsItemInsect -> oldItem.id == newItem.id
            oldItem is SuggestionsMushroom && newItem is SuggestionsMushroom -> oldItem.id == newItem.id
            else -> oldItem === newItem
        }

        /**
         * Contents use equals(), so a kept suggestion is redrawn only when equals() reports a
         * difference.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Layout follows scanType only, never viewType, so one adapter never mixes page kinds; any
        // scanType but 1 gets the insect layout.
        return if (scanType == 1) {
            MushroomViewHolder(
                this,
                DataBindingUtil.inflate<DetailScreenBindingBase>(inflater, R.layout.layout_mushroom_detail, parent, false)
            )
        } else {
            InsectViewHolder(
                DataBindingUtil.inflate<PlantDetailBaseBinding3>(inflater, R.layout.layout_insect_detail, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An item that does not match its holder's type throws ClassCastException, which is
        // printed here and leaves that page unbound.
        try {
            when (holder) {
                is MushroomViewHolder -> holder.bindMushroom(getItem(position) as SuggestionsMushroom)
                is InsectViewHolder -> holder.bind(getItem(position) as SuggestionsItemInsect)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One insect suggestion; a suggestion without a name is the "not your insect?" page.
     */
    inner class InsectViewHolder(val binding: PlantDetailBaseBinding3) : RecyclerView.ViewHolder(binding.root) {
        fun bind(insect: SuggestionsItemInsect) {
            // A null or empty name marks the placeholder page: only the retake group is shown and
            // the rest of the binding is skipped.
            if (insect.name.isNullOrEmpty()) {
                binding.mainLayout.visibility = View.GONE
                binding.groupNotYourPlant.visibility = View.VISIBLE
                binding.btnRetakePhoto.setOnClickListener { action.invoke() }
                return
            }
            binding.mainLayout.visibility = View.VISIBLE
            binding.groupNotYourPlant.visibility = View.GONE
            // Every page shows the same scanned image, not one per suggestion; a null imageUrl
            // passes null, not the text "null".
            binding.setPhotoUrl(nameValue?.toString())
            binding.setScientificNameText(insect.name)
            binding.setFamilyText(insect.details?.taxonomy?.family)
            binding.setKingdomText(insect.details?.taxonomy?.kingdom)
            binding.setCommonNameText(insect.details?.commonNames?.firstOrNull())
            val description = insect.details?.description?.value.orEmpty()
            binding.setDescriptionText(description)
            // A missing description becomes an empty string, which hides the card instead of
            // showing it blank.
            binding.cardDescription.visibility = if (description.isEmpty()) View.GONE else View.VISIBLE
            binding.profileImage.setOnClickListener { imageAction(nameValue, 0) }

            // Chips are cleared first so a recycled page drops the previous names; at most six are
            // added, none of them clickable.
            binding.chipCommonNames.removeAllViews()
            insect.details?.commonNames?.take(6)?.forEach { name ->
                binding.chipCommonNames.addView(Chip(binding.root.context).apply {
                    text = name
                    isClickable = false
                })
            }
            // The similar images; a tap opens them full screen at the tapped position.
            val gallery = MultiTypeListAdapter({ list, index -> CallbackDispatcher(this@InsectDetailAdapter, 9)(list, index) }, 2)
            binding.rvPhotoGallery.adapter = gallery
            // Each URL is stringified, so a null image or URL shows as the text "null" rather than
            // being dropped.
            insect.similarImages?.let { images -> gallery.submitList(images.map { it?.url.toString() }) }
            binding.executePendingBindings()
        }
    }

    fun onItemClick(list: List<Any?>, index: Int) {
        onItemClick.invoke(list, index)
    }
}
