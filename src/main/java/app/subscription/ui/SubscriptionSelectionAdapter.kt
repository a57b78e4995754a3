/*
 * Lists subscription plans in one of two layouts, chosen once per adapter by the constructor's
 * view type rather than per item. Both holders read the shared selectedIndex while binding. On a
 * click they write it back, trigger a full rebind and then call onItemClick with the tapped
 * position.
 */
package app.subscription.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PriceItemBinding
import app.databinding.SelectableItemBindingBase as SelectableItemBinding
import androidx.databinding.DataBindingUtil
import plant.identifier.plantparentai.app.R
import app.subscription.model.PlanItem

class SubscriptionSelectionAdapter(
    private val viewType: Int,
    @JvmField val onItemClick: (position: Int) -> Unit
) : ListAdapter<PlanItem, RecyclerView.ViewHolder>(
    // Only view type 1 uses the horizontal selection callback
    if (viewType != 1)
        VerticalSubscriptionDiffCallback
    else SubscriptionSelectionDiffCallback
) {

    /**
     * Position of the highlighted plan. It starts at 0, so the first row shows as selected until a
     * tap changes it, and it is compared with raw positions, not item identities.
     */
    @JvmField var selectedIndex: Int = 0

    /**
     * The type argument is ignored: 0 inflates the vertical price layout, and any other value
     * inflates the selectable card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SubscriptionSelectionViewHolder.DEFAULT_VIEW_TYPE -> {
                val binding: PriceItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_subscription_selection_vertical,
                    parent,
                    false
                )
                VerticalSubscriptionViewHolder(this, binding)
            }

            else -> {
                val binding: SelectableItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_subscription_selection,
                    parent,
                    false
                )
                SubscriptionSelectionViewHolder(this, binding)
            }
        }

    }

    /**
     * The cast matches the holder built by the same branch in onCreateViewHolder. An exception
     * from bind is printed and swallowed, so the row keeps whatever was set before it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            SubscriptionSelectionViewHolder.DEFAULT_VIEW_TYPE -> {
                val viewHolder = holder as VerticalSubscriptionViewHolder
                try {
                    viewHolder.bind(getItem(position), position)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            else -> {
                val viewHolder = holder as SubscriptionSelectionViewHolder
                try {
                    viewHolder.bind(getItem(position), position)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
