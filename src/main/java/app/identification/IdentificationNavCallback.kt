/*
 * Packs two no-argument fragment actions into one function, chosen by the code given at
 * construction. Code 0 moves from plant detail to upload. Any other code starts loading and shows
 * the dialog that IdentificationLoadCallback's non-zero code later dismisses.
 */
package app.identification

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.syneza.plantdetection.views.dashboard.scanResult.plant.IdentificationDetailFragment
import plant.identifier.plantparentai.app.R

class IdentificationNavCallback(fragment: IdentificationDetailFragment, action: Int) : Function0<Unit> {
    private val f = fragment
    private val id = action

    override fun invoke() {
        when (id) {
            0 -> {
                val navController = f.findNavController()
                // This action is tied to the plant detail destination, so navigating from anywhere
                // else would throw. Here it is skipped instead.
                val isOnPlantDetail = navController.currentDestination?.id == R.id.home_plant_detail

                if (isOnPlantDetail) {
                    // The flag is set before navigating, so it already holds when upload opens.
                    f.mainViewModel.navigatedToUpload = true
                    val bundle = Bundle()
                    navController.navigate(R.id.action_home_plant_detail_to_home_upload, bundle, null)
                }
            }
            else -> {
                f.mainViewModel.isLoading = true
                f.loadingDialog.show()
            }
        }
    }
}
