/*
 * Carries the inputs of one view model component from the factory to where it is built. The two
 * components are fixed at creation; the other two fields stay null until they are set.
 */
package core;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Builder of a view model component: it holds the singleton and retained components, and
 * ViewModelFactory sets the view model's saved state and lifecycle on it before the component is
 * made.
 */
public final class InsectRequest {
    public final Object appComponent;
    public final Object retainedComponent;
    public SavedStateHandle savedStateHandle;
    public RetainedLifecycleImpl viewModelLifecycle;

    public InsectRequest(Object appComponent, Object retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }
}
