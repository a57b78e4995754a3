package app.ads;

import android.content.DialogInterface;

import functions.UnaryFunction;

/**
 * Sends false on dismiss; with ShowListener the callback follows dialog visibility.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final UnaryFunction callback;

    public DismissListener(BooleanCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        UnaryFunction callback = this.callback;
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
    }
}
