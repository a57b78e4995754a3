/*
 * Tells a list diff which photo entries are the same row by matching id, and whether a matched row
 * changed by full equality.
 */
package app.explore3

import androidx.recyclerview.widget.DiffUtil

import com.syneza.plantdetection.views.dashboard.exploreDetail.model.PhotoItem

object PhotoItemDiffCallback : DiffUtil.ItemCallback<PhotoItem>() {
    override fun areItemsTheSame(oldItem: PhotoItem, newItem: PhotoItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PhotoItem, newItem: PhotoItem): Boolean {
        return oldItem == newItem
    }
}
