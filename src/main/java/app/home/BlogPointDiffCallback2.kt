/*
 * Matches blog point rows by title for DiffUtil, and rebinds a matched row only when the old and
 * new models are not equal.
 */
package app.home

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.dashboard.home.model.BlogPointModel

object BlogPointDiffCallback2 : DiffUtil.ItemCallback<BlogPointModel>() {
    override fun areItemsTheSame(oldItem: BlogPointModel, newItem: BlogPointModel): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: BlogPointModel, newItem: BlogPointModel): Boolean {
        return oldItem == newItem
    }
}
