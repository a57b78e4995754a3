/*
 * Tells DiffUtil how to compare CommonProblemModel rows: rows with the same title count as the
 * same item, and they are unchanged only when the whole models are equal.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.dashboard.drariRia.adapter.model.CommonProblemModel

object CommonProblemDiffCallback : DiffUtil.ItemCallback<CommonProblemModel>() {
    override fun areItemsTheSame(
        oldItem: CommonProblemModel,
        newItem: CommonProblemModel
    ): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(
        oldItem: CommonProblemModel,
        newItem: CommonProblemModel
    ): Boolean {
        return oldItem == newItem
    }
}
