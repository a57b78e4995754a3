/*
 * Defers one of two rc_2 static calls that take a Map until run, choosing by the kind code fixed
 * at construction. Kind 0 calls rc_2.a and any other value calls rc_2.b, each with the stored
 * target and map.
 */
package app.dispatch;

import com.inmobi.media.rc_2;

import java.util.Map;

public final class AdMapTaskRunnable implements Runnable {
    public final Map map;
    public final int kind;
    public final rc_2 target;

    public AdMapTaskRunnable(rc_2 target, Map map, int i) {
        this.kind = i;
        this.target = target;
        this.map = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Map map = this.map;
        rc_2 target = this.target;
        switch (i) {
            case 0:
                rc_2.a(target, map);
                return;
            default:
                rc_2.b(target, map);
                return;
        }
    }
}
