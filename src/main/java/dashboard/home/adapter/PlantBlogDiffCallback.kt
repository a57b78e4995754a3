/*
 * Lets DiffUtil track blog rows by id, so an edited post updates in place, and redraw only the
 * rows whose equals check fails.
 */
package dashboard.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.dashboard.home.model.PlantBlogModel

object PlantBlogDiffCallback : DiffUtil.ItemCallback<PlantBlogModel>() {
    override fun areItemsTheSame(oldItem: PlantBlogModel, newItem: PlantBlogModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PlantBlogModel, newItem: PlantBlogModel): Boolean =
        oldItem == newItem
}
