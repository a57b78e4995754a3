/*
 * ViewModel holding a PlantRepository supplied at construction and an untyped item list that
 * starts empty.
 */
package app.ui2;

import androidx.lifecycle.ViewModel;

import com.syneza.plantdetection.repository.PlantRepository;

import java.util.ArrayList;

public final class ScanViewModel extends ViewModel {

    public final PlantRepository repository;
    public final ArrayList items = new ArrayList<>();

    public ScanViewModel(PlantRepository repository) {
        this.repository = repository;
    }
}
