/*
 * A callback that, when invoked, pops the given fragment off its navigation back stack. Mode 0
 * also zeroes PlantApplication.pausedCount first, and every other mode only pops.
 */
package app.explore2;

import com.syneza.plantdetection.application.PlantApplication;
import com.syneza.plantdetection.views.dashboard.exploreDetail.ExploreDetailFragment;

import kotlin.Unit;

public final class ExploreDetailClearTask implements kotlin.jvm.functions.Function0<Object> {

    public final int mode;
    public final ExploreDetailFragment fragment;

    public ExploreDetailClearTask(ExploreDetailFragment exploreDetailFragment, int mode) {
        this.mode = mode;
        this.fragment = exploreDetailFragment;
    }

    /**
     * Returns Unit.INSTANCE because the Kotlin Function0 contract expects a value.
     * findNavController throws if the fragment is not hosted by a NavHostFragment.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int currentMode = this.mode;
        ExploreDetailFragment exploreDetailFragment = this.fragment;
        switch (currentMode) {
            case 0:
                // Mode 0 also resets the application counter before navigating back.
                int value = ExploreDetailFragment.DEFAULT_VALUE;
                PlantApplication.pausedCount = 0;
                androidx.navigation.fragment.NavHostFragment.findNavController(exploreDetailFragment).popBackStack();
                return unit;
            default:
                int defaultValue = ExploreDetailFragment.DEFAULT_VALUE;
                androidx.navigation.fragment.NavHostFragment.findNavController(exploreDetailFragment).popBackStack();
                return unit;
        }
    }
}
