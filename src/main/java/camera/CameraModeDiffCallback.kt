/*
 * Tells the list differ when a scan-mode row is the same row and when it must be redrawn.
 */
package camera

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.dashboard.upload.model.CameraModeModel

/**
 * Scan modes are matched by title; a changed selection counts as changed content.
 */
class CameraModeDiffCallback : DiffUtil.ItemCallback<CameraModeModel>() {
    /**
     * Two modes with equal titles, such as the untitled end slots, count as the same row.
     */
    override fun areItemsTheSame(oldItem: CameraModeModel, newItem: CameraModeModel): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: CameraModeModel, newItem: CameraModeModel): Boolean {
        return oldItem == newItem
    }

    companion object {
        @JvmField
        val instance = CameraModeDiffCallback()
    }
}
