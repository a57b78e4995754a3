/*
 * Matches suggestions by id, so an item whose id is unchanged is treated as the same row, and uses
 * equals to decide whether that row must be redrawn.
 */
package suggestions.ui

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsDiagnose

object SuggestionDiffCallback : DiffUtil.ItemCallback<SuggestionsDiagnose>() {
    override fun areItemsTheSame(oldItem: SuggestionsDiagnose, newItem: SuggestionsDiagnose): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SuggestionsDiagnose, newItem: SuggestionsDiagnose): Boolean {
        return oldItem == newItem
    }
}
