/*
 * Lets DiffUtil match CommonProblemModel list items and decide whether a matched item needs
 * rebinding.
 */
package app.diagnose

import androidx.recyclerview.widget.DiffUtil

import com.syneza.plantdetection.views.dashboard.drariRia.adapter.model.CommonProblemModel

object DiagnosisDiffCallback : DiffUtil.ItemCallback<CommonProblemModel>() {
    /**
     * Titles act as identity, so two problems with the same title count as one item.
     */
    override fun areItemsTheSame(oldItem: CommonProblemModel, newItem: CommonProblemModel): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: CommonProblemModel, newItem: CommonProblemModel): Boolean {
        return oldItem == newItem
    }
}
