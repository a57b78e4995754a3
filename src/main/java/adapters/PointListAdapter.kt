/*
 * Inflates item_identify_point rows, and each IdentifyPointViewHolder binds one string. The holder
 * is given this adapter, which carries the usePointStyle flag.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ImageTextItemBinding
import plant.identifier.plantparentai.app.R

/**
 * The bullet points of a common problem (how to identify it, its causes, how to prevent it). With
 * usePointStyle (isHighlighted) the bullets are drawn as circles in the point colour.
 */
class PointListAdapter : ListAdapter<String, IdentifyPointViewHolder>(StringDiffCallback) {

    @JvmField
    var usePointStyle = false

    /**
     * Alias of usePointStyle. Set it before submitList or call notifyDataSetChanged, because the
     * setter does not redraw rows that are already bound.
     */
    var isHighlighted: Boolean
        get() = usePointStyle
        set(value) {
            usePointStyle = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdentifyPointViewHolder =
        IdentifyPointViewHolder(
            this,
            DataBindingUtil.inflate<ImageTextItemBinding>(
                LayoutInflater.from(parent.context), R.layout.item_identify_point, parent, false
            )
        )

    override fun onBindViewHolder(holder: IdentifyPointViewHolder, position: Int) {
        // Binding errors are printed and swallowed so that one bad item does not crash the list.
        try {
            holder.bindPoint(getItem(position))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
