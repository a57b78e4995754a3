/*
 * Fills one scan-history card from a stored scan. For each kind flag that is true (plant, insect,
 * mushroom), it takes the first suggestion name as the caption and sets that kind's badge. It then
 * loads the first input image through Glide, with a Lottie placeholder and an error drawable for
 * that kind. A click on the anchor view hands the scan model and the adapter to a
 * DispatchClickListener.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.databinding.CardImageItemBinding
import app.util.ImageLoader
import plant.identifier.plantparentai.app.R
import adapters.MultiTypeAdapter
import app.ui.click.DispatchClickListener

class ScanResultViewHolder(
    val listener: MultiTypeAdapter,
    val binding: CardImageItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: ScanPlantInsectModel) {
        // title and image start empty and are overwritten only by a branch that finds data, so a
        // later true flag with no suggestions keeps an earlier branch's title.
        var title = ""
        var image = ""
        if (data.isPlant == true) {
            // Takes the first suggestion only; an empty list leaves the title empty, and a null name
            // becomes the text "null".
            data.plantModel?.result?.classification?.suggestions?.takeIf { it.isNotEmpty() }?.let { title = it[0]?.name.toString() }
            data.plantModel?.input?.images?.takeIf { it.isNotEmpty() }?.let { image = it[0].toString() }

            binding.primaryImage.setImageResource(R.drawable.ic_plant_badge)

            loadImage(
                R.drawable.ic_placeholder,
                ImageLoader.loadLottie(R.raw.anim_plant_placeholder_m, binding.root.context),
                image
            )

        }
        // The flags are not exclusive. When several are true, each branch runs and the badge ends
        // as the last kind's. The last loadImage call targets the same view, so its request
        // replaces the earlier one.
        if (data.isInsect == true) {
            data.insectModel?.result?.classification?.suggestions?.takeIf { it.isNotEmpty() }?.let { title = it[0]?.name.toString() }
            data.insectModel?.input?.images?.takeIf { it.isNotEmpty() }?.let { image = it[0].toString() }

            binding.primaryImage.setImageResource(R.drawable.ic_insect_badge)

            loadImage(
                R.drawable.ic_insect_placeholder,
                ImageLoader.loadLottie(
                    R.raw.ic_insect_placeholder_animation,
                    binding.root.context
                ),
                image
            )
        }
        if (data.isMushroom == true) {
            data.mushroomModel?.result?.classification?.suggestions?.takeIf { it.isNotEmpty() }?.let { title = it[0]?.name.toString() }
            data.mushroomModel?.input?.images?.takeIf { it.isNotEmpty() }?.let { image = it[0].toString() }

            binding.primaryImage.setImageResource(R.drawable.ic_mushroom_badge)

            loadImage(
                R.drawable.ic_mushroom_placeholder,
                ImageLoader.loadLottie(R.raw.anim_mushroom_placeholder, binding.root.context),
                image
            )

        }
        binding.captionText.text = title
        // The whole model is passed, so the click handler gets the ScanPlantInsectModel itself,
        // not the derived title or image.
        binding.anchorView.setOnClickListener(DispatchClickListener(22, listener, data))
    }

    /**
     * Shows the Lottie loader while fetching and placeholderRes if the load fails; an exception
     * thrown while starting the request is printed and the view is left as it was.
     */
    fun loadImage(placeholderRes: Int, loader: LottieDrawable, image: String) {
        try {
            Glide.with(binding.secondaryImage)
                .load(image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(loader)
                .error(placeholderRes)
                .into(binding.secondaryImage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val TYPE_SCAN = 0
    }

}
