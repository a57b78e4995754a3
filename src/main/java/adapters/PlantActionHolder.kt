/*
 * kind is fixed at construction and decides the diff callback, the inflated layout and the holder
 * class together. Holders are given this adapter and reach the listener through callback,
 * onPlantClick and clickCallback, which all funnel into invokeListener. previewImages and
 * moreCount are Kotlin properties over the @JvmField fields items and extraCount.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MyPlantDiffCallback
import app.adapter.ResourceIds
import app.databinding.PhotoCardBinding
import app.databinding.PlantListBinding
import com.syneza.plantdetection.database.model.MyPlantModel
import plant.identifier.plantparentai.app.R

/**
 * One adapter for two lists, fixed per instance by kind: 0 the picture tiles of a common problem
 * (image urls, the fourth tile carrying the "+N" overlay of extraCount), 1 the indoor / outdoor
 * plants of My Plants (the third row shows the preview images of the plants beyond it).
 * The listener is the click callback of the list: the pictures get the url list and the position,
 * the plants the tapped plant (and its position when the listener takes two arguments).
 */
class PlantActionHolder(private val listener: Any, val kind: Int) :
    ListAdapter<Any, RecyclerView.ViewHolder>(
        (if (kind == KIND_PICTURES) StringDiffCallback else MyPlantDiffCallback) as DiffUtil.ItemCallback<Any>
    ) {

    /** Preview images of the plants beyond the third row; the last slot is "more". */
    @JvmField
    var items: List<String>? = null

    /** Pictures beyond the fourth tile, shown on it as "+N"; null shows no overlay. */
    @JvmField
    var extraCount: Int? = null

    /**
     * Reads and writes items directly, so both names always hold the same list.
     */
    var previewImages: List<String>?
        get() = items
        set(value) {
            items = value
        }

    var moreCount: Int?
        get() = extraCount
        set(value) {
            extraCount = value
        }

    /** The listener called with an item (or a position) and a second value. */
    @JvmField
    val callback: (Any?, Any?) -> Unit = { first, second -> invokeListener(first, second) }

    /**
     * The same lambda instance as callback.
     */
    @JvmField
    val onPlantClick: (Any?, Any?) -> Unit = callback

    /**
     * Exposes the raw listener, whatever its function type.
     */
    val onPlantReminderClick: Any
        get() = listener

    /**
     * Takes the picture url list and the tapped position, for example (urls, 3) for the fourth
     * tile.
     */
    val clickCallback: (List<Any>, Int) -> Unit = { list, position -> invokeListener(list, position) }

    /**
     * Dispatches by the listener's arity. A two-argument function gets both values, a one-argument
     * function gets only the first, and any other object is ignored without error. The casts are
     * unchecked, so wrong argument types only fail when the listener uses them.
     */
    @Suppress("UNCHECKED_CAST")
    private fun invokeListener(first: Any?, second: Any?) {
        if (listener is Function2<*, *, *>) {
            (listener as (Any?, Any?) -> Unit).invoke(first, second)
        } else if (listener is Function1<*, *>) {
            (listener as (Any?) -> Unit).invoke(first)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any kind other than KIND_PICTURES, not only KIND_PLANTS, gets the plant row.
        return if (kind == KIND_PICTURES) {
            CountViewHolder(
                this,
                DataBindingUtil.inflate<PhotoCardBinding>(inflater, R.layout.item_identify_picture, parent, false)
            )
        } else {
            ResourceIds(
                this,
                DataBindingUtil.inflate<PlantListBinding>(inflater, R.layout.item_indoor_outdoor, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding errors, including a wrong item type, are printed and swallowed, so the row may
        // be left partly bound or not bound at all.
        try {
            if (kind == KIND_PICTURES) {
                (holder as CountViewHolder).bindCount(position, getItem(position) as String)
            } else {
                (holder as ResourceIds).bind(getItem(position) as MyPlantModel, position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val KIND_PICTURES = 0
        const val KIND_PLANTS = 1
    }
}
