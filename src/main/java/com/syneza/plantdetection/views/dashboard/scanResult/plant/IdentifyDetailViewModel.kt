/*
 * Holds the identification detail screen's state and runs its database work in viewModelScope, so
 * coroutines still pending are cancelled when the ViewModel is cleared. A lookup posts its result
 * to plantLiveData. Inserts, updates and deletes catch and print any exception instead of
 * reporting it. Recent scans go through plantRepository and saved plants through
 * myPlantRepository. addMyPlant builds a saved plant from the chosen suggestion, so scanPlant and
 * suggestionIndex must be set before it is called.
 */
package com.syneza.plantdetection.views.dashboard.scanResult.plant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.syneza.plantdetection.repository.PlantRepository
import com.syneza.plantdetection.views.dashboard.home.model.MyPlantTypeEnum
import kotlinx.coroutines.launch

class IdentifyDetailViewModel(
    private val plantRepository: PlantRepository,
    private val myPlantRepository: PlantRepository,
) : ViewModel() {
    /**
     * Can hold null, since whatever the repository returns is posted unchanged.
     */
    val plantLiveData = MutableLiveData<MyPlantModel?>()
    /**
     * Kept in the ViewModel so the selection state survives configuration changes.
     */
    val selectedItems = ArrayList<DotSwipeModel>()
    var scanPlant: ScanPlantInsectModel? = null
    /**
     * Must be a valid index into the scan's suggestions list when addMyPlant runs, because get is
     * called on it directly and outside any try.
     */
    var suggestionIndex = 0
    var isSaved = false

    fun getMyPlantById(plantId: String?) {
        viewModelScope.launch {
            // With postValue, a value not yet delivered is replaced by a later post, so observers
            // may see only the newest result.
            plantLiveData.postValue(myPlantRepository.getMyPlantById(plantId))
        }
    }

    fun insertPlant(plantInsectModel: ScanPlantInsectModel?) {
        viewModelScope.launch {
            try {
                // A null model launches the coroutine but writes nothing.
                plantInsectModel?.let { plantRepository.insertRecentPlant(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun updatePlant(plantInsectModel: ScanPlantInsectModel?) {
        viewModelScope.launch {
            try {
                plantInsectModel?.let { plantRepository.updateRecentPlant(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun addMyPlant(myPlantTypeEnum: MyPlantTypeEnum) {
        // The model is null when scanPlant is unset. For INDOOR, isIndoor is true and isOtherPlant
        // and isOutdoor are false. The suggestion's id and the whole suggestion come from the same
        // index.
        val model = scanPlant?.let { scanModel ->
            MyPlantModel(
                timeMilliSecond = scanModel.timeMilliSecond,
                suggestionId = scanModel.plantModel?.result?.classification?.suggestions?.get(
                    suggestionIndex
                )?.id,
                isOtherPlant = myPlantTypeEnum == MyPlantTypeEnum.OTHER,
                isIndoor = myPlantTypeEnum == MyPlantTypeEnum.INDOOR,
                isOutdoor = myPlantTypeEnum == MyPlantTypeEnum.OUTDOOR,
                input = scanModel.plantModel?.input,
                suggestionsItem = scanModel.plantModel?.result?.classification?.suggestions?.get(
                    suggestionIndex
                )
            )
        }
        // Only the insert runs in the coroutine; the model is built on the calling thread, where
        // an indexing error is not caught.
        model?.let {
            viewModelScope.launch {
                try {
                    myPlantRepository.insertMyPlant(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Stores a plant the screen already built, as addMyPlant does for the selected suggestion.
     */
    fun savePlant(myPlant: MyPlantModel) {
        viewModelScope.launch {
            try {
                myPlantRepository.insertMyPlant(myPlant)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Removes the saved plant made from the suggestion with this id.
     */
    fun removeMyPlant(suggestionId: String) {
        viewModelScope.launch {
            try {
                // Nothing is deleted when no saved plant matches. The lookup and the delete run in
                // one coroutine, so the delete acts on the row that was just found.
                myPlantRepository.getMyPlantBySuggestionId(suggestionId)?.let { myPlantRepository.deleteMyPlant(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun deleteMyPlant(myPlant: MyPlantModel) {
        viewModelScope.launch {
            try {
                myPlantRepository.deleteMyPlant(myPlant)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
