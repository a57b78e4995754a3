/*
 * Keeps an activity-retained component in a ViewModel, together with its creation-extras holder.
 * When the ViewModel is cleared, it tells that component's retained lifecycle to dispatch its
 * cleared callbacks.
 */
package di.components;

import androidx.lifecycle.ViewModel;

import app.di.ActivityRetainedComponentImpl;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.EntryPoints;
public final class ComponentViewModel extends ViewModel {
    /**
     * Holds the creation extras for this ViewModel.
     */
    public final CreationExtrasHolder holder;
    /**
     * The generated component for this ViewModel.
     */
    public final GeneratedComponent component;

    public ComponentViewModel(ActivityRetainedComponentImpl component, CreationExtrasHolder holder) {
        this.component = component;
        this.holder = holder;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // super.onCleared runs first. The lifecycle is then fetched through an entry point on the
        // stored component, and the provider's result is cast to the implementation type that has
        // dispatchOnCleared.
        RetainedLifecycleImpl retainedLifecycle =
                (RetainedLifecycleImpl) ((ActivityRetainedComponentImpl) EntryPoints.get(
                        component, RetainedComponentEntryPoint.class)).provider.get();
        retainedLifecycle.dispatchOnCleared();
    }
}
