/*
 * Lets DiffUtil identify search results by accessToken and rebind a row only when its old and new
 * items are no longer equal.
 */
package dashboard.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.dashboard.home.model.PlantSearchItem

object PlantSearchDiffCallback : DiffUtil.ItemCallback<PlantSearchItem>() {
    override fun areItemsTheSame(oldItem: PlantSearchItem, newItem: PlantSearchItem): Boolean =
        oldItem.accessToken == newItem.accessToken

    override fun areContentsTheSame(oldItem: PlantSearchItem, newItem: PlantSearchItem): Boolean =
        oldItem == newItem
}
