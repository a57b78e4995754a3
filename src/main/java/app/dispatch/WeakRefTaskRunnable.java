/*
 * Holds only a WeakReference and a kind code. When run, it passes the reference itself, not its
 * referent, to N7.b for kind 0 or to N7.a otherwise. This class never keeps the referent alive and
 * never checks whether it has been cleared.
 */
package app.dispatch;

import com.inmobi.media.N7;

import java.lang.ref.WeakReference;

public final class WeakRefTaskRunnable implements Runnable {
    public final int kind;
    public final WeakReference reference;

    public WeakRefTaskRunnable(int i, WeakReference weakReference) {
        this.kind = i;
        this.reference = weakReference;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        WeakReference weakReference = this.reference;
        switch (i) {
            case 0:
                N7.b(weakReference);
                return;
            default:
                N7.a(weakReference);
                return;
        }
    }
}
