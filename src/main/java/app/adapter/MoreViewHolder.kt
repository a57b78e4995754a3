/*
 * Binds one string entry of a similar-items list to a card. The marker "more" reveals the left
 * image, and any other non-empty string goes to Glide as the image source for the right image. A
 * click anywhere on the card calls the adapter's listener.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.databinding.CardImagesBinding
import app.functions.ActionCallback
import app.util.ImageLoader
import plant.identifier.plantparentai.app.R

class MoreViewHolder(
    val adapter: MultiTypeAdapter,
    val binding: CardImagesBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: String) {
        // An empty string matches neither branch, so a recycled holder keeps whatever left-image
        // visibility it had before.
        if (data == "more") {
            binding.leftImage.visibility = View.VISIBLE
        }
        if (data.isNotEmpty() && data != "more") {
            try {
                Glide.with(binding.rightImage)
                    .load(data)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(ImageLoader.loadLottie(R.raw.anim_plant_placeholder_l, binding.root.context))
                    .error(R.drawable.ic_placeholder)
                    .into(binding.rightImage)
                binding.leftImage.visibility = View.GONE
            } catch (e: Exception) {
                binding.leftImage.visibility = View.GONE
                e.printStackTrace()
            }
        }
        binding.root.setOnClickListener { (adapter.listener as? ActionCallback)?.invoke() }
    }


    companion object {
        const val TYPE_MORE = 0
    }

}
