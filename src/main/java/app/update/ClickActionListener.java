/*
 * Runs an a_2 action on click, chosen by kind. Kind 0 invokes the action, then calls track(3) on
 * the static Tracker held in com.bumptech.glide.e_2.a_5 when that field is non-null. Every other
 * kind invokes the action only when it is non-null.
 */
package app.update;

import android.view.View;

import app.ui.click.Tracker;
import zg.a_2;

public final class ClickActionListener implements View.OnClickListener {
    public final a_2 action;
    public final int kind;

    public ClickActionListener(a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 has no null check, so it needs a non-null action. The tracker is called
                // only after the action returns.
                this.action.invoke();
                Tracker tracker = com.bumptech.glide.e_2.a_5;
                if (tracker != null) {
                    tracker.track(3);
                    return;
                }
                return;
            default:
                a_2 action = this.action;
                // A null action makes this click do nothing.
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
        }
    }
}
