/*
 * Turns a click into one of two calls on an InsectDetailAdapter, chosen by a fixed kind: kind 0
 * runs the adapter's action callback, and any other kind passes ImageLoader.load of the adapter's
 * image URL, with 0, to its image action.
 */
package app.click;

import android.view.View;

import app.functions.ActionCallback;
import app.insect.InsectDetailAdapter;
import app.util.ImageLoader;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final InsectDetailAdapter owner;

    public ClickActionListener(InsectDetailAdapter insectDetailAdapter, int i) {
        this.kind = i;
        this.owner = insectDetailAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The adapter's getters are read at click time, so the values in effect when the view is
        // tapped are used.
        int i = this.kind;
        InsectDetailAdapter insectDetailAdapter = this.owner;
        switch (i) {
            case 0:
                ((ActionCallback) insectDetailAdapter.getAction()).invoke();
                return;
            default:
                insectDetailAdapter.getImageAction().invoke(ImageLoader.load((String) insectDetailAdapter.getImageUrl()), 0);
                return;
        }
    }
}
