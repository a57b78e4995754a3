/*
 * Supplies the dependency-injection setup for CarePlantDetailFragment; the subclass must be one,
 * because inject casts this to that type. A ComponentManager is built on the first
 * generatedComponent call. Attaching wraps the host context in a ComponentContext and then runs
 * inject, which pulls AppPrefs from the singleton component and a LoadingDialog from the activity
 * component. getContext and onGetLayoutInflater hand out the wrapped context, and view models come
 * from ViewModelFactories.getFragmentFactory, which is given the default factory.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.syneza.plantdetection.views.dashboard.home.fragment.CarePlantDetailFragment;

import app.di.ExpertChatFragmentInjector;
import app.prefs.AppPrefs;
import dialogs.LoadingDialog;
import app.main.BaseFragment;
public abstract class CarePlantDetailFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public di.components.ComponentContext componentContext;
    public boolean contextInitialized;
    /**
     * The field is volatile so the double-checked locking in generatedComponent shows other
     * threads a fully built manager. componentLock makes sure only one manager is ever created.
     */
    public volatile di.components.ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new di.components.ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        di.components.ComponentContext componentContext = this.componentContext;
        // Fails with the given message if the fragment was attached earlier to a different
        // activity. The stored ComponentContext, once unwrapped, must be this same activity.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || di.components.ComponentManager.unwrapContext(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new di.components.ComponentContext(super.getContext(), this);
            // Holds Hilt's FragmentGetContextFix flag. getContext reads it to decide whether to
            // return null when there is no host context.
            this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call inject, so this flag turns every call after the first into
        // a no-op.
        if (!this.injected) {
            this.injected = true;
            WeatherFlowCollector weatherFlowCollector = (WeatherFlowCollector) generatedComponent();
            CarePlantDetailFragment carePlantDetailFragment = (CarePlantDetailFragment) this;
            // The generated component must implement both WeatherFlowCollector and
            // ExpertChatFragmentInjector, or one of these casts throws ClassCastException.
            ExpertChatFragmentInjector expertChatFragmentInjector = (ExpertChatFragmentInjector) weatherFlowCollector;
            AppPrefs preferences = (AppPrefs) expertChatFragmentInjector.singletonComponent.appPrefsProvider.get();
            LoadingDialog loadingDialog = (LoadingDialog) expertChatFragmentInjector.activityComponent.loadingDialogProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before the first attach, super.getContext() is null and the flag is false, so null is
        // returned instead of the wrapped context.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater receive a ComponentContext tied to this
        // fragment instead of the plain host context.
        return onGetLayoutInflater.cloneInContext(new di.components.ComponentContext(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.hilt.viewmodel.ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
