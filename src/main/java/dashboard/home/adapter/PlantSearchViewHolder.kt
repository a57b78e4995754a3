/*
 * Binds one search result row. The item's position in the adapter's list decides whether the row
 * shows a native ad; then the row gets the name, the decoded base64 thumbnail and a click handler
 * tied to the adapter. Bad base64 yields a null bitmap rather than an exception.
 */
package dashboard.home.adapter

import adapters.InsectDetailAdapter
import app.ui.click.DispatchClickListener
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrameBinding
import app.util.hideView
import app.util.showView
import com.syneza.plantdetection.views.dashboard.home.model.PlantSearchItem
import com.hm.admanagerx.AdManager
import timber.log.Timber

class PlantSearchViewHolder(val adapter: InsectDetailAdapter, val binding: FrameBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The position comes from indexOf, which returns the first equal item. An equal duplicate of
     * the fifth item also gets ad handling, and an item missing from the list gets -1, which hides
     * the frame.
     */
    fun bind(item: PlantSearchItem) {
        Log.e("none", "bind: ${adapter.items.indexOf(item)}")
        // The native ad is only shown on the fifth row
        when (adapter.items.indexOf(item)) {
            4 -> {
                if (adapter.adConfigManager.adConfig.adType == "native") {
                    showView(binding.frameView)
                    AdManager.nativeAds.show(adapter.adConfigManager, binding.frameView)
                } else {
                    hideView(binding.frameView)
                }
            }

            else -> hideView(binding.frameView)
        }
        binding.text = item.entityName
        if (item.thumbnail != null) binding.imageView.setImageBitmap(base64ToBitmap(item.thumbnail!!))
        else binding.imageView.setImageBitmap(null)
        binding.root.setOnClickListener(DispatchClickListener(15, item, adapter))
        // The binding's text is a plain field: ask it to draw it again for this row.
        binding.invalidateAll()
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}

/**
 * Base64.decode throws IllegalArgumentException on malformed input, which is caught here; valid
 * base64 that is not an image makes decodeByteArray return null.
 */
private fun base64ToBitmap(base64: String): Bitmap? =
    try {
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: Exception) {
        Timber.tag("base64ToBitmap").e("Invalid base64 image")
        null
    }
