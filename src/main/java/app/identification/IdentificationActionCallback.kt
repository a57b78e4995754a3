/*
 * Packs two fragment actions into one single-argument function, chosen by the code given at
 * construction. Code 0 saves a plant through the fragment's view model. Any other code clears
 * shared images and leaves the screen.
 */
package app.identification

import androidx.navigation.fragment.findNavController
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.views.dashboard.scanResult.plant.IdentificationDetailFragment
import app.util.clearShareImages
import plant.identifier.plantparentai.app.R

// id 0: plant callback; otherwise: back-press callback
class IdentificationActionCallback(fragment: IdentificationDetailFragment, action: Int) : Function1<Any?, Unit> {
    private val f = fragment
    private val id = action

    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                // A null plant is ignored. A non-null value of another type fails the cast and
                // throws.
                val plant = value as MyPlantModel?
                plant?.let { f.viewModel.savePlant(it) }
            }
            else -> {
                // Images are cleared before the pop, so they are gone even if the upload
                // destination is not on the back stack.
                f.requireActivity().clearShareImages()
                val navController = f.findNavController()
                // Pop back to and including the upload destination
                navController.popBackStack(R.id.home_upload, true)
            }
        }
    }
}
