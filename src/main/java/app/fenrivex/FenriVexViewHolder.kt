/*
 * Holds a row's two text views, looked up once when the holder is created so that each bind reuses
 * them.
 */
package app.fenrivex

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import plant.identifier.plantparentai.app.R

class FenriVexViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val nameView: TextView = itemView.findViewById(R.id.tvTrackerName)
    val detailsView: TextView = itemView.findViewById(R.id.tvTrackerDetails)
}
