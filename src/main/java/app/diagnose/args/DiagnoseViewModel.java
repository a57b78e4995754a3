/*
 * ViewModel that keeps the PlantRepository passed to its constructor and a raw-typed item list,
 * which starts empty at construction.
 */
package app.diagnose.args;

import androidx.lifecycle.ViewModel;

import com.syneza.plantdetection.repository.PlantRepository;

import java.util.ArrayList;

public final class DiagnoseViewModel extends ViewModel {

    public final PlantRepository repository;
    public final ArrayList items;

    public DiagnoseViewModel(PlantRepository repository) {
        this.repository = repository;

        this.items = new ArrayList<>();

    }

}
