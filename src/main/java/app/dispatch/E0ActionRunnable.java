/*
 * Runs one of three actions on a stored E0 when executed: kind 0 calls E0.d, kind 1 calls x0_2.a,
 * and any other kind calls x0_2.b, each with that same E0.
 */
package app.dispatch;

import com.inmobi.media.E0;

public final class E0ActionRunnable implements Runnable {

    public final int kind;

    public final E0 target;

    public E0ActionRunnable(E0 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        E0 target = this.target;
        switch (i) {
            case 0:
                E0.d(target);
                return;
            case 1:
                com.inmobi.media.x0_2.a(target);
                return;
            default:
                com.inmobi.media.x0_2.b(target);
                return;
        }
    }
}
