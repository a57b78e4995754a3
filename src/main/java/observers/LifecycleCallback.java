/*
 * Releases a ComponentContext's inflaters when the fragment it observes is destroyed.
 */
package observers;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import di.components.ComponentContext;

/**
 * Observes the fragment that owns a {@link ComponentContext}; when the fragment is destroyed the
 * context lets go of its inflaters, so no view or inflater outlives the fragment.
 */
public final class LifecycleCallback implements LifecycleEventObserver {
    public final ComponentContext context;
    public final int kind;

    public LifecycleCallback(ComponentContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only ON_DESTROY acts. Earlier events, such as ON_STOP, leave both inflaters in place.
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Both references are cleared together, so the context never keeps one inflater
            // without the other.
            context.baseInflater = null;
            context.cloneInflater = null;
        }
    }
}
