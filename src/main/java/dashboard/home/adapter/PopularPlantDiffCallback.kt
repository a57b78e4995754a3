/*
 * Lets DiffUtil treat popular plants that share a name as one item and rebind a row only when
 * equals reports a change.
 */
package dashboard.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel

object PopularPlantDiffCallback : DiffUtil.ItemCallback<PopularPlantModel>() {
    override fun areItemsTheSame(
        oldItem: PopularPlantModel,
        newItem: PopularPlantModel
    ): Boolean = oldItem.name == newItem.name

    override fun areContentsTheSame(
        oldItem: PopularPlantModel,
        newItem: PopularPlantModel
    ): Boolean = oldItem == newItem
}
