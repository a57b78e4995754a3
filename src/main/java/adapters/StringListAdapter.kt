/*
 * Builds each row in code as a vertical LinearLayout holding a TextView and a divider View, then
 * binds only the text and the divider's visibility.
 */
package adapters

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A plain list of texts (the treatment points of a diagnosis: chemical, biological, prevention).
 * With showDivider each row but the last is followed by a thin line.
 */
class StringListAdapter : ListAdapter<String, StringListAdapter.TextRowHolder>(StringDiffCallback) {

    /**
     * Changing this does not rebind rows already on screen; set it before submitting the list.
     */
    var showDivider = false

    class TextRowHolder(root: LinearLayout, val text: TextView, val divider: View) :
        RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextRowHolder {
        val context = parent.context
        /**
         * Converts dp to pixels: with density 2.0, the 8 dp padding becomes 16 px.
         */
        val density = context.resources.displayMetrics.density
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val text = TextView(context).apply {
            val padding = (8 * density).toInt()
            setPadding(0, padding, 0, padding)
        }
        val divider = View(context).apply {
            setBackgroundColor(0x1F000000)
            // The divider height is the density truncated to an int, with a minimum of 1 px:
            // density 0.75 gives 1 px and 2.625 gives 2 px.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxOf(1, density.toInt()))
        }
        root.addView(text)
        root.addView(divider)
        return TextRowHolder(root, text, divider)
    }

    override fun onBindViewHolder(holder: TextRowHolder, position: Int) {
        holder.text.text = getItem(position)
        // With 4 rows, positions 0 to 2 show the divider and position 3 hides it; a row is checked
        // again only when it is rebound.
        holder.divider.visibility =
            if (showDivider && position < itemCount - 1) View.VISIBLE else View.GONE
    }
}
