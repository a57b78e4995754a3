/*
 * Sends each touch on a view to one of four static x3_2 handlers and returns that handler's
 * boolean.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.x3_2;

public final class TouchDispatcher implements View.OnTouchListener {

    public final int kind;

    public final x3_2 target;

    public TouchDispatcher(x3_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        x3_2 target = this.target;
        // Kind 0 maps to a, 1 to c, 2 to b and any other value to d; under View.OnTouchListener,
        // returning true consumes the event so the view's own touch handling is skipped.
        switch (i) {
            case 0:
                return x3_2.a(target, view, motionEvent);
            case 1:
                return x3_2.c(target, view, motionEvent);
            case 2:
                return x3_2.b(target, view, motionEvent);
            default:
                return x3_2.d(target, view, motionEvent);
        }
    }
}
