/*
 * ViewModel that holds a PlantRepository and a single MutableLiveData, exposed under two fields.
 */
package app.diagnose.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.syneza.plantdetection.repository.PlantRepository;

public final class DiagnoseHistoryViewModel extends ViewModel {

    public final PlantRepository repository;
    public final MutableLiveData mutableState;
    public final MutableLiveData state;

    public DiagnoseHistoryViewModel(PlantRepository repository) {
        this.repository = repository;

        // mutableState and state refer to the same object, so a value set through either is seen
        // by observers of both.
        MutableLiveData liveData = new MutableLiveData();
        this.mutableState = liveData;
        this.state = liveData;
    }

}
