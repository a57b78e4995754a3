/*
 * Hilt base for the no-match fragment. It builds a component manager lazily, wraps the fragment's
 * Context and layout inflater in a ComponentContext, and runs a one-time injection on attach. Both
 * onAttach overloads call initializeComponentContext before inject, so the wrapper exists before
 * the component is fetched. The Activity overload also checks that a repeat attach uses the same
 * activity the existing wrapper was built on.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ExpertChatFragmentInjector;
import app.prefs.AppPrefs;
import app.util.AppUtilsKt;
import app.main.BaseFragment;
import com.syneza.plantdetection.views.dashboard.upload.NoMatchFragment;
import di.components.ComponentManager;
import dialogs.LoadingDialog;

public abstract class NoMatchFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public di.components.ComponentContext componentContext;
    public boolean contextInjected;
    /**
     * Lock for the double-checked creation in generatedComponent; componentManager is volatile so
     * other threads see a fully built manager.
     */
    public final Object componentLock = new Object();
    public volatile ComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager is set. The inner check stops two
        // threads that both saw null from building two managers.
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
        // Returns null only while there is no host context and the fix flag has not marked the
        // context as injected; otherwise the wrapper is built on demand.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from super is wrapped into the factory the fragment's view models get.
        return app.hilt.viewmodel.ViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Runs only once, and later calls keep the first wrapper, which is the one the Activity
        // onAttach check compares against.
        if (componentContext == null) {
            componentContext = new di.components.ComponentContext(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set before resolving, so a second attach never resolves the dependencies
        // again.
        if (!injected) {
            injected = true;
            NoMatchFragmentInjector injector = (NoMatchFragmentInjector) generatedComponent();
            NoMatchFragment fragment = (NoMatchFragment) this;
            // The generated component is cast through two injector types to reach the singleton
            // and activity providers.
            ExpertChatFragmentInjector component = (ExpertChatFragmentInjector) injector;
            // The dependencies are resolved but not kept by this fragment.
            AppPrefs appPrefs = (AppPrefs) component.singletonComponent.appPrefsProvider.get();
            LoadingDialog loadingDialog = (LoadingDialog) component.activityComponent.loadingDialogProvider.get();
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
        // A fresh wrapper around the inflater, so inflated views get the component-aware context
        // instead of the plain one.
        return inflater.cloneInContext(new di.components.ComponentContext(inflater, this));
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        di.components.ComponentContext wrapper = componentContext;
        // Throws if a wrapper already exists for a different activity, for example when the same
        // fragment instance is attached to a second activity.
        AppUtilsKt.checkState(wrapper == null || ComponentManager.unwrapContext(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
