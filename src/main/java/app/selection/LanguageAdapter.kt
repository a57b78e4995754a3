/*
 * One ListAdapter serves three single-choice lists. Kind, fixed at construction, picks the holder,
 * the layout and the item type cast at bind time for every row. Rows are diffed by identity, and
 * the choice is exposed as the field selectedIndex to Java and as selectedPosition to Kotlin.
 */
package app.selection

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base2.LanguageItem
import app.base2.LanguageViewHolder
import app.databinding.ImageCardBaseBinding
import app.databinding.ImageTitleBinding
import app.plant.model.AddPlantTypeModel
import app.databinding.SelectableCardBinding
import com.syneza.plantdetection.views.dashboard.reminder.model.SelectPlantModel
import plant.identifier.plantparentai.app.R

/**
 * The single-choice rows of one list, fixed per instance by kind: 0 the plants of the reminder's
 * plant picker (SelectPlantModel), 1 the languages (LanguageItem), 2 the places of the
 * add-to-my-plants sheet (AddPlantTypeModel). A tap hands the listener the row and the previous
 * choice (three arguments for kinds 0 and 1, position and previous position for kind 2);
 * selectedIndex is the chosen row, -1 while none is chosen.
 */
class LanguageAdapter(@JvmField val listener: Any, val kind: Int) :
    ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiff) {

    @JvmField
    var selectedIndex = -1

    /**
     * Kotlin-side alias of selectedIndex; it holds no state of its own.
     */
    var selectedPosition: Int
        get() = selectedIndex
        set(value) {
            selectedIndex = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any kind other than 0 or 2, including 1, gets the language row.
        return if (kind == KIND_PLANTS) {
            SelectPlantHolder(
                this,
                DataBindingUtil.inflate<SelectableCardBinding>(inflater, R.layout.item_select_plant, parent, false)
            )
        } else if (kind == KIND_PLANT_TYPES) {
            AddPlantTypeHolder(
                this,
                DataBindingUtil.inflate<ImageTitleBinding>(inflater, R.layout.item_add_plant_type, parent, false)
            )
        } else {
            LanguageViewHolder(
                this,
                DataBindingUtil.inflate<ImageCardBaseBinding>(inflater, R.layout.item_language, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A row whose item does not match the kind's type throws ClassCastException, which is
        // printed and leaves the row unbound.
        try {
            if (kind == KIND_PLANTS) {
                (holder as SelectPlantHolder).bind(getItem(position) as SelectPlantModel, position)
            } else if (kind == KIND_PLANT_TYPES) {
                (holder as AddPlantTypeHolder).bind(getItem(position) as AddPlantTypeModel, position)
            } else {
                (holder as LanguageViewHolder).bind(getItem(position) as LanguageItem, position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Rows are the same object kept in place and re-marked, so identity decides sameness. */
    object ItemDiff : DiffUtil.ItemCallback<Any>() {
        /**
         * Because sameness is by identity, a replaced row object counts as a removal plus an
         * insertion, not a change.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }

    /**
     * KIND_LANGUAGES is never tested directly, since every unmatched kind falls through to the
     * language branch.
     */
    companion object {
        const val KIND_PLANTS = 0
        const val KIND_LANGUAGES = 1
        const val KIND_PLANT_TYPES = 2
    }
}
