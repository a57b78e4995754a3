/*
 * Tells DiffUtil how to compare photo tip pages when the tip list is replaced. Both checks use
 * equality, so a page whose fields change counts as one page removed and another inserted, not as
 * an in-place change.
 */
package ie

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.dashboard.upload.model.PhotoTipModel

/**
 * Photo tips are fixed pages without an id, so a page is the same page when it is equal.
 */
object PhotoTipDiffCallback : DiffUtil.ItemCallback<PhotoTipModel>() {
    override fun areItemsTheSame(oldItem: PhotoTipModel, newItem: PhotoTipModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: PhotoTipModel, newItem: PhotoTipModel): Boolean {
        return oldItem == newItem
    }
}
