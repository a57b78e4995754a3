/*
 * Provides two callbacks for the plant-detail fragment. One forwards a list selection to the view
 * model's click throttle; the other closes the loading dialog after a delete and shows the error
 * message on failure.
 */
package app.navigation2

import app.ui.callbacks.FragmentTask
import app.util.showToast
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.syneza.plantdetection.views.dashboard.myPlantsDetail.MyPlantDetailFragment

class PlantDetailCallback(
    private val fragment: MyPlantDetailFragment
) : (List<ScanPlantInsectModel?>, Int) -> Unit {
    override fun invoke(
        p1: List<ScanPlantInsectModel?>,
        p2: Int
    ) {
        // The list, the position and the fixed value 5 are wrapped in a task that is handed to
        // throttleClick rather than run directly.
        fragment.mainViewModel.throttleClick(
            FragmentTask(
                fragment,
                p1,
                p2,
                5
            )
        )
    }
}

class PlantDeleteCallback(
    private val fragment: MyPlantDetailFragment
) : (Boolean, String) -> Unit {
    override fun invoke(
        p1: Boolean,
        errorMessage: String
    ) {
        if (p1) {
            fragment.loadingDialog.dismiss()
        } else {
            fragment.loadingDialog.dismiss()
            fragment.requireContext().showToast(errorMessage)
        }
    }
}
