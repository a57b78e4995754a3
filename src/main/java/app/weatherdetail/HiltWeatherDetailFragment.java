/*
 * Base for WeatherDetailFragment that provides its dependency component, wraps its context and
 * inflater in ComponentContext, and injects the preferences store and loading dialog on attach.
 * The component is cast to WeatherDetailComponent and then to ExpertChatFragmentInjector, so a
 * component that is not both throws ClassCastException on the first inject. Each onAttach builds
 * the wrapper before injecting.
 */
package app.weatherdetail;

import dialogs.LoadingDialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.syneza.plantdetection.views.dashboard.weatherDetail.WeatherDetailFragment;

import di.components.ComponentContext;
import di.components.ComponentManager;

import app.di.ExpertChatFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import app.main.BaseFragment;

import app.prefs.AppPrefs;


import app.util.AppUtilsKt;

import app.hilt.viewmodel.ViewModelFactories;
public abstract class HiltWeatherDetailFragment extends BaseFragment implements GeneratedComponentManager {
    public ComponentContext componentManager;

    /**
     * Set once from the FragmentGetContextFix flag; when true, getContext keeps returning the
     * wrapper even without a base context.
     */
    public boolean componentContextReady;

    public volatile ComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids the lock after creation; the recheck inside componentLock keeps
        // a racing thread from building a second manager.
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
        // For example, before attach, with the flag false, this returns null rather than building
        // a wrapper.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag.
        if (componentManager == null) {
            componentManager = new ComponentContext(super.getContext(), this);
            componentContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Marked before the providers run, so a repeated attach never injects twice.
        if (!injected) {
            injected = true;
            WeatherDetailComponent componentProvider = (WeatherDetailComponent) generatedComponent();
            WeatherDetailFragment fragment_ = (WeatherDetailFragment) this;
            ExpertChatFragmentInjector fragmentInjector = (ExpertChatFragmentInjector) componentProvider;
            fragment_.prefStoreImpl = (AppPrefs) fragmentInjector.singletonComponent.appPrefsProvider.get();
            // Unlike the other fields, the loading dialog comes from the activity component.
            fragment_.loadingDialog = (LoadingDialog) fragmentInjector.activityComponent.loadingDialogProvider.get();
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
        // A new wrapper is made around the inflater on every call.
        return inflater.cloneInContext(new ComponentContext(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContext defaultContext = componentManager;
        // Fails when a wrapper already exists and unwraps to a different activity, which happens
        // when a retained fragment is re-attached elsewhere.
        AppUtilsKt.checkState(defaultContext == null || ComponentManager.unwrapContext(defaultContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
