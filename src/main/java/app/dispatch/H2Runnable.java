/*
 * Defers a call that takes a string, a flag, an N4 and an L1, all captured at construction; kind 0
 * calls h2_2.b and every other kind calls h2_2.a with the same four values in the same order.
 */
package app.dispatch;

import com.inmobi.media.L1;
import com.inmobi.media.N4;
import com.inmobi.media.h2_2;

public final class H2Runnable implements Runnable {
    public final int kind;
    public final String text;
    public final boolean flag;
    public final N4 network;
    public final L1 listener;

    public H2Runnable(String str, boolean flag, N4 n4, L1 l1, int i) {
        this.kind = i;
        this.text = str;
        this.flag = flag;
        this.network = n4;
        this.listener = l1;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                h2_2.b(text, flag, network, listener);
                return;
            default:
                h2_2.a(text, flag, network, listener);
                return;
        }
    }
}
