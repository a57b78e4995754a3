/*
 * Runs as a no-argument callback once the user confirms, and looks up the history page among the
 * fragment's children.
 */
package common

import com.syneza.plantdetection.views.dashboard.myPlants.MyPlantFragment
import com.syneza.plantdetection.views.dashboard.myPlants.fragment.HistoryPagerFragment

/**
 * The confirmed "delete history" of the My Plants header: the history page (if it has been
 * created) clears the scan history and its list shows the result.
 */
class DeleteConfirmListener(private val fragment: MyPlantFragment) : () -> Unit {

    /**
     * Only the first history page found is used; when none has been created, nothing is deleted.
     */
    override fun invoke() {
        fragment.childFragmentManager.fragments
            .filterIsInstance<HistoryPagerFragment>()
            .firstOrNull()
            ?.viewModel
            ?.deleteAllHistory()
    }
}
