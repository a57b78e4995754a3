/*
 * Compares history layout items by equals() alone, so an item whose fields change is treated as
 * removed and reinserted, not updated in place.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.dashboard.myPlants.model.HistoryLayoutModel

object HistoryLayoutDiffCallback : DiffUtil.ItemCallback<HistoryLayoutModel>() {
    override fun areItemsTheSame(oldItem: HistoryLayoutModel, newItem: HistoryLayoutModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: HistoryLayoutModel, newItem: HistoryLayoutModel): Boolean {
        return oldItem == newItem
    }
}
