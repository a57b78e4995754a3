/*
 * Lets DiffUtil match IdentificationModel rows by title and treat a row as unchanged only when
 * equals holds, so two rows sharing a title count as one item.
 */
package dashboard.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.dashboard.home.model.IdentificationModel

object IdentificationDiffCallback : DiffUtil.ItemCallback<IdentificationModel>() {
    override fun areItemsTheSame(
        oldItem: IdentificationModel,
        newItem: IdentificationModel
    ): Boolean = oldItem.title == newItem.title

    override fun areContentsTheSame(
        oldItem: IdentificationModel,
        newItem: IdentificationModel
    ): Boolean = oldItem == newItem
}
