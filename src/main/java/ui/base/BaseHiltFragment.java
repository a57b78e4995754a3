/*
 * Base fragment that wires Hilt injection. It lazily creates one component manager, wraps the host
 * context in a ComponentContext, and injects fields once on the first onAttach. getContext and
 * onGetLayoutInflater hand out that wrapped context, so lookups and inflated views see the
 * component. inject casts this to HomeFragment and fills its appPrefs from the singleton
 * component.
 */
package ui.base;

import dialogs.LoadingDialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.syneza.plantdetection.views.dashboard.home.HomeFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import di.components.ComponentContext;
import di.components.ComponentManager;
import app.di.ExpertChatFragmentInjector;
import app.hilt.viewmodel.ViewModelFactories;
import app.main.BaseFragment;
import app.prefs.AppPrefs;
import app.util.AppUtilsKt;

// A custom base fragment injected by Hilt
public abstract class BaseHiltFragment extends BaseFragment
    implements GeneratedComponentManager {

    public boolean injected;
    public ComponentContext componentManager;
    /**
     * volatile lets the double-checked locking in generatedComponent publish a fully built manager
     * to other threads.
     */
    public volatile ComponentManager componentManagerGenerated;
    public final Object componentLock = new Object();
    public boolean injected2 = false;

    @Override
    public
    final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads from both creating one.
        if (componentManagerGenerated == null) {
            synchronized (componentLock) {
                if (componentManagerGenerated == null) {
                    componentManagerGenerated = new ComponentManager(this);
                }
            }
        }
        return componentManagerGenerated.generatedComponent();
    }

    @Override
    public
    final Context getContext() {
        // Null is returned once the base context is gone, unless injected (the
        // FragmentGetContextFix flag) is true. In that case the wrapper built earlier is still
        // returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public
    final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory());
    }

    @Override
    public
    final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContext innerContext = componentManager;
        // Rejects reattachment to a different activity. The existing wrapper's unwrapped base must
        // equal the new activity, because a retained fragment would keep the old component.
        AppUtilsKt.checkState(
            innerContext == null
                || ComponentManager.unwrapContext(innerContext) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // Built only once. Later calls keep the first wrapper and the first flag value.
        if (componentManager == null) {
            componentManager =
                new ComponentContext(super.getContext(), this);
            injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // injected2 makes injection run once, even though both onAttach overloads call inject.
        if (!injected2) {
            injected2 = true;

            ExpertChatFragmentComponent
                baseFragmentComponent = (ExpertChatFragmentComponent) generatedComponent();

            // Throws ClassCastException for any subclass other than HomeFragment.
            HomeFragment fragment = (HomeFragment) this;
            ExpertChatFragmentInjector injector = (ExpertChatFragmentInjector) baseFragmentComponent;
            // the provided loading dialog is not kept
            LoadingDialog loadingDialog =
                (LoadingDialog) injector.activityComponent.loadingDialogProvider.get();
            fragment.appPrefs = (AppPrefs) injector.singletonComponent.appPrefsProvider.get();
        }
    }

    @Override
    public
    final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public
    final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater =
            super.onGetLayoutInflater(savedInstanceState);

        // Hilt injects a context into the layout by wrapping another!
        ComponentContext componentContext =
            new ComponentContext(inflater, this);

        // cloneInContext returns a new inflater bound to the ComponentContext and leaves the
        // inflater from super unchanged.
        return inflater.cloneInContext(componentContext);
    }
}
