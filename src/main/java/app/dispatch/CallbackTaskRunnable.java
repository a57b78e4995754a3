/*
 * Defers a call on an ActionCallback: when run, kind 0 passes it to P.b and any other kind passes
 * it to P.a.
 */
package app.dispatch;

import com.inmobi.media.P;

import callback.ActionCallback;

public final class CallbackTaskRunnable implements Runnable {
    public final int kind;
    public final ActionCallback target;

    public CallbackTaskRunnable(ActionCallback target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ActionCallback target = this.target;
        switch (i) {
            case 0:
                P.b(target);
                return;
            default:
                P.a(target);
                return;
        }
    }
}
