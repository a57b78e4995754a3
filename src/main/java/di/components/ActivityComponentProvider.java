package di.components;

import app.di.ApiCaller;
import app.di.AppComponent;
import app.registry.ApplicationComponentImpl;

import initializers.EmojiInitializer;

import managers.GeneratedComponentProvider;

import tasks.ReentrantTask;

/**
 * Lazily creates and holds the generated component.
 */
public final class ActivityComponentProvider implements GeneratedComponentProvider {
    public volatile AppComponent component;
    public final Object lock = new Object();

    public final ApiCaller componentBuilder;

    public ActivityComponentProvider(ApiCaller componentBuilder) {
        this.componentBuilder = componentBuilder;
    }

    /**
     * Double-checked locking builds the component at most once. The volatile field ensures other
     * threads see it only when fully constructed.
     */
    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    ReentrantTask task = new ReentrantTask((Object) null);
                    EmojiInitializer initializer =
                            new EmojiInitializer((ApplicationComponentImpl) componentBuilder.applicationComponent);
                    task.target = initializer;
                    component = new AppComponent(initializer);
                }
            }
        }
        return component;
    }
}
