package app.di;

import lifecycle.RetainedLifecycleImpl;
import providers.Provider;

/**
 * Returns a new RetainedLifecycleImpl on every get(); caching is left to the caller.
 */
public final class ComponentBuilderProvider implements Provider {
    public ComponentBuilderProvider() {
    }

    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
