/*
 * Runs one of three static M5 calls on the stored target: kind 0 calls M5.b, kind 1 calls M5.a and
 * any other value calls M5.c. The mapping from codes to letters differs from AdTaskRunnable's.
 */
package app.dispatch;

import com.inmobi.media.M5;

public final class MediaStateTaskRunnable implements Runnable {
    public final int kind;
    public final M5 target;

    public MediaStateTaskRunnable(M5 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        M5 target = this.target;
        switch (i) {
            case 0:
                M5.b(target);
                return;
            case 1:
                M5.a(target);
                return;
            default:
                M5.c(target);
                return;
        }
    }
}
