package app.home

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel

/**
 * Lets DiffUtil match popular plant rows across list updates by name, and uses full model equality
 * to decide whether a matched row needs rebinding.
 */
object PopularPlantDiffCallbackList : DiffUtil.ItemCallback<PopularPlantModel>() {
    override fun areItemsTheSame(
        oldItem: PopularPlantModel,
        newItem: PopularPlantModel
    ): Boolean {
        // Plants that share a name are treated as the same row.
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(
        oldItem: PopularPlantModel,
        newItem: PopularPlantModel
    ): Boolean {
        return oldItem == newItem
    }
}
