package app.fragments

import app.util.clearShareImages
import com.syneza.plantdetection.application.PlantApplication
import com.syneza.plantdetection.views.dashboard.home.fragment.PlantBlogDetailFragment
import androidx.navigation.fragment.findNavController

/**
 * Action callback for PlantBlogDetailFragment.
 *
 *   0 — resets `PlantApplication.createdCount`, clears share images and pops
 *       the back stack.
 *   1 — clears share images and pops the back stack.
 *   other — flags the main view model and shows the loading dialog.
 */
class PlantBlogDetailCallback(
    val fragment: PlantBlogDetailFragment,
    val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                @Suppress("UNUSED_EXPRESSION") PlantBlogDetailFragment.callInterstitialId
                // Only mode 0 resets createdCount. Otherwise it matches mode 1.
                PlantApplication.createdCount = 0
                // Images are cleared only while the fragment is attached. With no activity, this
                // step is skipped.
                fragment.activity?.let { act ->
                    if (fragment.isAdded) act.clearShareImages()
                }
                // The back stack is popped even when images were not cleared.
                fragment.findNavController().popBackStack()
            }
            1 -> {
                @Suppress("UNUSED_EXPRESSION") PlantBlogDetailFragment.callInterstitialId
                fragment.activity?.let { act ->
                    if (fragment.isAdded) act.clearShareImages()
                }
                fragment.findNavController().popBackStack()
            }
            else -> {
                @Suppress("UNUSED_EXPRESSION") PlantBlogDetailFragment.callInterstitialId
                // isSharing is set before the loading dialog appears.
                fragment.mainViewModel.isSharing = true
                fragment.loadingDialog.show()
            }
        }
    }
}
