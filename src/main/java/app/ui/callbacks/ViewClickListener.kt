/*
 * Handles clicks on the added-plant detail screen, using an action code fixed for each listener.
 * Code 0 clears shared images and navigates up, and code 1 opens a delete-confirmation dialog.
 * Code 2 shares the plant's name, description and first similar image. Code 3 and every other code
 * throttle a SuggestionImageTask with mode 1 or 0.
 */
package app.ui.callbacks

import androidx.navigation.fragment.findNavController

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.DeleteDialogBindingBase
import app.di.ClickActionRunnable
import androidx.appcompat.app.AlertDialog
import app.ui.click.DispatchClickListener
import app.util.clearShareImages
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.util.ShareManager
import com.syneza.plantdetection.util.SharableItem
import com.syneza.plantdetection.views.dashboard.addedPlantDetail.AddedPlantDetailFragment
import com.syneza.plantdetection.views.dashboard.addedPlantDetail.PlantDetailDialogHandler
import plant.identifier.plantparentai.app.R

class ViewClickListener(val fragment: AddedPlantDetailFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Shared images are cleared before navigateUp, while the activity is still
                // reachable.
                fragment.requireActivity().clearShareImages()
                // Leave the screen through the fragment's navigation controller.
                fragment.findNavController().navigateUp()
            }
            1 -> {
                // With no attached activity the dialog is not shown at all.
                fragment.activity?.let { sharedActivity ->
                    val dialogBuilder = AlertDialog.Builder(sharedActivity)
                    val statusDialog = DataBindingUtil.inflate<DeleteDialogBindingBase>(
                        LayoutInflater.from(fragment.requireActivity()),
                        R.layout.dialog_delete_my_plant,
                        null,
                        false
                    )
                    dialogBuilder.setView(statusDialog.root)
                    val dialog = dialogBuilder.create()
                    val width = fragment.resources.getDimensionPixelSize(R.dimen.update_location_dialog_width)
                    // Cancel uses DialogClickListener code 0. Delete hands the dialog to
                    // DispatchClickListener code 3 together with the fragment, so that path can
                    // dismiss it.
                    statusDialog.cancelLayout.setOnClickListener(DialogClickListener(dialog, 0))
                    statusDialog.deleteButton.setOnClickListener(DispatchClickListener(3, fragment, dialog))
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.show()
                    // The width is applied after show(), once the dialog window exists. A null
                    // window skips both the transparent background and the width.
                    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
            2 -> {
                val data: MyPlantModel? = fragment.args.addedPlantDetail
                // A missing plant, suggestion or name turns into the literal text "null" through
                // toString rather than failing.
                val name = data?.suggestionsItem?.name.toString()
                // Only the first similar image is shared; a null or empty list or a null url
                // becomes the text "null".
                val plantImage = data?.suggestionsItem?.similarImages?.firstOrNull()?.url.toString()
                val description = data?.suggestionsItem?.details?.description?.value.toString()
               // The play-store link comes from a string resource and follows the fixed message on
               // its own line.
               val shareMSG = "I found out it's called $name using Plant Scanner. Give the app a try too!\n${fragment.getString(R.string.app_play_url)}\n\n"

                // ClickActionRunnable code 3 and PlantDetailDialogHandler code 2 receive
                // ShareManager's callbacks for this share.
                ShareManager(fragment.requireContext()).shareItem(
                    SharableItem(
                        shareMSG,
                        description,
                        plantImage
                    ), ClickActionRunnable(fragment, 3), PlantDetailDialogHandler(fragment, 2)
                )
            }
            3 -> {
                // No task is queued when the args hold no plant. throttleClick limits how often
                // repeated taps run the task.
                fragment.args.addedPlantDetail?.let {
                    fragment.mainViewModel.throttleClick(SuggestionImageTask(it, fragment, 1))
                }
            }
            else -> {
                fragment.args.addedPlantDetail?.let {
                    fragment.mainViewModel.throttleClick(SuggestionImageTask(it, fragment, 0))
                }
            }
        }
    }
}
