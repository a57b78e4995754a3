/*
 * Binds one SelectPlantModel row. The name and selection go through data binding, the photo
 * through Glide with a placeholder on error, and a tap goes to the adapter's listener.
 */
package wd

import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiTypeAdapter
import app.functions.ActionCallback
import app.databinding.ImageItemBaseBinding
import app.util.getPlantImage
import app.util.getPlantName
import com.bumptech.glide.Glide
import com.syneza.plantdetection.views.dashboard.reminder.model.SelectPlantModel
import plant.identifier.plantparentai.app.R

/**
 * A plant of the reminder's plant picker: its picture and name, marked while it is selected.
 */
class ReminderPlantViewHolder(
    val adapter: MultiTypeAdapter,
    val binding: ImageItemBaseBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SelectPlantModel, position: Int) {
        // A row without a plant returns before anything is set, so a recycled view keeps its
        // previous contents and click handler.
        val plant = item.myPlantModel ?: return
        binding.mTextValue = getPlantName(plant)
        binding.mEnableValue = item.isSelected
        binding.invalidateAll()
        binding.executePendingBindings()
        Glide.with(binding.imageView)
            .load(getPlantImage(plant))
            .error(R.drawable.ic_placeholder)
            .into(binding.imageView)
        // A tap on the row goes to the adapter's listener (the editor opens the plant picker).
        binding.root.setOnClickListener { (adapter.listener as? ActionCallback)?.invoke() }
    }
}
