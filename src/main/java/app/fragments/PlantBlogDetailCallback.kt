package app.fragments

import app.functions.ActionCallback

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
) : ActionCallback {

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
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
                fragment.activity?.let { act ->
                    if (fragment.isAdded) act.clearShareImages()
                }
                fragment.findNavController().popBackStack()
            }
            else -> {
                // isSharing is set before the loading dialog appears.
                fragment.mainViewModel.isSharing = true
                fragment.loadingDialog.show()
            }
        }
        return Unit
    }
}
