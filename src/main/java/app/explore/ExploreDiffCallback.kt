/*
 * Tells a list adapter how to diff explore items: equal ids mark the same item, and full equals()
 * decides whether its row must be rebound.
 */
package app.explore

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.dashboard.explore.model.ExploreDataItem

object ExploreDiffCallback : DiffUtil.ItemCallback<ExploreDataItem>() {
        override fun areItemsTheSame(
            oldItem: ExploreDataItem,
            newItem: ExploreDataItem
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: ExploreDataItem,
            newItem: ExploreDataItem
        ): Boolean = oldItem == newItem

}
