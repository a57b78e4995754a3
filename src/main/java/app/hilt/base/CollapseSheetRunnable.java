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
 * Runnable shared by several dialogs; the variant only selects which dialog's constant is read,
 * and every branch does the same thing to the behavior.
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
        // All branches, including default, call H(4) on the behavior, so any variant outside 0 to
        // 5 acts like the last one.
        switch (this.variant) {
            case 0: {
                // The constant read into a local is never used; only the static access to the
                // dialog class remains.
                int defaultPosition = AddPlantBottomSheet.DEFAULT_POSITION;
                // The argument 4 is the same in every branch, so changing it here changes only
                // this variant.
                this.behavior.H(4);
                return;
            }
            case 1: {
                int defaultIndex = CommonProblemBottomSheet.defaultIndex;
                this.behavior.H(4);
                return;
            }
            case 2: {
                int defaultPosition = LanguageDialog.DEFAULT_POSITION;
                this.behavior.H(4);
                return;
            }
            case 3: {
                int defaultPosition = LightInfoBottomDialog.DEFAULT_POSITION;
                this.behavior.H(4);
                return;
            }
            case 4: {
                int initialState = RatingDialog.INITIAL_STATE;
                this.behavior.H(4);
                return;
            }
            case 5: {
                int initialState = RatingExitDialog.INITIAL_STATE;
                this.behavior.H(4);
                return;
            }
            default: {
                int initialState = SelectPlantBottomSheet.INITIAL_STATE;
                this.behavior.H(4);
                return;
            }
        }
    }
}
