/*
 * Hilt-style fragment base whose inject casts this to ExploreFragment and sets its appPrefs. The
 * fragment's context is wrapped in a ComponentContext that both getContext and the layout inflater
 * use. Both onAttach overloads build that wrapper and then inject. The component manager is
 * created lazily under a lock on first generatedComponent.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import di.components.ComponentContext;
import di.components.ComponentManager;
import app.main.BaseFragment;
import app.di.ExpertChatFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import app.prefs.AppPrefs;

import app.hilt.viewmodel.ViewModelFactories;
import app.util.AppUtilsKt;

import com.syneza.plantdetection.views.dashboard.explore.ExploreFragment;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked creation in generatedComponent lets other threads see the
     * finished manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper even after the base context is null.
     */
    public boolean contextInitialized;

    public ComponentContext componentContext;

    @Override
    public final Object generatedComponent() {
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
        // Returns null once the fragment has no base context, unless the flag above is set.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper only on the first call; later calls keep it, even if the base context has
     * changed.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContext(super.getContext(), this);
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs once per instance, and the flag is set before the casts. A fragment that is not an
     * ExploreFragment, or whose component is not an ExpertChatFragmentInjector, fails with
     * ClassCastException.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            ExploreFragmentEntryPoint exploreFragmentEntryPoint = (ExploreFragmentEntryPoint) generatedComponent();
            ExploreFragment exploreFragment = (ExploreFragment) this;
            ExpertChatFragmentInjector expertChatFragmentInjector = (ExpertChatFragmentInjector) exploreFragmentEntryPoint;
            exploreFragment.appPrefs = (AppPrefs) expertChatFragmentInjector.singletonComponent.appHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a ComponentContext so views inflated by this fragment see the
        // fragment-scoped context rather than the bare activity.
        return onGetLayoutInflater.cloneInContext(new ComponentContext(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContext componentContext = this.componentContext;
        // Fails the state check when a second attach brings a different activity than the one
        // already wrapped. On the first attach the wrapper is still null, so the check passes.
        AppUtilsKt.checkState(componentContext == null || ComponentManager.unwrapContext(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
