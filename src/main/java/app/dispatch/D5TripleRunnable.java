/*
 * Defers a call that takes a D5 and two strings, picking among five static D5 methods by kind.
 */
package app.dispatch;

import com.inmobi.media.D5;

public final class D5TripleRunnable implements Runnable {

    public final int kind;

    public final D5 target;

    public final String first;

    public final String second;

    public D5TripleRunnable(D5 d5, String first, String second, int i) {
        this.kind = i;
        this.target = d5;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int i = this.kind;
        D5 d5 = this.target;
        String second = this.second;
        String first = this.first;
        // Mapping is 0 to a, 1 to c, 2 to b, 3 to d, and any other value, negatives included, to
        // e; first and second are always passed in that order, so swapping the constructor
        // arguments swaps them in the call.
        switch (i) {
            case 0:
                D5.a(d5, first, second);
                return;
            case 1:
                D5.c(d5, first, second);
                return;
            case 2:
                D5.b(d5, first, second);
                return;
            case 3:
                D5.d(d5, first, second);
                return;
            default:
                D5.e(d5, first, second);
                return;
        }
    }
}
