/*
 * Routes a click on the identification detail screen by the integer type given at construction: 1
 * opens the add-plant bottom sheet, 0 clears shared images and leaves the screen by popping the
 * back stack, and any other value shows a delete confirmation dialog. The dialog's cancel and
 * delete buttons get their own listeners, and each one is handed the dialog instance.
 */
package com.syneza.plantdetection.views.dashboard.scanResult.plant

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.callbacks.DialogClickListener
import app.ui.click.DispatchClickListener
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.syneza.plantdetection.views.dialog.AddPlantBottomSheet
import app.databinding.DeleteDialogBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R
import app.util.clearShareImages

/**
 * The type is fixed for each instance, so every button that needs different behaviour gets its own
 * listener.
 */
class DetailClickListener(
    private val fragment: IdentificationDetailFragment,
    private val type:Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            1 -> {
                showAddPlantSheet(fragment)
            }

            0 -> {
                fragment.requireActivity().clearShareImages()
                // Passing true also removes the home_upload entry itself, not only the
                // destinations stacked above it.
                fragment.findNavController()
                    .popBackStack(R.id.home_upload, true)
            }

            else -> {
                showDeleteAlert(fragment)
            }
        }
    }

    private fun showAddPlantSheet(fragment: IdentificationDetailFragment) {
        val addPlantBottomSheet = AddPlantBottomSheet()
        // The sheet's cachedAdapter is set only when the fragment has an activeFragment; otherwise
        // the sheet keeps its default.
        fragment.activeFragment?.let {
            addPlantBottomSheet.cachedAdapter = it
        }
        // Showing inside lifecycleScope ties the call to the fragment's lifecycle, so it is
        // cancelled if the fragment is destroyed first.
        fragment.lifecycleScope.launch {
            addPlantBottomSheet.show(fragment.childFragmentManager, addPlantBottomSheet.tag)
        }
    }

    private fun showDeleteAlert(fragment: IdentificationDetailFragment) {
        // A detached fragment has no activity, so no dialog is built.
        val activity = fragment.activity ?: return
        val materialAlertDialog = MaterialAlertDialogBuilder(activity)
        // The layout is inflated with no parent and without attaching, because the dialog hosts it
        // through setView.
        val alertDialogDeleteBinding: DeleteDialogBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(fragment.requireActivity()),
                R.layout.dialog_delete_my_plant,
                null,
                false
            )
        materialAlertDialog.setView(alertDialogDeleteBinding.root)
        // The dialog is created before the buttons are wired so both listeners can receive this
        // instance.
        val alertDialog =  materialAlertDialog.create()
        alertDialogDeleteBinding.cancelLayout.setOnClickListener(DialogClickListener(alertDialog, 10))
        alertDialogDeleteBinding.deleteButton.setOnClickListener(
            DispatchClickListener(
                29,
                fragment,
                alertDialog
            )
        )
        // The transparent window background lets the inflated layout's own background show in
        // place of the default dialog frame.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
    }
}
