/*
 * Defers a call on a ya_2 target: kind 0 runs ya_2.a and any other kind runs ya_2.b. The
 * constructor takes the kind first, unlike MediaStateTaskRunnable, which takes it last.
 */
package app.dispatch;

import com.inmobi.media.ya_2;

public final class MediaTaskRunnable implements Runnable {
    public final int kind;
    public final ya_2 target;

    public MediaTaskRunnable(int i, ya_2 target) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ya_2 target = this.target;
        switch (i) {
            case 0:
                ya_2.a(target);
                return;
            default:
                ya_2.b(target);
                return;
        }
    }
}
