/*
 * Creates the AppComponent for the given Application on the first generatedComponent call and
 * returns that same instance on every later call.
 */
package di.components;

import android.app.Application;

import app.di.AppComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Lazily creates and holds the generated component.
 */
public final class ActivityComponentProvider implements GeneratedComponentManager {
    public volatile AppComponent component;
    public final Object lock = new Object();

    public final Application componentBuilder;

    public ActivityComponentProvider(Application componentBuilder) {
        this.componentBuilder = componentBuilder;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock. The second
        // null check inside the lock stops two threads that both saw null from building two
        // components.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new AppComponent(componentBuilder);
                }
            }
        }
        return component;
    }
}
