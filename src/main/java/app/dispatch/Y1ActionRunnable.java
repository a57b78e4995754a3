/*
 * Holds a y1_2 until run, then calls one of five static y1_2 methods on it picked by kind: 0 calls
 * d, 1 calls g, 2 calls c, 3 calls e, and any other value, negatives included, calls f.
 */
package app.dispatch;

import com.inmobi.media.y1_2;

public final class Y1ActionRunnable implements Runnable {

    public final int kind;

    public final y1_2 target;

    public Y1ActionRunnable(y1_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        y1_2 target = this.target;
        switch (i) {
            case 0:
                y1_2.d(target);
                return;
            case 1:
                y1_2.g(target);
                return;
            case 2:
                y1_2.c(target);
                return;
            case 3:
                y1_2.e(target);
                return;
            default:
                y1_2.f(target);
                return;
        }
    }
}
