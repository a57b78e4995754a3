/*
 * Matches plant-type rows by title, then rebinds a matched row only when equals on the whole model
 * reports a difference.
 */
package app.diffadapter

import androidx.recyclerview.widget.DiffUtil
import app.plant.model.AddPlantTypeModel

object PlantItemDiffCallback : DiffUtil.ItemCallback<AddPlantTypeModel>() {
    /**
     * Two models with the same title count as one row even if other fields differ; those
     * differences only trigger a content rebind.
     */
    override fun areItemsTheSame(old: AddPlantTypeModel, new: AddPlantTypeModel): Boolean {
        return old.title == new.title

    }

    override fun areContentsTheSame(old: AddPlantTypeModel, new: AddPlantTypeModel): Boolean {
        return old == new
    }
}
