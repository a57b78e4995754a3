/*
 * Delays a call pairing an E0 with a ya_2; kind 0 calls E0.c and all other kinds call E0.b, both
 * receiving the two stored values.
 */
package app.dispatch;

import com.inmobi.media.E0;
import com.inmobi.media.ya_2;

public final class E0MetaRunnable implements Runnable {
    public final int kind;
    public final E0 target;
    public final ya_2 ref;

    public E0MetaRunnable(E0 target, ya_2 ref, int i) {
        this.kind = i;
        this.target = target;
        this.ref = ref;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0 -> E0.c(target, ref);
            default -> E0.b(target, ref);
        }
    }
}
