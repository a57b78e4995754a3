/*
 * Tells DiffUtil which picker rows are the same plant and, using equals on the whole model, when
 * such a row must rebind.
 */
package wd

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.dashboard.reminder.model.SelectPlantModel

/**
 * Rows of the reminder's plant picker match by plant id and rebind when the selection changes.
 */
object SelectPlantDiffCallback : DiffUtil.ItemCallback<SelectPlantModel>() {
    override fun areItemsTheSame(oldItem: SelectPlantModel, newItem: SelectPlantModel): Boolean {
        // Rows with no plant both give null ids, so any two of them match as one item.
        return oldItem.myPlantModel?.id == newItem.myPlantModel?.id
    }

    override fun areContentsTheSame(oldItem: SelectPlantModel, newItem: SelectPlantModel): Boolean {
        return oldItem == newItem
    }
}
