/*
 * A base fragment that supplies ExploreDetailFragment with its dependency component. On attach it
 * wraps the host context in a ComponentContext, then injects once, taking a loading dialog from
 * the activity component and passing it to setDataSource. The component manager is created lazily
 * under a lock. The layout inflater is cloned into a component-aware context, so views inflated
 * from it see the same component. inject casts this to ExploreDetailFragment, so any other
 * subclass fails at attach.
 */
package app.explore2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ExpertChatFragmentInjector;

import com.syneza.plantdetection.views.dashboard.exploreDetail.ExploreDetailFragment;

import app.hilt.viewmodel.ViewModelFactories;
import app.util.AppUtilsKt;
import dagger.hilt.internal.GeneratedComponentManager;
import di.components.ComponentContext;
import di.components.ComponentManager;
import dialogs.LoadingDialog;

public abstract class ExploreDetailFragmentBase extends app.main.BaseFragment implements GeneratedComponentManager {

    public ComponentContext wrappedContext;
    public boolean contextInjected;
    /**
     * volatile lets the unlocked null check in generatedComponent see a manager that another
     * thread has fully built.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Returns null only when the fragment has no host context and the compatibility flag is false.
     * Otherwise it returns the wrapped context, building it on first use.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return wrappedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (wrappedContext == null) {
            wrappedContext = new ComponentContext(super.getContext(), this);
            // Captured once, together with the wrapper. When true, getContext keeps returning the
            // wrapper even after super.getContext() becomes null.
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The injected flag makes this run only once, even though both onAttach overloads call it.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            WeatherFlowCollector wfc = (WeatherFlowCollector) generatedComponent();
            ExploreDetailFragment explore = (ExploreDetailFragment) this;
            ExpertChatFragmentInjector injector = (ExpertChatFragmentInjector) wfc;
            injector.singletonComponent.appPrefsProvider.get();
            explore.setDataSource((LoadingDialog) injector.activityComponent.loadingDialogProvider.get());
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
        LayoutInflater original = super.onGetLayoutInflater(bundle);
        return original.cloneInContext(new ComponentContext(original, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContext wfc = wrappedContext;
        // Fails when the fragment is attached again to a different activity while the wrapper from
        // the earlier attach, which still wraps the earlier context, exists.
        AppUtilsKt.checkState(wfc == null
                || ComponentManager.unwrapContext(
                wfc) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
