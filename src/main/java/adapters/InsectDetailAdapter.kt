/*
 * Binds plant search results into a RecyclerView. Each row inflates item_search_result and gets a
 * PlantSearchViewHolder, which is given this adapter and with it items, adConfigManager and
 * onItemClick. Rows are diffed by PlantSearchDiffCallback, cast to an item callback over Any.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrameBinding
import com.hm.admanagerx.AdConfigManager
import com.syneza.plantdetection.views.dashboard.home.model.PlantSearchItem
import dashboard.home.adapter.PlantSearchDiffCallback
import dashboard.home.adapter.PlantSearchViewHolder
import plant.identifier.plantparentai.app.R

/**
 * The plant search results: one row per found plant (name and thumbnail), the fifth row also
 * holding the search native ad. A tap passes the plant's access token and name to [onItemClick].
 */
class InsectDetailAdapter(val onItemClick: (String, String) -> Unit) :
    ListAdapter<Any, RecyclerView.ViewHolder>(PlantSearchDiffCallback as DiffUtil.ItemCallback<Any>) {

    /** The rows as last submitted; the holders find a row's position in it. */
    val items: MutableList<Any> = ArrayList()

    val adConfigManager: AdConfigManager = AdConfigManager.SEARCH_NATIVE_AD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same layout, so viewType is ignored.
        val binding: FrameBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_search_result, parent, false
        )
        return PlantSearchViewHolder(this, binding)
    }

    /**
     * Each item must be a PlantSearchItem and each holder a PlantSearchViewHolder; anything else
     * throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlantSearchViewHolder).bind(getItem(position) as PlantSearchItem)
    }
}
