/*
 * Packs two fragment reactions into one two-argument function, chosen by the code given at
 * construction. Code 0 takes an image list and a start position and hands them to the view model
 * as a task. Any other code ends loading with a success flag and a message.
 */
package app.identification

import app.util.showToast
import com.syneza.plantdetection.views.dashboard.scanResult.plant.IdentificationDetailFragment
import app.ui.callbacks.FragmentTask

// id 0: image list callback; otherwise: loading result callback (success flag, error message)
class IdentificationLoadCallback(fragment: IdentificationDetailFragment, index: Int) : Function2<Any?, Any?, Unit> {
    private val f = fragment
    private val id = index

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        when (id) {
            0 -> {
                // A mismatched or null argument makes these casts throw.
                val images = first as List<String>
                val startPos = second as Int
                f.mainViewModel.throttleClick(FragmentTask(f, images, startPos, 9))
            }
            else -> {
                val success = first as Boolean
                val errorMessage = second as String
                // Both outcomes close the loading dialog, and only a failure also shows the
                // message.
                if (success) {
                    f.loadingDialog.dismiss()
                } else {
                    f.loadingDialog.dismiss()
                    f.requireContext().showToast(errorMessage)
                }
            }
        }
    }
}
