/*
 * Binds one common problem into its data-binding tile and routes taps to the shared adapter
 * through a dispatch listener.
 */
package app.diagnose

import adapters.MultiTypeAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBaseBinding2
import app.ui.click.DispatchClickListener
import com.syneza.plantdetection.views.dashboard.drariRia.adapter.model.CommonProblemModel

/**
 * A common problem tile of the diagnose tab: its picture and title; a tap opens the problem
 * through the adapter's listener (with its position in the list).
 */
class CommonProblemsViewHolder(val adapter: MultiTypeAdapter, val binding: ItemBaseBinding2) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CommonProblemModel) {
        binding.label = item.title
        binding.text = item.icon
        // invalidateAll followed by executePendingBindings applies the new title and icon at once,
        // so a recycled tile does not keep showing the previous problem until the next frame.
        binding.invalidateAll()
        binding.executePendingBindings()
        binding.root.setOnClickListener(DispatchClickListener(7, item, adapter))
    }
}
