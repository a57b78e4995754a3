/*
 * Base for the history pager fragment. It lazily builds a Hilt component manager and wraps the
 * host context in a ComponentContext, which getContext and the cloned layout inflater hand out.
 * Both onAttach overloads create the wrapper before touching the component, and they mark the
 * fragment injected on the first attach.
 */
package sydatix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.main.BaseFragment;
import app.util.AppUtilsKt;
import app.hilt.viewmodel.ViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import di.components.ComponentContext;
import di.components.ComponentManager;

import com.syneza.plantdetection.views.dashboard.myPlants.fragment.HistoryPagerFragment;

public abstract class BaseHistoryPagerFragment extends BaseFragment implements GeneratedComponentManager {

    public ComponentContext contextWrapper;
    public final Object componentLock = new Object();
    public volatile ComponentManager generatedComponentCache;

    public BaseHistoryPagerFragment() {
        injected = false;
    }

    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field lets later calls skip the lock, and
        // the second null check under componentLock keeps two threads from each building a
        // manager.
        if (generatedComponentCache == null) {
            synchronized (componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = new ComponentManager(this);
                }
            }
        }
        return generatedComponentCache.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // contextAvailable is only set together with the wrapper, from the
            // FragmentGetContextFix flag for the current context.
            contextWrapper = new ComponentContext(super.getContext(), this);
            contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // ComponentContext part

    @Override
    public final Context getContext() {
        // Null comes back only while the superclass has no context and the flag is false. Once the
        // flag is true, the existing wrapper is still returned after the superclass context is
        // gone.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public boolean contextAvailable;

    // Activity part

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContext wrapper = contextWrapper;
        // The check passes when no wrapper exists yet or the wrapper wraps this same activity.
        // Reattaching to another activity fails it.
        AppUtilsKt.checkState(wrapper == null || ComponentManager.unwrapContext(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        // The injected flag makes the component lookup happen once per instance, whichever
        // overload runs first.
        if (!injected) {
            injected = true;

            // nothing is injected into this fragment; the casts only check the types
            HistoryPagerFragmentComponent injectableComponent = (HistoryPagerFragmentComponent) generatedComponent();
            HistoryPagerFragment fragment = (HistoryPagerFragment) this;
        }
    }

    // Context part

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;

            // nothing is injected into this fragment; the casts only check the types
            HistoryPagerFragmentComponent injectableComponent = (HistoryPagerFragmentComponent) generatedComponent();
            HistoryPagerFragment fragment = (HistoryPagerFragment) this;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone see a ComponentContext built from the parent inflater.
        return superLayoutInflater.cloneInContext(new ComponentContext(superLayoutInflater, this));
    }
}
