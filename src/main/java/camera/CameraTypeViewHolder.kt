/*
 * Draws a scan-mode row from its model and sets or removes its tap on every bind, because a
 * recycled row can move between titled modes and empty slots.
 */
package camera

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import adapters.MultiTypeAdapter
import app.databinding.SingleTextBinding
import com.syneza.plantdetection.views.dashboard.upload.model.CameraModeModel

/**
 * One scan mode of the camera screen's mode strip (plant, disease, insect, mushroom). The selected
 * mode shows bold and opaque; a tap hands the row's position to the adapter's listener. A mode
 * without a title is an empty slot at either end of the strip and takes no tap.
 */
class CameraTypeViewHolder(
    val adapter: MultiTypeAdapter,
    val binding: SingleTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CameraModeModel, position: Int) {
        binding.textView.text = item.title
        binding.textView.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
        // Unselected modes are dimmed to 60% opacity, so the selected one stands out.
        binding.textView.alpha = if (item.isSelected) 1.0f else 0.6f
        if (item.title.isEmpty()) {
            // Both the listener and the clickable flag are cleared, because a recycled row that
            // last held a titled mode would otherwise still react.
            binding.root.setOnClickListener(null)
            binding.root.isClickable = false
        } else {
            // Setting a listener makes the view clickable again, which undoes the reset of a row
            // that was an empty slot before. The listener receives the position bound here.
            binding.root.setOnClickListener(View.OnClickListener { adapter.listener(position) })
        }
    }
}
