/*
 * Holds a D5 and one string until run, then passes them to one of three static D5 methods: kind 0
 * calls b, kind 1 calls a, and any other value calls c, so kind numbers do not follow method
 * letters.
 */
package app.dispatch;

import com.inmobi.media.D5;

public final class D5StringRunnable implements Runnable {

    public final int kind;

    public final D5 target;

    public final String text;

    public D5StringRunnable(D5 d5, String str, int i) {
        this.kind = i;
        this.target = d5;
        this.text = str;
    }

    @Override
    public final void run() {
        int i = this.kind;
        String str = this.text;
        D5 d5 = this.target;
        switch (i) {
            case 0:
                D5.b(d5, str);
                return;
            case 1:
                D5.a(d5, str);
                return;
            default:
                D5.c(d5, str);
                return;
        }
    }
}
