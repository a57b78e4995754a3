/*
 * Routes a dialog button press to one of four static handlers, passing along the dialog and the
 * clicked button index unchanged.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.wa_2;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object obj = this.target;
        // Kinds 0, 1 and 2 treat the target as a JsResult for wa_2.b, wa_2.c and wa_2.a in that
        // order; any other kind needs a NativeAdPresenter, and a wrong target type throws
        // ClassCastException only when clicked.
        switch (kind) {
            case 0:
                wa_2.b((JsResult) obj, dialogInterface, i);
                return;
            case 1:
                wa_2.c((JsResult) obj, dialogInterface, i);
                return;
            case 2:
                wa_2.a((JsResult) obj, dialogInterface, i);
                return;
            default:
                NativeAdPresenter.a((NativeAdPresenter) obj, dialogInterface, i);
                return;
        }
    }
}
