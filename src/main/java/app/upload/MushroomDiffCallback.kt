/*
 * Lets a list adapter diff mushroom suggestions: the same id means the same entry, which is
 * rebound only when equals() reports changed contents.
 */
package app.upload

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsMushroom

 object MushroomDiffCallback : DiffUtil.ItemCallback<SuggestionsMushroom>() {
        override fun areItemsTheSame(oldItem: SuggestionsMushroom, newItem: SuggestionsMushroom): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SuggestionsMushroom, newItem: SuggestionsMushroom): Boolean {
            return oldItem == newItem
        }

}
