/*
 * Base fragment that supplies a dependency component, wraps its context and layout inflater in
 * ComponentContext, and injects fields when attached. Both onAttach overloads build the wrapped
 * context first and then inject. inject runs its body once per instance. The component manager is
 * created lazily under a lock. Injection assumes the concrete fragment is a SearchPlantFragment
 * and that the component is an ExpertChatFragmentInjector; otherwise the casts throw
 * ClassCastException.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.syneza.plantdetection.views.dashboard.home.fragment.SearchPlantFragment;

import di.components.ComponentContext;
import di.components.ComponentManager;

import app.di.ExpertChatFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import app.main.BaseFragment;

import app.prefs.AppPrefs;

import dialogs.LoadingDialog;

import app.util.AppUtilsKt;

import app.hilt.viewmodel.ViewModelFactories;
public abstract class HiltBaseFragment extends BaseFragment
        implements GeneratedComponentManager {

    public ComponentContext componentManager;

    /**
     * Taken from the FragmentGetContextFix flag when the wrapper is built; while it is true,
     * getContext still returns the wrapper after the base context becomes null.
     */
    public boolean componentContextReady;

    public volatile ComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets later calls skip the lock, and the
        // second check under componentLock stops two threads from each building a manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when detached unless componentContextReady is set; otherwise it builds the
        // wrapper on demand and returns it instead of the base context.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    public final void initializeComponentContext() {
        // Built once; later calls keep the first wrapper, so the flag is read only once too.
        if (componentManager == null) {
            componentManager = new ComponentContext(super.getContext(), this);
            componentContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set before the providers are resolved, so each later onAttach skips
        // injection.
        if (!injected) {
            injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            SearchPlantFragment fragment_ = (SearchPlantFragment) this;
            ExpertChatFragmentInjector fragmentInjector = (ExpertChatFragmentInjector) fragmentComponent;
            // The preferences store comes from the singleton component's provider.
            fragment_.prefStoreImpl = (AppPrefs) fragmentInjector.singletonComponent.appPrefsProvider.get();
            // Obtained from the activity component but not stored on the fragment.
            LoadingDialog loadingDialog = (LoadingDialog) fragmentInjector.activityComponent.loadingDialogProvider.get();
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
        // Each call wraps the inflater in a fresh ComponentContext rather than reusing
        // componentManager.
        return inflater.cloneInContext(new ComponentContext(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContext defaultContext = componentManager;
        // Passes when no wrapper exists yet, or when the existing wrapper unwraps to this same
        // activity; an attach to a different activity fails the check.
        AppUtilsKt.checkState(defaultContext == null || ComponentManager.unwrapContext(defaultContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is handed to ViewModelFactories, which returns the
        // factory actually used.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
