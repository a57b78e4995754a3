/*
 * A repository-backed view model: the dot list lives as long as the view model, and each save runs
 * as its own coroutine.
 */
package app.navigation.args

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.syneza.plantdetection.repository.PlantRepository
import com.syneza.plantdetection.views.dashboard.scanResult.plant.DotSwipeModel
import kotlinx.coroutines.launch

/**
 * The insect result screen's view model: the pager dots and the save of a fresh scan to the scan
 * history (scan_table), as the other result screens do.
 */
class IdentifyInsectViewModel(
    val repository: PlantRepository,
) : ViewModel() {
    /**
     * Starts empty and is kept for the view model's lifetime, so it outlives configuration
     * changes.
     */
    val dotSwipeModels: ArrayList<DotSwipeModel> = arrayListOf()

    /**
     * Failures are printed and swallowed, like the other result screens' saves.
     */
    fun insertInsect(plantInsectModel: ScanPlantInsectModel) {
        // viewModelScope cancels this coroutine when the view model is cleared, so a save started
        // just before leaving may not finish.
        viewModelScope.launch {
            try {
                repository.insertRecentPlant(plantInsectModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
