/*
 * Captures a target, a key-event callback, a timestamp, a flag and an oa_2 state, so that an
 * a0_2.a call can run later. The kind code decides whether the callback is passed on as an
 * Activity or as a View, which selects between two a0_2.a overloads.
 */
package app.dispatch;

import android.app.Activity;
import android.view.View;

import com.inmobi.media.a0_2;
import com.inmobi.media.oa_2;

public final class KeyEventTaskRunnable implements Runnable {
    public final android.view.KeyEvent.Callback callback;
    public final oa_2 eventState;
    public final boolean flag;
    public final int kind;
    public final long timestamp;
    public final a0_2 target;

    public KeyEventTaskRunnable(a0_2 target, android.view.KeyEvent.Callback callback, long timestamp, boolean flag, oa_2 eventState, int i) {
        this.kind = i;
        this.target = target;
        this.callback = callback;
        this.timestamp = timestamp;
        this.flag = flag;
        this.eventState = eventState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        android.view.KeyEvent.Callback callback = this.callback;
        switch (i) {
            case 0:
                // Kind 0 requires the callback to be an Activity and any other kind requires a
                // View; a mismatch throws ClassCastException only when run, not at construction.
                a0_2.a(this.target, (Activity) callback, this.timestamp, this.flag, this.eventState);
                return;
            default:
                a0_2.a(this.target, (View) callback, this.timestamp, this.flag, this.eventState);
                return;
        }
    }
}
