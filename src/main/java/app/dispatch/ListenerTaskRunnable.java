/*
 * Defers one of three static calls that take an l_2 listener and a Y9 source: kind 0 goes to V9.a,
 * kind 1 to Y9.b and any other kind to Y9.a. The constructor takes the source before the listener,
 * but every call passes the listener first.
 */
package app.dispatch;

import com.inmobi.media.V9;
import com.inmobi.media.Y9;

import zg.l_2;

public final class ListenerTaskRunnable implements Runnable {
    public final l_2 listener;
    public final int kind;
    public final Y9 source;

    public ListenerTaskRunnable(int i, Y9 source, l_2 listener) {
        this.kind = i;
        this.listener = listener;
        this.source = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Y9 source = this.source;
        l_2 listener = this.listener;
        switch (i) {
            case 0:
                V9.a(listener, source);
                return;
            case 1:
                Y9.b(listener, source);
                return;
            default:
                Y9.a(listener, source);
                return;
        }
    }
}
