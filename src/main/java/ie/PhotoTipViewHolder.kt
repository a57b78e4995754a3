/*
 * Binds one photo tip page by picking the image resource and hint text that match the adapter's
 * scan mode. The mode is read from the adapter on every bind, so a change of mode shows once pages
 * are bound again.
 */
package ie

import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiTypeAdapter
import app.databinding.IconTextBinding
import app.util.buildLinkedText
import com.syneza.plantdetection.views.dashboard.home.model.HomeNavigation
import com.syneza.plantdetection.views.dashboard.upload.model.PhotoTipModel

/**
 * One page of the photo tips: the picture and the hints for the scan mode the adapter was given
 * (plant, insect, diagnosis or mushroom), each hint marked good or bad.
 */
class PhotoTipViewHolder(
    val adapter: MultiTypeAdapter,
    val binding: IconTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PhotoTipModel) {
        // Any listener value other than the three named modes, null included, falls back to the
        // plain plant image and description.
        val (image, hints) = when (adapter.listener) {
            HomeNavigation.INSECT_IDENTIFY -> item.imageInsect to item.descriptionInsect
            HomeNavigation.DIAGNOSE -> item.imageDiagnose to item.descriptionDiagnose
            HomeNavigation.MUSHROOM -> item.imageMushroom to item.descriptionMushroom
            else -> item.image to item.description
        }
        binding.iconView.setImageResource(image)
        // The hints become the label text only after buildLinkedText has turned them into text for
        // this view's context.
        binding.labelView.text = buildLinkedText(binding.root.context, hints)
    }
}
