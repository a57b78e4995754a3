/*
 * Shows a list of ad tracking records, one row per AdAnalyticsTracker, with each row's title and
 * total request count. The adapter reads the items list it was given directly, so changes to that
 * list appear only after the caller notifies the adapter.
 */
package app.fenrivex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker
import plant.identifier.plantparentai.app.R

class FenriVexAdapter(val items: ArrayList<AdAnalyticsTracker>) :
    RecyclerView.Adapter<FenriVexViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FenriVexViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ad_tracker, parent, false)
        return FenriVexViewHolder(view)
    }

    override fun onBindViewHolder(holder: FenriVexViewHolder, position: Int) {
        val item = items[position]
        holder.nameView.text = item.adsTitle
        holder.detailsView.text =
            item.totalRequests.toString()
    }

    override fun getItemCount(): Int = items.size
}
