/*
 * Shares the similar-plant image on the visible pager page with a message built from the same
 * response. Both action codes run the same steps. The page index picks the image URL and the
 * message, so both describe the same entry.
 */
package app.identification

import app.ui.click.ClickableItemHolder
import app.util.buildShareMessage
import app.util.getSimilarImageUrlFromResponse
import com.syneza.plantdetection.views.dashboard.scanResult.plant.IdentificationDetailFragment

class IdentificationShareCallback(fragment: IdentificationDetailFragment, action: Int) : ClickableItemHolder() {
    private val f = fragment
    private val id = action
    override fun onClicked() {
        when (id) {
            0 -> {
                // The binding is force-unwrapped, so a click after the view is destroyed throws.
                val index = f.binding!!.viewPager.currentItem
                // Without identification details, nothing is shared.
                f.navArgs.identificationDetails?.let { data ->
                    val url = getSimilarImageUrlFromResponse(data, index)
                    val message = buildShareMessage(data, index, f.requireContext())
                    // The message is built first, but nothing is shared when no URL exists for
                    // this index.
                    url?.let { f.sharePlant(it, message) }
                }
            }
            else -> {
                // This branch repeats the first with the same page index and data.
                val index = f.binding!!.viewPager.currentItem
                f.navArgs.identificationDetails?.let { data ->
                    val url = getSimilarImageUrlFromResponse(data, index)
                    val message = buildShareMessage(data, index, f.requireContext())
                    url?.let { f.sharePlant(it, message) }
                }
            }
        }
    }
}
