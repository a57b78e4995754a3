/*
 * Gives a fragment a component-backed Context and Hilt injection. Either onAttach overload builds
 * the ComponentContext around the base context, then injects at most once. The component manager
 * is created lazily and kept. getContext returns the wrapper, inflaters are cloned onto a fresh
 * wrapper, and view models come from Hilt's fragment factory layered over the default one.
 */
package search.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.main.BaseFragment;

import app.hilt.viewmodel.ViewModelFactories;
import dagger.hilt.internal.Preconditions;
import com.syneza.plantdetection.views.dashboard.commonProblems.CommonProblemsFragment;

import di.components.ComponentContext;
import di.components.ComponentManager;

import dialogs.LoadingDialog;

import app.di.ExpertChatFragmentInjector;
import app.prefs.AppPrefs;

import dagger.hilt.internal.GeneratedComponentManager;
/** Base class that supplies the Hilt component to {@link CommonProblemsFragment}. */
public abstract class HiltInjectedFragment extends BaseFragment implements GeneratedComponentManager {
    public ComponentContext componentContext;
    /**
     * Holds the result of isFragmentGetContextFixDisabled, taken when the wrapper is first built.
     */
    public boolean contextInitialized;

    /**
     * volatile is needed because generatedComponent's first check reads this without the lock;
     * componentLock guards creation.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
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
        // After detach, the fragment's own context is null. With the flag false this returns null;
        // with it true, the existing wrapper is still returned.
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

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls, even with another base context,
        // keep it.
        if (componentContext == null) {
            componentContext = new ComponentContext(super.getContext(), this);
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call this, and the flag makes every call after the first do
        // nothing.
        if (!injected) {
            injected = true;
            // This is cast to CommonProblemsFragment, so a subclass of another type throws here.
            // AppPrefs comes from the singleton component and LoadingDialog from the activity
            // component.
            CommonProblemsFragmentInjector injector = (CommonProblemsFragmentInjector) generatedComponent();
            CommonProblemsFragment fragment = (CommonProblemsFragment) this;
            ExpertChatFragmentInjector component = (ExpertChatFragmentInjector) injector;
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

    // Inflaters are cloned with a component-backed context.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the base inflater in its own new ComponentContext, separate from
        // componentContext.
        return baseInflater.cloneInContext(new ComponentContext(baseInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContext current = this.componentContext;
        // An existing wrapper must unwrap to this same activity; attaching to a different one
        // makes checkState throw.
        Preconditions.checkState(current == null || ComponentManager.unwrapContext(current) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
