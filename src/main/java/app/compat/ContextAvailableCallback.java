/*
 * Runs field injection for its target once the activity's context is available.
 */
package app.compat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.base.BaseHiltActivity;
import app.base2.HiltBaseActivity;

/**
 * Injects an activity's fields as soon as its context is available, before onCreate runs. Kind 3
 * serves HiltBaseActivity; the other kinds serve BaseHiltActivity's variants.
 */
public final class ContextAvailableCallback implements OnContextAvailableListener {
    public final Object target;
    public final int kind;

    public ContextAvailableCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The kind picks the cast: kind 3 expects a HiltBaseActivity and any other kind a
        // BaseHiltActivity; a target of the other type throws ClassCastException.
        if (kind == 3) {
            ((HiltBaseActivity) target).inject();
        } else {
            ((BaseHiltActivity) target).inject();
        }
    }
}
