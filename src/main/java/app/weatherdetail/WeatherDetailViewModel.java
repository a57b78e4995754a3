/*
 * View model holding a plant repository, an empty item list and one MutableLiveData.
 */
package app.weatherdetail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.syneza.plantdetection.repository.PlantRepository;

import java.util.ArrayList;

public final class WeatherDetailViewModel extends ViewModel {

    public final PlantRepository repository;
    public final ArrayList items;
    public final MutableLiveData mutableData;
    public final MutableLiveData data;

    public WeatherDetailViewModel(PlantRepository repository) {
        this.repository = repository;
        this.items = new ArrayList();
        this.mutableData = new MutableLiveData();
        // data and mutableData refer to the same object, so a value set through either is seen
        // through both.
        this.data = this.mutableData;
    }
}
