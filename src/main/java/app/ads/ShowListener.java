/*
 * A dialog show listener that invokes its Function1 callback with Boolean.TRUE when the dialog
 * appears. It makes no call when the callback is null.
 */
package app.ads;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class ShowListener implements DialogInterface.OnShowListener {
    public final Function1 callback;

    public ShowListener(BooleanCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
    }
}
