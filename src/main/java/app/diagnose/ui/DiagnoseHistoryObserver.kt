/*
 * Handles values delivered to the diagnose history screen, with the type chosen at construction
 * deciding how each value is read. With type 0 the value is a single diagnosis and opens its
 * detail screen. Any other type treats the value as the history list, refreshes the adapter and
 * toggles the empty-state view.
 */
package app.diagnose.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.dashboard.diagnoseHistory.DiagnoseHistoryFragment
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse
import plant.identifier.plantparentai.app.R

class DiagnoseHistoryObserver(
    val fragment: DiagnoseHistoryFragment,

    val type: Int,

    ) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val result = p1 as DiagnosePlantResponse
                val navController = fragment.findNavController()
                // Navigating only from the history destination means a second delivery after the
                // screen has been left does not try this action from another destination.
                if (navController.currentDestination?.id == R.id.diagnose_history) {
                    fragment.sharedViewModel.isMyDiagnoseDetail = true
                    val action = DiagnoseHistoryToHomeAction(result)
                    navController.navigate(action)
                }

            }

            else -> {
                val result = p1 as List<DiagnosePlantResponse>?
                if (result.isNullOrEmpty()) {
                    fragment.binding!!.contentGroup.visibility = View.VISIBLE
                    fragment.diagnoseHistoryAdapter.submitList(ArrayList<Any>())
                } else {
                    fragment.binding!!.contentGroup.visibility = View.GONE
                    fragment.diagnoseHistoryAdapter.submitList(result)
                }

            }
        }


    }
}
