/*
 * Lets DiffUtil match blog point rows across list updates: items with equal titles count as one
 * row, and full equality decides whether that row is rebound.
 */
package app.home

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.dashboard.home.model.BlogPointModel

object BlogPointDiffCallback : DiffUtil.ItemCallback<BlogPointModel>() {
    override fun areItemsTheSame(
        oldItem: BlogPointModel,
        newItem: BlogPointModel
    ): Boolean {
        // Two items with the same title are treated as one row, even if their other fields differ.
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(
        oldItem: BlogPointModel,
        newItem: BlogPointModel
    ): Boolean {
        return oldItem == newItem
    }
}
