/*
 * Drives a RecyclerView with one layout per adapter instance. The viewType given at construction
 * picks the diff callback and the holder that onCreateViewHolder builds, and onBindViewHolder
 * switches on the same value to cast the holder and the item. TYPE_SIMILAR pairs String items with
 * MoreViewHolder, and TYPE_REMINDER_PLANT pairs SelectPlantModel items with
 * ReminderPlantViewHolder. Every other value pairs PhotoTipModel items with PhotoTipViewHolder.
 */
package app.adapter

import plant.identifier.plantparentai.app.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import adapters.StringDiffCallback
import com.syneza.plantdetection.views.dashboard.home.model.HomeNavigation
import com.syneza.plantdetection.views.dashboard.reminder.model.SelectPlantModel
import com.syneza.plantdetection.views.dashboard.upload.model.PhotoTipModel
import app.databinding.CardImagesBinding
import app.databinding.IconTextBinding
import app.databinding.ImageItemBaseBinding
import ie.PhotoTipDiffCallback
import ie.PhotoTipViewHolder
import wd.ReminderPlantViewHolder
import wd.SelectPlantDiffCallback
import app.functions.ActionCallback

class MultiTypeAdapter private constructor(val viewType: Int,
                       var listener: Any?,
                       callback: DiffUtil.ItemCallback<Any>,
) : ListAdapter<Any, RecyclerView.ViewHolder>(callback) {
    /**
     * No-argument form: the HOME_MENU layout (photo tips), with HomeNavigation.IDENTIFY stored as
     * the listener and PhotoTipDiffCallback as the differ.
     */
    constructor() : this(HOME_MENU, HomeNavigation.IDENTIFY, PhotoTipDiffCallback as DiffUtil.ItemCallback<Any>)

    /**
     * The callback is cast unchecked to ItemCallback<Any>, so submitted items must match it:
     * SelectPlantModel for TYPE_REMINDER_PLANT, String for any other viewType passed here.
     */
    constructor(listener: ActionCallback, viewType: Int) : this(
        viewType,
        listener,
        if (viewType != TYPE_REMINDER_PLANT) StringDiffCallback as DiffUtil.ItemCallback<Any> else SelectPlantDiffCallback as DiffUtil.ItemCallback<Any>
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            TYPE_SIMILAR -> {
                // This holder cast holds because onCreateViewHolder switches on the same viewType.
                // Only the item cast inside the try can throw, and then the row stays unbound and
                // the error is printed.
                holder as MoreViewHolder
                try {
                    val item = getItem(position) as String
                    holder.bind(item)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            TYPE_REMINDER_PLANT -> {
                holder as ReminderPlantViewHolder
                try {
                    val item = getItem(position) as SelectPlantModel
                    holder.bind(item, position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                holder as PhotoTipViewHolder
                try {
                    val item = getItem(position) as PhotoTipModel
                    holder.bind(item)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The viewType argument is ignored (getItemViewType is not overridden, so it is always 0);
        // the adapter-wide viewType picks the holder.
        return when (this.viewType) {
            TYPE_SIMILAR -> MoreViewHolder(
                this,
                DataBindingUtil.inflate<CardImagesBinding>(inflater, R.layout.item_more_plant, parent, false)
            )

            TYPE_REMINDER_PLANT -> ReminderPlantViewHolder(
                this,
                DataBindingUtil.inflate<ImageItemBaseBinding>(inflater, R.layout.item_reminder_plant_list, parent, false)
            )

            else -> PhotoTipViewHolder(
                this,
                DataBindingUtil.inflate<IconTextBinding>(inflater, R.layout.layout_photo_tip, parent, false)
            )
        }
    }


    companion object {
        const val HOME_MENU = 2
        const val TYPE_REMINDER_PLANT = 1
        const val TYPE_SIMILAR = 0
    }
}
