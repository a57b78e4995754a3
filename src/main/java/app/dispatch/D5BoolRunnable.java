/*
 * Captures a D5, a flag and a string so one of two static D5 calls can run later with exactly
 * those values; kind 0 calls D5.a and every other kind calls D5.b, both with the same argument
 * order.
 */
package app.dispatch;

import com.inmobi.media.D5;

public final class D5BoolRunnable implements Runnable {

    public final int kind;

    public final D5 target;

    public final boolean flag;

    public final String text;

    public D5BoolRunnable(D5 d5, boolean flag, String str, int i) {
        this.kind = i;
        this.target = d5;
        this.flag = flag;
        this.text = str;
    }

    @Override
    public final void run() {
        int i = this.kind;
        D5 d5 = this.target;
        String str = this.text;
        boolean flag = this.flag;
        switch (i) {
            case 0:
                D5.a(d5, flag, str);
                return;
            default:
                D5.b(d5, flag, str);
                return;
        }
    }
}
