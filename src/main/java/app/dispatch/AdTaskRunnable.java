/*
 * Runs one of three no-argument rc_2 static calls on the stored target. Kind 0 calls c and kind 1
 * calls a, while every other value, including negatives, falls through to b.
 */
package app.dispatch;

import com.inmobi.media.rc_2;

public final class AdTaskRunnable implements Runnable {
    public final int kind;
    public final rc_2 target;

    public AdTaskRunnable(rc_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        rc_2 target = this.target;
        switch (i) {
            case 0:
                rc_2.c(target);
                return;
            case 1:
                rc_2.a(target);
                return;
            default:
                rc_2.b(target);
                return;
        }
    }
}
