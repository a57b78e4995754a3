/*
 * Binds an ea_2 to one of two static actions for later execution: kind 0 runs ea_2.b and any other
 * kind runs ea_2.a on the stored target.
 */
package app.dispatch;

import com.inmobi.media.ea_2;

public final class EaActionRunnable implements Runnable {

    public final int kind;

    public final ea_2 target;

    public EaActionRunnable(ea_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ea_2 target = this.target;
        switch (i) {
            case 0:
                ea_2.b(target);
                return;
            default:
                ea_2.a(target);
                return;
        }
    }
}
