/*
 * Defers one of three static y5_2 actions on a stored y5_2: kind 0 calls x, kind 1 calls B, and
 * any other kind calls z; it holds no other state.
 */
package app.dispatch;

import com.inmobi.media.y5_2;

public final class Y5ActionRunnable implements Runnable {

    public final int kind;

    public final y5_2 target;

    public Y5ActionRunnable(y5_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        y5_2 target = this.target;
        switch (i) {
            case 0:
                y5_2.x(target);
                return;
            case 1:
                y5_2.B(target);
                return;
            default:
                y5_2.z(target);
                return;
        }
    }
}
