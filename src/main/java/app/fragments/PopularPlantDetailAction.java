package app.fragments;

import com.syneza.plantdetection.application.PlantApplication;
import com.syneza.plantdetection.views.dashboard.home.fragment.PopularPlantDetailFragment;

/**
 * Kind 0 resets the popular-detail counter before popping back; any other kind only pops back.
 */
public final class PopularPlantDetailAction implements zg.a_2 {
    public final PopularPlantDetailFragment fragment;
    public final int kind;

    public PopularPlantDetailAction(PopularPlantDetailFragment popularPlantDetailFragment, int i) {
        this.kind = i;
        this.fragment = popularPlantDetailFragment;
    }

    @Override
    public final Object invoke() {
        mg.n_2 unit = mg.n_2.a;
        switch (this.kind) {
            case 0:
                PopularPlantDetailFragment popularPlantDetailFragment = this.fragment;
                int i = PopularPlantDetailFragment.DEFAULT_INDEX;
                // Reset before navigating so the counter starts from zero on the next visit.
                PlantApplication.popularPlantDetailCounter = 0;
                com.bumptech.glide.e_2.j(popularPlantDetailFragment).o();
                return unit;
            default:
                PopularPlantDetailFragment popularPlantDetailFragment2 = this.fragment;
                int i2 = PopularPlantDetailFragment.DEFAULT_INDEX;
                com.bumptech.glide.e_2.j(popularPlantDetailFragment2).o();
                return unit;
        }
    }
}
