package app.ads;

import android.content.DialogInterface;

import functions.UnaryFunction;

/**
 * Sends true to the callback when the dialog shows; a null callback is ignored.
 */
public final class ShowListener implements DialogInterface.OnShowListener {
    public final UnaryFunction callback;

    public ShowListener(BooleanCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        UnaryFunction callback = this.callback;
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
    }
}
