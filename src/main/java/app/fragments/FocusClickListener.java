/*
 * Handles clicks by kind. Kinds 0 and 1 do nothing, and every other kind moves focus to the
 * clicked view.
 */
package app.fragments;

import android.view.View;

import com.syneza.plantdetection.views.dashboard.home.fragment.PopularPlantDetailFragment;
import com.syneza.plantdetection.views.dashboard.home.fragment.SearchPlantFragment;

public final class FocusClickListener implements View.OnClickListener {
    public final int kind;

    public FocusClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Consumes the click without further action.
                int i = PopularPlantDetailFragment.DEFAULT_INDEX;
                return;
            case 1:
                // Consumes the click without further action.
                int i2 = SearchPlantFragment.DEFAULT_VALUE;
                return;
            default:
                int i3 = SearchPlantFragment.DEFAULT_VALUE;
                // The return value of requestFocus is ignored, so a view that cannot take focus
                // leaves the click with no visible effect.
                view.requestFocus();
                return;
        }
    }
}
