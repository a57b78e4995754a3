/*
 * Click listener for a confirm dialog. Variant 0 only dismisses it. Any other variant calls the
 * dialog's onConfirm callback and then dismisses.
 */
package app.hilt.base;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {

    // 0 dismisses only; any other value runs the confirm action first.
    public final int variant;
    public final ConfirmDialog dialog;

    public ConfirmClickListener(ConfirmDialog confirmDialog, int i) {
        this.variant = i;
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                // The callback runs while the dialog is still showing. If it throws, dismiss() is
                // never reached.
                this.dialog.getOnConfirm().invoke();
                this.dialog.dismiss();
                return;
        }
    }
}
