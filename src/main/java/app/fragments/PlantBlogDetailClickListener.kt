/*
 * Handles clicks for PlantBlogDetailFragment, with the action chosen by mode at construction. Mode
 * 0 hands off to the fragment's blog interstitial. Mode 1 navigates to the upload screen. Any
 * other mode builds a share of the current blog through ShareManager. Both the navigation and
 * share paths first confirm the nav controller is on plant_blog_detail.
 */
package app.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import com.syneza.plantdetection.util.SharableItem
import com.syneza.plantdetection.util.ShareManager
import com.syneza.plantdetection.views.dashboard.expertChat.CallbackDispatcher
import com.syneza.plantdetection.views.dashboard.home.fragment.PlantBlogDetailFragment
import androidx.navigation.fragment.findNavController
import plant.identifier.plantparentai.app.R

class PlantBlogDetailClickListener(
    val fragment: PlantBlogDetailFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(button: View?) {
        when (mode) {

            0 -> {
                run {
                    fragment.showBlogInterstitialAd()
                }
            }

            1 -> {
                // Go to the upload screen
                run {
                    // Because run is inline, this return exits onClick itself; a null destination
                    // ends the click with no action.
                    val destId = fragment.findNavController().currentDestination?.id
                        ?: return
                    // The action id belongs to plant_blog_detail, so a tap arriving after the
                    // screen has changed is ignored.
                    if (destId != R.id.plant_blog_detail) return
                    // The empty bundle sends no arguments to the upload screen.
                    val bundle = Bundle()
                    fragment.findNavController().navigate(
                        R.id.action_plant_blog_detail_to_home_upload,
                        bundle,
                        null
                    )
                }
            }

            else -> {
                // Share the article
                run {
                    val destId = fragment.findNavController().currentDestination?.id
                        ?: return
                    if (destId != R.id.plant_blog_detail) return
                    // If the blog argument, icon, title or detail is null, the click ends without
                    // sharing.
                    val blog = fragment.navArgsLazy.plantBlogDetail ?: return
                    val icon = blog.icon ?: return
                    val title = blog.title ?: return
                    val detail = blog.detail ?: return
                    val ctx: Context = fragment.requireContext()
                    // share_app_header is filled with the blog title and the app_play_url string
                    // as its two format arguments.
                    val formatted = fragment.getString(
                        R.string.share_app_header, title,
                        fragment.getString(R.string.app_play_url)
                    )
                    // PlantBlogDetailCallback in mode 2 takes its else branch, which sets
                    // mainViewModel.isSharing and shows the loading dialog.
                    ShareManager(ctx).shareItem(
                        SharableItem(formatted, detail, icon),
                        PlantBlogDetailCallback(fragment, 2),
                        CallbackDispatcher(fragment, 2)
                    )
                }
            }
        }
    }
}
