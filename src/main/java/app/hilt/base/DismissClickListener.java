/*
 * Click listener for buttons on the plant-selection sheet. Whatever the variant, a click reads the
 * sheet's INITIAL_STATE constant into a local and then dismisses the sheet.
 */
package app.hilt.base;

import android.view.View;

import com.syneza.plantdetection.views.dialog.SelectPlantBottomSheet;

public final class DismissClickListener implements View.OnClickListener {

    // Selects which button of the sheet this listener is attached to.
    public final int variant;
    public final SelectPlantBottomSheet sheet;

    public DismissClickListener(SelectPlantBottomSheet selectPlantBottomSheet, int i) {
        this.variant = i;
        this.sheet = selectPlantBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Variants 0, 1 and every other value run the same steps, so the variant does not change
        // what a click does.
        switch (this.variant) {
            case 0: {
                int initialState = SelectPlantBottomSheet.INITIAL_STATE;
                this.sheet.dismiss();
                return;
            }
            case 1: {
                int initialState = SelectPlantBottomSheet.INITIAL_STATE;
                this.sheet.dismiss();
                return;
            }
            default: {
                int initialState = SelectPlantBottomSheet.INITIAL_STATE;
                this.sheet.dismiss();
                return;
            }
        }
    }
}
