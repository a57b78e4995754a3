/*
 * Matches plant rows on id, and a matched row is rebound only when equals() finds a change. A
 * changed id counts as a removal plus an insertion.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.database.model.MyPlantModel

object MyPlantListDiffCallback : DiffUtil.ItemCallback<MyPlantModel>() {
    override fun areItemsTheSame(oldItem: MyPlantModel, newItem: MyPlantModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MyPlantModel, newItem: MyPlantModel): Boolean {
        return oldItem == newItem
    }

}
