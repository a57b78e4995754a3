/*
 * Routes clicks on a CarePlantDetailFragment view by kind. Kind 0 hands a CarePlantDetailAction of
 * kind 2, which opens the full-image dialog, to the main view model's throttleClick. Every other
 * kind calls showCareInterAd directly.
 */
package app.fragments;

import android.view.View;

import com.syneza.plantdetection.views.dashboard.home.fragment.CarePlantDetailFragment;

public final class CarePlantClickListener implements View.OnClickListener {
    public final CarePlantDetailFragment fragment;
    /**
     * Picks the onClick branch. Only 0 is special-cased, so any other value, including a negative
     * one, shows the ad.
     */
    public final int kind;

    public CarePlantClickListener(CarePlantDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CarePlantDetailFragment carePlantDetailFragment = this.fragment;
                int i = CarePlantDetailFragment.defaultIndex;
                carePlantDetailFragment.getMainViewModel().throttleClick(new CarePlantDetailAction(carePlantDetailFragment, 2));
                return;
            default:
                CarePlantDetailFragment carePlantDetailFragment2 = this.fragment;
                int i2 = CarePlantDetailFragment.defaultIndex;
                carePlantDetailFragment2.showCareInterAd();
                return;
        }
    }
}
