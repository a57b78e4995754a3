/*
 * Drives a RecyclerView list whose rows are all of one kind, chosen by the viewType constructor
 * argument. That value selects the DiffUtil callback, the layout inflated for every row and the
 * holder class that binds each item. Items are held as Any, so each branch casts the item to the
 * type its holder expects. Every holder is built with a reference to this adapter, so holder code
 * can reach clickCallback and currentList through it. Because getItemViewType is not overridden,
 * every row in one adapter uses the same holder class.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.CardBaseBinding
import app.databinding.CardImageBinding
import app.databinding.CardImageBinding2
import app.databinding.IconTextBaseBinding
import app.databinding.ImageCardBinding3
import app.databinding.PlantInfoBinding
import plant.identifier.plantparentai.app.R
import app.diffadapter.LabelDiffCallback
import app.diffadapter.InsectViewHolder
import app.upload.MushroomDiffCallback
import app.diffadapter.MushroomViewHolder
import app.diffadapter.StringKeyDiffCallback
import app.diffadapter.PlantViewHolder
import app.explore3.PhotoItemDiffCallback
import app.explore3.PhotoViewHolder
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.PhotoItem
import com.syneza.plantdetection.views.dashboard.reminder.model.ReminderTypeModel
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsDiagnose
import app.selection.ReminderTypeHolder
import suggestions.ui.SuggestionDiffCallback
import suggestions.ui.SuggestionViewHolder

// viewType picks the diff callback, the item layout and the view holder
class MultiTypeListAdapter(val clickCallback: (List<Any>, Int) -> Any?, val viewType: Int) :
    ListAdapter<Any, RecyclerView.ViewHolder>(
        when (viewType) {
            /**
             * viewType 0, and any value outside 1 to 6, compares items with StringDiffCallback, so
             * those lists are expected to hold Strings. The cast to ItemCallback<Any> is
             * unchecked, so an item of the wrong type throws only when DiffUtil compares it.
             */
            1 -> PhotoItemDiffCallback
            2 -> LabelDiffCallback
            3 -> MushroomDiffCallback
            4 -> StringKeyDiffCallback
            5 -> ReminderTypeAdapter.TypeDiff
            6 -> SuggestionDiffCallback
            else -> StringDiffCallback
        } as DiffUtil.ItemCallback<Any>
    ) {
    // Branches on the viewType shared by the whole adapter, not on the row. getItem reads the
    // entry at this position from the current list.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {

            0 -> {
                val stringHolder = holder as ItemViewHolder
                // A failed cast or bind is caught and printed, and the holder's views keep
                // whatever they showed before, which for a recycled row is its old content.
                try {
                    stringHolder.bindItem(position, getItem(position) as String)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                val photoHolder = holder as PhotoViewHolder
                try {
                    // The photo and reminder holders take the item first and the position second;
                    // the other holders take the position first.
                    photoHolder.bind(getItem(position) as PhotoItem, position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                val insectHolder = holder as InsectViewHolder
                try {
                    // The insect, mushroom and plant holders all expect String items, matching the
                    // string-keyed diff callbacks chosen for those types.
                    insectHolder.bind(position, getItem(position) as String)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            3 -> {
                val mushroomHolder = holder as MushroomViewHolder
                try {
                    mushroomHolder.bind(position, getItem(position) as String)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            4 -> {
                val plantHolder = holder as PlantViewHolder
                try {
                    plantHolder.bind(position, getItem(position) as String)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            5 -> {
                val reminderHolder = holder as ReminderTypeHolder
                try {
                    // Reminder rows expect ReminderTypeModel, compared by
                    // ReminderTypeAdapter.TypeDiff.
                    reminderHolder.bind(getItem(position) as ReminderTypeModel, position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Every viewType from 6 upward, and any negative one, binds here as a suggestion.
                val suggestionHolder = holder as SuggestionViewHolder
                try {
                    suggestionHolder.bindSuggestion(getItem(position) as SuggestionsDiagnose)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    // The viewType parameter shadows the property. With the default getItemViewType it is always
    // 0, so this.viewType decides which layout and holder are used.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {

            2 -> {
                // Each holder gets this adapter and a binding inflated with attachToParent false,
                // because RecyclerView attaches the row view itself.
                InsectViewHolder(
                    this,
                    DataBindingUtil.inflate<CardBaseBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_insect_gallery,
                        parent,
                        false
                    )
                )
            }
            3 -> {
                MushroomViewHolder(
                    this,
                    DataBindingUtil.inflate<CardImageBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_mushroom_gallery,
                        parent,
                        false
                    )
                )
            }
            4 -> {
                PlantViewHolder(
                    this,
                    DataBindingUtil.inflate<ImageCardBinding3>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_plant_gallery,
                        parent,
                        false
                    )
                )
            }

            5 -> {
                ReminderTypeHolder(
                    this,
                    DataBindingUtil.inflate<IconTextBaseBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_reminder_type,
                        parent,
                        false
                    )
                )
            }

            1 -> {
                PhotoViewHolder(
                    this,
                    DataBindingUtil.inflate<app.databinding.CardImageBinding6>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_photo_gallery,
                        parent,
                        false
                    )
                )
            }
            // ItemViewHolder pairs with StringDiffCallback and binds String items, as the 0 branch
            // of onBindViewHolder expects.
            0 -> {
                ItemViewHolder(
                    this,
                    DataBindingUtil.inflate<CardImageBinding2>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_appearance_picture,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // This fallback must match the else branch of onBindViewHolder, which casts every
                // holder it receives to SuggestionViewHolder.
                SuggestionViewHolder(
                    this,
                    DataBindingUtil.inflate<app.databinding.PlantInfoBinding3>(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_diagnose_detail,
                        parent,
                        false
                    )
                )
            }
        }
    }
}
