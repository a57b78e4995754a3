/*
 * Delegates a view tree's pre-draw callback to d3_2.a for kind 0 or to t_2.a otherwise, returning
 * that call's boolean as is; under ViewTreeObserver, false cancels the current drawing pass.
 */
package app.dispatch;

import android.view.ViewTreeObserver;

import com.inmobi.media.d3_2;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onPreDraw() {

        int i = this.kind;
        Object obj = this.target;

        switch (i) {
            case 0:
                return d3_2.a((d3_2) obj);
            default:
                return com.vungle.ads.internal.t_2.a((com.vungle.ads.internal.t_2) obj);
        }
    }
}
