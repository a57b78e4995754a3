/*
 * Scan results are identified by timeMilliSecond, so two scans stored with the same timestamp
 * count as one row; equals() then decides whether that row is rebound.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.database.model.ScanPlantInsectModel

object ScanPlantInsectDiffCallback : DiffUtil.ItemCallback<ScanPlantInsectModel>() {
    override fun areItemsTheSame(
        oldItem: ScanPlantInsectModel,
        newItem: ScanPlantInsectModel,
    ): Boolean {
        return oldItem.timeMilliSecond == newItem.timeMilliSecond
    }

    override fun areContentsTheSame(
        oldItem: ScanPlantInsectModel,
        newItem: ScanPlantInsectModel,
    ): Boolean {
        return oldItem == newItem
    }
}
