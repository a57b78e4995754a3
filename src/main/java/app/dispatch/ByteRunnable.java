/*
 * Carries an object and a byte to a later run, then hands both to one of two static calls picked
 * by kind.
 */
package app.dispatch;

import com.inmobi.media.ec_2;
import com.inmobi.media.n0_2;
import com.inmobi.media.o0_2;

public final class ByteRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public final byte value;

    public ByteRunnable(Object obj, byte b, int i) {
        this.kind = i;
        this.target = obj;
        this.value = b;
    }

    @Override
    public final void run() {
        int i = this.kind;
        byte b = this.value;
        Object obj = this.target;
        // The target is cast only inside the chosen branch, so kind 0 needs an ec_2 and any other
        // kind an o0_2; a mismatch throws ClassCastException when run, not at construction.
        switch (i) {
            case 0:
                ec_2.a((ec_2) obj, b);
                return;
            default:
                n0_2.a((o0_2) obj, b);
                return;
        }
    }
}
