/*
 * Wraps a fragment's context so that layout inflation is tied to this wrapper. getSystemService
 * returns one inflater cloned into this context and passes every other service name to the base
 * context. Both constructors register a LifecycleCallback with the fragment's lifecycle.
 */
package di.components;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import observers.LifecycleCallback;

/**
 * A context wrapper that hands out a layout inflater cloned for itself.
 */
public final class ComponentContext extends ContextWrapper {
    public LayoutInflater baseInflater;
    public LayoutInflater cloneInflater;

    public ComponentContext(LayoutInflater layoutInflater, Fragment fragment) {
        // Objects.requireNonNull throws NullPointerException at construction if the inflater has
        // no context.
        super(Objects.requireNonNull(layoutInflater.getContext()));
        LifecycleCallback fragmentObserver = new LifecycleCallback(this, 6);
        this.baseInflater = layoutInflater;
        fragment.getLifecycle().addObserver(fragmentObserver);
    }

    public ComponentContext(Context context, Fragment fragment) {
        super(Objects.requireNonNull(context));
        LifecycleCallback fragmentObserver = new LifecycleCallback(this, 6);
        this.baseInflater = null;

        fragment.getLifecycle().addObserver(fragmentObserver);
    }

    @Override
    public final Object getSystemService(String s) {
        if (!"layout_inflater".equals(s)) {
            return this.getBaseContext().getSystemService(s);
        } else {
            if (cloneInflater == null) {
                // The second constructor leaves baseInflater null, so in that case the inflater is
                // fetched from the base context on the first request.
                if (baseInflater == null) {
                    baseInflater =
                            (LayoutInflater)
                                    this.getBaseContext()
                                            .getSystemService("layout_inflater");
                }

                // Cloning once and caching means every later request returns the same inflater,
                // whose context is this wrapper rather than the base context.
                cloneInflater = baseInflater.cloneInContext(this);
            }
            return cloneInflater;
        }
    }
}
