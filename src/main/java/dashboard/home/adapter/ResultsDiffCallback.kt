/*
 * Lets DiffUtil keep ResultsItem rows tied to their id and skip rebinding a row while its old and
 * new items stay equal.
 */
package dashboard.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.dashboard.home.model.ResultsItem

object ResultsDiffCallback : DiffUtil.ItemCallback<ResultsItem>() {
    override fun areItemsTheSame(oldItem: ResultsItem, newItem: ResultsItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ResultsItem, newItem: ResultsItem): Boolean {
        return oldItem == newItem
    }
}
