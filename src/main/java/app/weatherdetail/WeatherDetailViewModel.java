package app.weatherdetail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;

import com.syneza.plantdetection.repository.PlantRepository;

import java.util.ArrayList;

public final class WeatherDetailViewModel extends ViewModel {

    public final PlantRepository repository;
    public final ArrayList items;
    public final f0_2 mutableData;
    public final f0_2 data;

    public WeatherDetailViewModel(PlantRepository repository) {
        this.repository = repository;
        this.items = new ArrayList();
        this.mutableData = new f0_2();
        // data is the same instance as mutableData, not a copy, so a write through one is seen
        // through the other.
        this.data = this.mutableData;
    }
}
