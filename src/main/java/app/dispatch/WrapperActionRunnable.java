/*
 * Binds a w5_2 to one of four static w5_2 actions for later execution: kind 0 calls c, 1 calls d,
 * 2 calls b, and every other value calls e, each with the stored target only.
 */
package app.dispatch;

import com.inmobi.media.w5_2;

public final class WrapperActionRunnable implements Runnable {

    public final int kind;

    public final w5_2 target;

    public WrapperActionRunnable(w5_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        w5_2 target = this.target;
        switch (i) {
            case 0:
                w5_2.c(target);
                return;
            case 1:
                w5_2.d(target);
                return;
            case 2:
                w5_2.b(target);
                return;
            default:
                w5_2.e(target);
                return;
        }
    }
}
