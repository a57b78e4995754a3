/*
 * Drives list diffing for swipe dots: two entries count as the same row when their selection flags
 * match, and as unchanged when fully equal.
 */
package app.plantdetail

import androidx.recyclerview.widget.DiffUtil

import com.syneza.plantdetection.views.dashboard.scanResult.plant.DotSwipeModel

object DotSwipeDiffCallback : DiffUtil.ItemCallback<DotSwipeModel>() {
    override fun areItemsTheSame(oldItem: DotSwipeModel, newItem: DotSwipeModel): Boolean {
        return oldItem.isSelected == newItem.isSelected
    }

    override fun areContentsTheSame(oldItem: DotSwipeModel, newItem: DotSwipeModel): Boolean {
        return oldItem == newItem
    }
}
