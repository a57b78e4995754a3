package app.explore2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e1_2;

import app.di.ExpertChatFragmentInjector;

import com.syneza.plantdetection.views.dashboard.exploreDetail.ExploreDetailFragment;

import gg.i_2;
import gg.k_2;

/**
 * Injection base for ExploreDetailFragment; concrete subclasses must be ExploreDetailFragment,
 * because inject casts this.
 */
public abstract class ExploreDetailFragmentBase extends app.base.BaseFragment implements ig.b_2 {

    public k_2 wrappedContext;
    public boolean contextInjected;
    /**
     * Volatile, so the unlocked first check in generatedComponent sees a fully built instance.
     */
    public volatile i_2 componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new i_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null until the fragment is attached, unless a context was already injected.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return wrappedContext;
    }

    @Override
    public final e1_2 getDefaultViewModelProviderFactory() {
        return y.d_2.A(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (wrappedContext == null) {
            wrappedContext = new k_2(super.getContext(), this);
            // Recorded from the unwrapped base context, so getContext can answer even after
            // super.getContext returns null.
            contextInjected = com.bumptech.glide.d_2.e0(super.getContext());
        }
    }

    public final void inject() {
        // Guard so that the two onAttach overloads, which can both run, inject fields only once.
        if (!injected) {
            injected = true;
            WeatherFlowCollector wfc = (WeatherFlowCollector) generatedComponent();
            ExploreDetailFragment explore = (ExploreDetailFragment) this;
            ExpertChatFragmentInjector injector = (ExpertChatFragmentInjector) wfc;
            // Called only for its side effect; the result is discarded.
            injector.singletonComponent.appPrefsProvider.get();
            explore.dataSource = injector.activityComponent.dataSourceProvider.get();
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
        // The inflater is wrapped as well, so views it inflates receive the injecting context.
        return original.cloneInContext(new k_2(original, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 wfc = wrappedContext;
        // Fails when the fragment is re-attached to a different activity than the one its context
        // was wrapped around, because the wrapped context is kept across attaches.
        i9.k_2.h(wfc == null
                || i_2.b(
                wfc) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
