package app.subscription.ui

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.inAppPurchase.model.SubscriptionFeatureModel

object SubscriptionFeatureDiffCallback : DiffUtil.ItemCallback<SubscriptionFeatureModel>() {

    /**
     * The feature model is compared as a whole, so any changed field redraws the row.
     */
    override fun areContentsTheSame(oldItem: SubscriptionFeatureModel, newItem: SubscriptionFeatureModel): Boolean {
        return oldItem == newItem
    }

    /**
     * Features are matched by their title, so rows with an equal title are treated as the same item.
     */
    override fun areItemsTheSame(oldItem: SubscriptionFeatureModel, newItem: SubscriptionFeatureModel): Boolean {
        return oldItem.title == newItem.title
    }
}
