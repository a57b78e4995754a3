/*
 * Provider whose get builds a new RetainedLifecycleImpl on each call, with no caching of its own.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;
public final class ComponentBuilderProvider implements Provider {
    public ComponentBuilderProvider() {
    }

    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
