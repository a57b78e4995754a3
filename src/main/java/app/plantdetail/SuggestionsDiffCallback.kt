/*
 * Drives list diffing for plant suggestions: rows are matched by id, and a matched row is rebound
 * only when old and new items are unequal.
 */
package app.plantdetail

import androidx.recyclerview.widget.DiffUtil

import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem

object SuggestionsDiffCallback : DiffUtil.ItemCallback<SuggestionsItem>() {
    override fun areItemsTheSame(
        oldItem: SuggestionsItem, newItem: SuggestionsItem
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: SuggestionsItem, newItem: SuggestionsItem
    ): Boolean {
        return oldItem == newItem
    }
}
