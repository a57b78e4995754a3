/*
 * Same rules as the popular-plant callback: identity by name, contents by equals, so a renamed
 * plant is removed and inserted again rather than updated.
 */
package dashboard.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel

object PopularPlantListDiffCallback : DiffUtil.ItemCallback<PopularPlantModel>() {
    override fun areItemsTheSame(
        oldItem: PopularPlantModel,
        newItem: PopularPlantModel
    ): Boolean = oldItem.name == newItem.name

    override fun areContentsTheSame(
        oldItem: PopularPlantModel,
        newItem: PopularPlantModel
    ): Boolean = oldItem == newItem
}
