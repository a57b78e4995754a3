/*
 * Builds the activity's component once, on first use. It combines the application's singleton
 * component with the retained component kept in the activity's view model store.
 */
package di.components;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.AppComponent;
import app.hilt.viewmodel.ViewModelFactory;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Creates and holds an activity's component. The retained part lives in a ComponentViewModel of
 * the activity's ViewModelStore, so it survives configuration changes; the activity part is made
 * once per activity instance.
 */
public final class ActivityComponentManager implements GeneratedComponentManager {
    /**
     * volatile makes a fully built component visible to other threads after the unlocked null
     * check.
     */
    public volatile ActivityComponentImpl component;
    public final Object lock = new Object();
    public final ComponentActivity activity;

    public ActivityComponentManager(ComponentActivity activity) {
        this.activity = activity;
    }

    /**
     * The retained view model of this activity, made by ViewModelFactory's second branch on first
     * use.
     */
    public final ComponentViewModel retainedViewModel() {
        // A new provider on each call still returns the one instance held in the activity's store,
        // so every caller gets the same retained view model.
        return new ViewModelProvider(activity, new ViewModelFactory(1, null, activity)).get(ComponentViewModel.class);
    }

    public final CreationExtrasHolder getCreationExtrasHolder() {
        return retainedViewModel().holder;
    }

    public final Object createComponent() {
        // The application must hand out the singleton component.
        if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
            throw new IllegalStateException(
                    "Hilt Activity must be attached to an @HiltAndroidApp Application. Found: "
                            + activity.getApplication().getClass());
        }
        AppComponent appComponent =
                (AppComponent) ((GeneratedComponentManager) activity.getApplication()).generatedComponent();
        // The retained view model's component is reused, so it is shared across configuration
        // changes, while the activity part is new for each instance.
        return new ActivityComponentImpl(appComponent, (ActivityRetainedComponentImpl) retainedViewModel().component, activity);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the component exists, and
        // the locked check stops two threads from each creating one.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = (ActivityComponentImpl) createComponent();
                }
            }
        }
        return component;
    }
}
