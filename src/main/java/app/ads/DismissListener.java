/*
 * A dialog dismiss listener that invokes its Function1 callback with Boolean.FALSE when the dialog
 * closes. It makes no call when the callback is null.
 */
package app.ads;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Function1 callback;

    public DismissListener(BooleanCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
    }
}
