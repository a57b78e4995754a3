package app.diagnose.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;

import com.syneza.plantdetection.repository.PlantRepository;

public final class DiagnoseHistoryViewModel extends ViewModel {

    public final PlantRepository repository;
    public final f0_2 mutableState;
    public final f0_2 state;

    public DiagnoseHistoryViewModel(PlantRepository repository) {
        this.repository = repository;

        // mutableState and state are the same object, so a write through either one shows in both.
        f0_2 liveData = new f0_2();
        this.mutableState = liveData;
        this.state = liveData;
    }

}
