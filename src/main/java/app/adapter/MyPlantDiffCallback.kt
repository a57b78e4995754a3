/*
 * Diffs saved plants: the same id means the same row, and any equals() difference rebinds that row
 * in place instead of reinserting it.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.database.model.MyPlantModel

object MyPlantDiffCallback : DiffUtil.ItemCallback<MyPlantModel>() {
    override fun areItemsTheSame(oldItem: MyPlantModel, newItem: MyPlantModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MyPlantModel, newItem: MyPlantModel): Boolean {
        return oldItem == newItem
    }
}
