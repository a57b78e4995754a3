package app.hilt.base;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.syneza.plantdetection.views.dialog.AddPlantBottomSheet;
import com.syneza.plantdetection.views.dialog.CommonProblemBottomSheet;
import com.syneza.plantdetection.views.dialog.LanguageDialog;
import com.syneza.plantdetection.views.dialog.LightInfoBottomDialog;
import com.syneza.plantdetection.views.dialog.RatingDialog;
import com.syneza.plantdetection.views.dialog.RatingExitDialog;
import com.syneza.plantdetection.views.dialog.SelectPlantBottomSheet;

/**
 * Runnable shared by several dialogs; the variant names the dialog it serves, and every branch
 * does the same thing to the behavior.
 */
public final class CollapseSheetRunnable implements Runnable {

    // Selects which dialog class this runnable belongs to.
    public final int variant;
    public final BottomSheetBehavior behavior;

    public CollapseSheetRunnable(BottomSheetBehavior bottomSheetBehavior, int i) {
        this.variant = i;
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void run() {
        // All branches, including default, collapse the behavior (setState(STATE_COLLAPSED)), so
        // any variant outside 0 to 5 acts like the last one.
        switch (this.variant) {
            case 0: {
                // The collapsed state is the same in every branch, so changing it here changes
                // only this variant.
                this.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return;
            }
            case 1: {
                this.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return;
            }
            case 2: {
                this.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return;
            }
            case 3: {
                this.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return;
            }
            case 4: {
                this.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return;
            }
            case 5: {
                this.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return;
            }
            default: {
                this.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return;
            }
        }
    }
}
