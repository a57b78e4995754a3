/*
 * Each slot inflates item_identify_picture into a PreviewHolder. It shows either an image through
 * ImageLoader or the localized More label in place of the image.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import adapters.StringDiffCallback
import app.databinding.PhotoCardBinding
import app.util.ImageLoader
import plant.identifier.plantparentai.app.R

/**
 * The preview images inside the third row of My Plants' indoor / outdoor lists: the first image of
 * each plant beyond the shown rows, the last slot being "more". A tap on any of them runs the
 * row's click task.
 */
class NestedPlantAdapter(private val clickTask: () -> Any?, val kind: Int) :
    ListAdapter<Any, RecyclerView.ViewHolder>(StringDiffCallback as DiffUtil.ItemCallback<Any>) {

    class PreviewHolder(val binding: PhotoCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PreviewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_identify_picture, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as PreviewHolder).binding
        /**
         * Items must be strings; the list is diffed with StringDiffCallback.
         */
        val image = getItem(position) as String
        // An empty slot has no plant behind it and shows nothing.
        if (image == MORE) {
            // A slot equal to MORE hides the image and shows the label instead; an image url that
            // is exactly "more" would also be shown this way.
            binding.imageView.visibility = View.GONE
            binding.titleView.visibility = View.VISIBLE
            binding.titleView.text = binding.root.context.getString(R.string.more)
        } else {
            // INVISIBLE keeps the empty slot's space, unlike GONE.
            binding.imageView.visibility = if (image.isEmpty()) View.INVISIBLE else View.VISIBLE
            // The title is hidden again because a recycled holder may have shown More before.
            binding.titleView.visibility = View.GONE
            if (image.isNotEmpty()) {
                ImageLoader.loadImage(image, binding.imageView)
            }
        }
        /**
         * Set on every bind, which replaces the previous listener of a recycled holder;
         * clickTask's result is ignored.
         */
        binding.root.setOnClickListener { clickTask() }
    }

    companion object {
        const val MORE = "more"
    }
}
