/*
 * Holds a g8_2 until run and then calls one of three static g8_2 methods on it: kind 0 calls C,
 * kind 1 calls A, and any other value calls y.
 */
package app.dispatch;

import com.inmobi.media.g8_2;

public final class G8ActionRunnable implements Runnable {

    public final int kind;

    public final g8_2 target;

    public G8ActionRunnable(g8_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        g8_2 target = this.target;
        switch (i) {
            case 0:
                g8_2.C(target);
                return;
            case 1:
                g8_2.A(target);
                return;
            default:
                g8_2.y(target);
                return;
        }
    }
}
