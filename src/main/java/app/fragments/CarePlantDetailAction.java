/*
 * Wraps one of three CarePlantDetailFragment actions in a Kotlin Function0 so it can be passed
 * along and run later, as CarePlantClickListener does through throttleClick. The kind fixed at
 * construction picks the branch: 0 resets PlantApplication.destroyedCount and navigates up, 1 only
 * navigates up, and any other value opens the full-image dialog at index 0. Each branch returns
 * Unit.INSTANCE.
 */
package app.fragments;

import com.syneza.plantdetection.application.PlantApplication;
import com.syneza.plantdetection.views.dashboard.home.fragment.CarePlantDetailFragment;
import com.syneza.plantdetection.views.dashboard.home.model.ResultsItem;

import java.util.Collection;
import java.util.List;

public final class CarePlantDetailAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final CarePlantDetailFragment fragment;
    public final int kind;

    public CarePlantDetailAction(CarePlantDetailFragment carePlantDetailFragment, int i) {
        this.kind = i;
        this.fragment = carePlantDetailFragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CarePlantDetailFragment carePlantDetailFragment = this.fragment;
                int i = CarePlantDetailFragment.defaultIndex;
                // The counter is cleared before navigateUp, so it already reads zero while the
                // back navigation runs.
                PlantApplication.destroyedCount = 0;
                androidx.navigation.fragment.NavHostFragment.findNavController(carePlantDetailFragment).navigateUp();
                return unit;
            case 1:
                CarePlantDetailFragment carePlantDetailFragment2 = this.fragment;
                androidx.navigation.fragment.NavHostFragment.findNavController(carePlantDetailFragment2).navigateUp();
                return unit;
            default:
                CarePlantDetailFragment carePlantDetailFragment3 = this.fragment;
                int i3 = CarePlantDetailFragment.defaultIndex;
                ResultsItem results = carePlantDetailFragment3.getNavArgs().getCareDetail();
                Collection collection = null;
                // getCareDetail may return null, in which case collection stays null and the
                // fallback branch below is taken.
                if (results != null) {
                    collection = results.getImages();
                }
                if (!(collection == null || collection.isEmpty())) {
                    CarePlantDetailFragment carePlantDetailFragment4 = this.fragment;
                    ResultsItem results2 = carePlantDetailFragment4.getNavArgs().getCareDetail();
                    String str = null;
                    List<String> images;
                    if (!(results2 == null || (images = results2.getImages()) == null)) {
                        // Only the first image is passed on. With images ["a.jpg", "b.jpg"], the
                        // dialog gets the one-element list ["a.jpg"].
                        str = (String) images.get(0);
                    }
                    carePlantDetailFragment4.showFullImageDialog(0, java.util.Collections.singletonList(str));
                } else {
                    CarePlantDetailFragment carePlantDetailFragment5 = this.fragment;
                    // With no care detail, or an empty image list, the dialog still opens. It gets
                    // a one-element list holding an empty string rather than an empty list.
                    carePlantDetailFragment5.showFullImageDialog(0, java.util.Collections.singletonList(""));
                }
                return unit;
        }
    }
}
