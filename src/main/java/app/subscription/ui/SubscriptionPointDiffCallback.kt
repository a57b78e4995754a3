/*
 * Compares points by full equality for both checks, so a point whose text changes counts as a
 * removal plus an insertion rather than an in-place update.
 */
package app.subscription.ui

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.inAppPurchase.model.SubscriptionPointModel

object SubscriptionPointDiffCallback : DiffUtil.ItemCallback<SubscriptionPointModel>() {

    override fun areContentsTheSame(oldItem: SubscriptionPointModel, newItem: SubscriptionPointModel): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: SubscriptionPointModel, newItem: SubscriptionPointModel): Boolean {
        return oldItem == newItem
    }
}
