/*
 * One holder for two layouts. The caller must use the bind that matches the binding it passed,
 * since each bind casts the binding and a mismatch throws ClassCastException.
 */
package blog

import adapters.MultiTypeAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardTextBinding
import app.databinding.DetailTextBinding
import app.ui.click.DispatchClickListener
import com.syneza.plantdetection.views.dashboard.home.model.BlogPointModel

/**
 * A point of a blog article. In an article's text list (DetailTextBinding) it shows its title, and
 * its detail line while it has one; as a picture card of MultiTypeAdapter (CardTextBinding) it
 * shows its picture, title and detail, and a tap hands its picture to the adapter's listener.
 */
class BlogPointViewHolder(val adapter: MultiTypeAdapter?, val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Used for the text list, whose rows set no click listener and so need no adapter.
     */
    constructor(binding: DetailTextBinding) : this(null, binding)

    fun bind(item: BlogPointModel) {
        val textBinding = binding as DetailTextBinding
        textBinding.secondaryText = item.title
        textBinding.primaryText = item.detail
        // A null or empty detail turns the flag off.
        textBinding.enabledFlag = !item.detail.isNullOrEmpty()
        textBinding.invalidateAll()
        textBinding.executePendingBindings()
    }

    fun bind(item: BlogPointModel, position: Int) {
        val cardBinding = binding as CardTextBinding
        // The item's icon goes into the card's title variable and its title into subtitle.
        cardBinding.title = item.icon
        cardBinding.subtitle = item.title
        cardBinding.description = item.detail
        cardBinding.invalidateAll()
        cardBinding.executePendingBindings()
        cardBinding.root.setOnClickListener(DispatchClickListener(18, item, adapter))
    }
}
