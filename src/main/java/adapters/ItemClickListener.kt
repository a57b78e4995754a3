/*
 * Sends a row click to the owning adapter's callback. The integer type, fixed at construction,
 * picks the adapter class to cast to and the shape of the call. The listener stores its target and
 * position, so it reports the position it was built with. The type must match the adapter's real
 * class, or the cast throws ClassCastException inside onClick.
 */
package adapters

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import app.selection.LanguageAdapter

// type selects which adapter this click belongs to and how its callback is invoked
class ItemClickListener(val target: ListAdapter<*, *>, val position: Int, val type: Int) :
    View.OnClickListener {

    /**
     * Builds the same listener with the first two arguments swapped, so callers can pass the
     * position first.
     */
    constructor(position: Int, target: ListAdapter<*, *>, type: Int) : this(target, position, type)

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Types 0, 2, 7, 8 and 9 take this same path: the callback gets the adapter's
                // whole current list plus the clicked index.
                val adapter = target as MultiTypeListAdapter
                adapter.clickCallback(adapter.currentList, position)
            }
            1 -> {
                val adapter = target as PlantActionHolder
                adapter.clickCallback(adapter.currentList, position)
            }
            2 -> {
                val adapter = target as MultiTypeListAdapter
                adapter.clickCallback(adapter.currentList, position)
            }
            6 -> {
                val adapter = target as LanguageAdapter
                // Clicking the row that is already selected does nothing. Otherwise the listener
                // gets the new index, then the previous one, for example (4, 1), and only after
                // that does selectedIndex move to 4.
                if (position != adapter.selectedIndex) {
                    @Suppress("UNCHECKED_CAST")
                    (adapter.listener as (Any?, Any?) -> Any?)(position, adapter.selectedIndex)
                    adapter.selectedIndex = position
                }
            }
            7 -> {
                val adapter = target as MultiTypeListAdapter
                adapter.clickCallback(adapter.currentList, position)
            }
            8 -> {
                val adapter = target as MultiTypeListAdapter
                adapter.clickCallback(adapter.currentList, position)
            }
            3 -> {
                // Types 3, 4 and 5 pass only the position to the adapter's listener.
                val adapter = target as MultiTypeAdapter
                adapter.listener(position)
            }
            9 -> {
                val adapter = target as MultiTypeListAdapter
                adapter.clickCallback(adapter.currentList, position)
            }
            4 -> {
                val adapter = target as MultiTypeAdapter
                adapter.listener(position)
            }
            5 -> {
                val adapter = target as MultiTypeAdapter
                adapter.listener(position)
            }
            else -> {
                // Any unlisted type, such as 10 or -1, also expects a MultiTypeAdapter.
                val adapter = target as MultiTypeAdapter
                // Positions 0 and 5 do not trigger the listener
                if (position != 0 && position != 5) {
                    adapter.listener(position)
                }
            }
        }
    }
}
