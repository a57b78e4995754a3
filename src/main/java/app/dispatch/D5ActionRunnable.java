/*
 * Packages a no-argument action on a D5 as a Runnable, with the kind picking the static call: 0
 * runs D5.b, 1 runs D5.c, and anything else runs D5.a.
 */
package app.dispatch;

import com.inmobi.media.D5;

public final class D5ActionRunnable implements Runnable {

    public final int kind;

    public final D5 target;

    public D5ActionRunnable(D5 d5, int i) {
        this.kind = i;
        this.target = d5;
    }

    @Override
    public final void run() {
        int i = this.kind;
        D5 d5 = this.target;
        switch (i) {
            case 0:
                D5.b(d5);
                return;
            case 1:
                D5.c(d5);
                return;
            default:
                D5.a(d5);
                return;
        }
    }
}
