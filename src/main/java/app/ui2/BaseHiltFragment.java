/*
 * Fragment base that builds its dependency component lazily and wraps its context in a
 * ComponentContext. Both onAttach overloads create that wrapper first and then inject. Injection
 * casts the fragment to IdentifyMushroomFragment and sets its preferences from the singleton
 * component's provider. getContext returns the wrapper instead of the base context, and each
 * layout inflater is cloned around a fresh wrapper.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ExpertChatFragmentInjector;
import app.prefs.AppPrefs;
import app.util.AppUtilsKt;

import app.main.BaseFragment;
import com.syneza.plantdetection.views.dashboard.scanResult.mushroom.IdentifyMushroomFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import app.hilt.viewmodel.ViewModelFactories;
import di.components.ComponentContext;
import di.components.ComponentManager;
public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Lock guarding the one-time creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    public volatile ComponentManager componentManager;

    public ComponentContext componentContext;
    public boolean contextInjected;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the inner check stops two racing threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach super.getContext() is null, so null is returned unless contextInjected was
        // set during an earlier attach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is built only once, so repeated attaches reuse the first one.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = new ComponentContext(baseContext, this);
            // The stored flag decides whether getContext keeps returning the wrapper after the
            // base context becomes null.
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Both onAttach overloads call inject, so this flag limits injection to a single run.
        if (!injected) {
            injected = true;
            HiltFragmentComponent component = ((HiltFragmentComponent) generatedComponent());
            // This cast throws ClassCastException for any subclass other than
            // IdentifyMushroomFragment.
            IdentifyMushroomFragment fragment = (IdentifyMushroomFragment) this;
            ExpertChatFragmentInjector injector = (ExpertChatFragmentInjector) component;
            fragment.prefStoreImpl = (AppPrefs) injector.singletonComponent.appPrefsProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContext(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContext ctx = componentContext;
        // Passes on first attach, when there is no wrapper yet, or when the existing wrapper
        // unwraps to this same activity; a different activity fails the check.
        AppUtilsKt.checkState((ctx == null || ComponentManager.unwrapContext(ctx) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        inject();
    }
}
