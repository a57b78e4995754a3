/*
 * A single click listener for the plant detail screen whose action is fixed by the integer type
 * given at construction. 0 clears share images and navigates back, 1 asks for confirmation before
 * deleting, and 2 opens the add-to-my-plants sheet. Any other value shares the page currently
 * shown in the fragment's pager. The fragment's binding, view model and activity are read at click
 * time, not when the listener is built.
 */
package com.syneza.plantdetection.views.dashboard.myPlantsDetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.syneza.plantdetection.views.dialog.AddPlantBottomSheet
import app.databinding.DeleteDialogBindingBase as DialogDeleteMyPlantBinding
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R
import app.util.buildShareText
import app.util.clearShareImages
import app.util.getSimilarImageUrl

/**
 * Each button gets its own instance, and type selects the branch below; a value such as 7 takes
 * the same share path as 3.
 */
class MyPlantDetailClickListener(
    val fragment: MyPlantDetailFragment, val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Share images are cleared through the activity before this destination is popped
                // from the navigation back stack.
                fragment.requireActivity().clearShareImages()
                fragment.findNavController().navigateUp()
            }

            1 -> {
                val activity = fragment.activity
                // fragment.activity is null once the fragment is detached, and the click then does
                // nothing; requireActivity below is reached only after this check.
                if (activity != null) {
                    val builder = AlertDialog.Builder(activity)
                    // The layout is inflated with no parent and attachToRoot false, so it is
                    // attached only through builder.setView.
                    val dialogBinding = DataBindingUtil.inflate<DialogDeleteMyPlantBinding>(
                        LayoutInflater.from(fragment.requireActivity()),
                        R.layout.dialog_delete_my_plant,
                        null,
                        false
                    )
                    builder.setView(dialogBinding.getRoot())
                    val dialog = builder.create()
                    val dialogWidth =
                        fragment.resources.getDimensionPixelSize(R.dimen.update_location_dialog_width)
                    dialogBinding.cancelLayout.setOnClickListener { dialog.dismiss() }
                    // The fragment's static deletePlant receives the dialog as well as the
                    // fragment; dismissing or deleting from inside the layout replaces any default
                    // dialog buttons.
                    dialogBinding.deleteButton.setOnClickListener { MyPlantDetailFragment.deletePlant(fragment, dialog) }
                    // A transparent window background leaves only the inflated layout's own
                    // drawing visible.
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.show()
                    // The width only applies once the dialog is shown
                    dialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }

            2 -> {
                val sheet = AddPlantBottomSheet()
                // The fragment takes the chosen plant type (ItemSelectListener).
                sheet.cachedAdapter = fragment
                // The show call runs on the fragment's lifecycle scope, so it is cancelled if the
                // fragment is destroyed before the coroutine starts.
                fragment.lifecycleScope.launch {
                    // sheet.tag is still null here because the sheet has not been added to any
                    // manager yet.
                    sheet.show(fragment.childFragmentManager, sheet.tag)
                }
            }

            3 -> {
                val safeBinding = fragment.binding
                // The pager page decides which similar image and which text are shared; for
                // example, on page 2 both helpers are called with position 2.
                val position = safeBinding.pager.currentItem

                val data = fragment.viewModel.scanPlant
                if (data != null) {
                    val shareImageUrl = getSimilarImageUrl(data, position)
                    val shareText = buildShareText(data, position, fragment.requireContext())

                    // A page without an image URL shares nothing, and the user gets no message.
                    if (shareImageUrl != null) {
                        fragment.sharePlant(
                            text1 = shareText,
                            text2 = "",
                            pictureUrl = shareImageUrl,
                        )
                    }
                }
            }

            else -> {
                // Any type other than 0 to 3 repeats the sharing done for 3.
                val safeBinding = fragment.binding
                val position = safeBinding.pager.currentItem
                val data = fragment.viewModel.scanPlant
                if (data != null) {
                    val shareImageUrl = getSimilarImageUrl(data, position)
                    val shareText = buildShareText(data, position, fragment.requireContext())

                    if (shareImageUrl != null) {
                        fragment.sharePlant(
                            text1 = shareText,
                            text2 = "",
                            pictureUrl = shareImageUrl,
                        )
                    }
                }
            }
        }
    }
}
