/*
 * Carries an E0 and a WeakReference to a later run and passes both to C0: kind 0 calls C0.b, any
 * other kind C0.a.
 */
package app.dispatch;

import com.inmobi.media.C0;
import com.inmobi.media.E0;

import java.lang.ref.WeakReference;

public final class WeakRefRunnable implements Runnable {

    public final int kind;

    public final E0 player;

    public final WeakReference reference;

    public WeakRefRunnable(E0 player, WeakReference weakReference, int i) {
        this.kind = i;
        this.player = player;
        this.reference = weakReference;
    }

    @Override
    public final void run() {
        int i = this.kind;
        // Only the reference is held, not what it points to, so this class does not keep the
        // referent alive and it may have been collected by the time this runs.
        WeakReference weakReference = this.reference;
        E0 player = this.player;
        switch (i) {
            case 0:
                C0.b(player, weakReference);
                return;
            default:
                C0.a(player, weakReference);
                return;
        }
    }
}
