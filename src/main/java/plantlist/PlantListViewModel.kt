/*
 * Loads the user's indoor and outdoor plants from the database into separate LiveData for the list
 * screen. Each suspend loader queries on the IO dispatcher, then posts the rows. Only the
 * read-only LiveData views are exposed to the screen.
 */
package plantlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.repository.PlantRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The full indoor or outdoor list of the user's plants, for the list screen opened from My Plants.
 * Each list stays unset until its loader has run.
 */
class PlantListViewModel(private val plantRepository: PlantRepository) : ViewModel() {

    private val _indoorPlantList = MutableLiveData<List<MyPlantModel>>()
    val indoorPlantList: LiveData<List<MyPlantModel>> = _indoorPlantList

    private val _outdoorPlantList = MutableLiveData<List<MyPlantModel>>()
    val outdoorPlantList: LiveData<List<MyPlantModel>> = _outdoorPlantList

    // Rows of my_plant_table flagged indoor
    suspend fun getIndoorPlant() {
        // postValue hands the list over to the main thread, so this loader can be called from any
        // dispatcher. Each call replaces the previous list.
        _indoorPlantList.postValue(withContext(Dispatchers.IO) { plantRepository.database.getIndoorPlants() })
    }

    // Rows of my_plant_table flagged outdoor
    suspend fun getOutdoorPlant() {
        // The two lists are independent: loading this one leaves the indoor list as it was.
        _outdoorPlantList.postValue(withContext(Dispatchers.IO) { plantRepository.database.getOutdoorPlants() })
    }
}
