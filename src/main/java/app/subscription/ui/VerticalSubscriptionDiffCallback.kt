/*
 * This is the adapter's diff callback for every view type other than 1. Plans match by title, and
 * their contents by full equality.
 */
package app.subscription.ui

import androidx.recyclerview.widget.DiffUtil
import app.subscription.model.PlanItem

object VerticalSubscriptionDiffCallback : DiffUtil.ItemCallback<PlanItem>() {

    override fun areContentsTheSame(oldItem: PlanItem, newItem: PlanItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: PlanItem, newItem: PlanItem): Boolean {
        return oldItem.title == newItem.title
    }
}
