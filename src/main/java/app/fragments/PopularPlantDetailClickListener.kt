/*
 * Handles clicks for PopularPlantDetailFragment, with the action chosen by mode. Mode 0 calls the
 * fragment's showInterstitialAd. Any other mode builds an AlertDialog from the
 * dialog_delete_my_plant layout. It wires the layout's cancel and delete views to
 * DialogClickListener modes 6 and 7, then shows the dialog at a fixed width.
 */
package app.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.DeleteDialogBindingBase
import app.ui.callbacks.DialogClickListener
import com.syneza.plantdetection.views.dashboard.home.fragment.PopularPlantDetailFragment
import plant.identifier.plantparentai.app.R

class PopularPlantDetailClickListener(
    val fragment: PopularPlantDetailFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(button: View?) {
        when (mode) {

            0 -> {
                run {
                    PopularPlantDetailFragment.DEFAULT_INDEX
                    fragment.showInterstitialAd()
                }
            }

            else -> {
                // Show the delete-plant dialog
                run {
                    PopularPlantDetailFragment.DEFAULT_INDEX
                    // Because run is inline, this return leaves onClick when the fragment has no
                    // activity, so no dialog is built.
                    val act = fragment.activity ?: return
                    val builder = AlertDialog.Builder(act)
                    // The layout is inflated with no parent and not attached, since
                    // builder.setView places it in the dialog.
                    val dialogBinding = DataBindingUtil.inflate<DeleteDialogBindingBase>(
                        LayoutInflater.from(fragment.requireActivity()),
                        R.layout.dialog_delete_my_plant, null, false
                    )
                    builder.setView(dialogBinding.root)
                    val dialog = builder.create()
                    // The width is read in pixels from a dimension resource.
                    val width = fragment.resources.getDimensionPixelSize(
                        R.dimen.update_location_dialog_width
                    )
                    // Both listeners need the created dialog, so they are attached only after
                    // create().
                    dialogBinding.cancelLayout.setOnClickListener(
                        DialogClickListener(dialog, 6)
                    )
                    dialogBinding.deleteButton.setOnClickListener(
                        DialogClickListener(dialog, 7)
                    )
                    // A transparent window background leaves only the inflated layout drawn.
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.show()
                    // The window is sized after show(), to the fixed width and to its content
                    // height.
                    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
        }
    }
}
