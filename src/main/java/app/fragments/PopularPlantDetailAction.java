/*
 * Wraps back navigation for PopularPlantDetailFragment in a Kotlin Function0. Kind 0 also resets
 * PlantApplication.resumedCount before navigating up, and any other kind only navigates up. Both
 * branches return Unit.INSTANCE.
 */
package app.fragments;

import com.syneza.plantdetection.application.PlantApplication;
import com.syneza.plantdetection.views.dashboard.home.fragment.PopularPlantDetailFragment;

public final class PopularPlantDetailAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final PopularPlantDetailFragment fragment;
    public final int kind;

    public PopularPlantDetailAction(PopularPlantDetailFragment popularPlantDetailFragment, int i) {
        this.kind = i;
        this.fragment = popularPlantDetailFragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                PopularPlantDetailFragment popularPlantDetailFragment = this.fragment;
                int i = PopularPlantDetailFragment.DEFAULT_INDEX;
                // The counter is zeroed before navigateUp, so it already reads zero while the back
                // navigation runs.
                PlantApplication.resumedCount = 0;
                androidx.navigation.fragment.NavHostFragment.findNavController(popularPlantDetailFragment).navigateUp();
                return unit;
            default:
                PopularPlantDetailFragment popularPlantDetailFragment2 = this.fragment;
                // Any kind other than 0, negative values included, takes this plain back
                // navigation.
                androidx.navigation.fragment.NavHostFragment.findNavController(popularPlantDetailFragment2).navigateUp();
                return unit;
        }
    }
}
