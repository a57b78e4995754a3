/*
 * Wraps a c7 and runs one of four static c7 actions on it when executed: kind 0 runs a, 1 runs d,
 * 2 runs e, and anything else runs b, so kind numbers don't follow method letters.
 */
package app.dispatch;

import com.inmobi.media.c7;

public final class ServiceActionRunnable implements Runnable {

    public final int kind;

    public final c7 target;

    public ServiceActionRunnable(c7 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        c7 target = this.target;
        switch (i) {
            case 0:
                c7.a(target);
                return;
            case 1:
                c7.d(target);
                return;
            case 2:
                c7.e(target);
                return;
            default:
                c7.b(target);
                return;
        }
    }
}
