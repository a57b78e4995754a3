/*
 * Holds a v8_2 and, when run, calls v8_2.b on it for kind 0 or v8_2.a for any other kind; it adds
 * no checks of its own.
 */
package app.dispatch;

import com.inmobi.media.v8_2;

public final class MediaActionRunnable implements Runnable {

    public final int kind;

    public final v8_2 target;

    public MediaActionRunnable(v8_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        v8_2 target = this.target;
        switch (i) {
            case 0:
                v8_2.b(target);
                return;
            default:
                v8_2.a(target);
                return;
        }
    }
}
