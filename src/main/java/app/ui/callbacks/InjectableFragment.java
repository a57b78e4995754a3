/*
 * Base fragment that builds its dependency component lazily and injects into itself when it is
 * attached. generatedComponent creates a ComponentManager once under a lock, and inject pulls the
 * prefs and the loading dialog from that component. The attach callbacks, getContext and
 * onGetLayoutInflater all hand out a ComponentContext wrapper around the real context, so views
 * and view models created through them can reach the component. getDefaultViewModelProviderFactory
 * wraps the default factory the same way.
 */
package app.ui.callbacks;

import dialogs.LoadingDialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ExpertChatFragmentInjector;
import app.prefs.AppPrefs;
import app.util.AppUtilsKt;
import app.hilt.viewmodel.ViewModelFactories;
import com.syneza.plantdetection.views.dashboard.addedPlantDetail.AddedPlantDetailFragment;

import di.components.ComponentContext;
import di.components.ComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.main.BaseFragment;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Built lazily under componentLock and declared volatile, so the double-checked null test in
     * generatedComponent sees a fully built manager.
     */
    public volatile ComponentManager component;

    public final Object componentLock = new Object();

    public ComponentContext componentContext;

    /**
     * Set from the Hilt flag when the wrapper is built; when true, getContext keeps returning the
     * wrapper even after super.getContext() becomes null.
     */
    public boolean contextInitialized;

    /**
     * Guards inject, so the two onAttach overloads inject only once even if both run.
     */
    public boolean injected = false;

    /**
     * Requires this to be an AddedPlantDetailFragment; any other subclass fails the cast on first
     * attach.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            HiltComponent hiltComponent = (HiltComponent) generatedComponent();
            AddedPlantDetailFragment fragment = (AddedPlantDetailFragment) this;
            ExpertChatFragmentInjector injector = (ExpertChatFragmentInjector) hiltComponent;
            // The prefs are fetched from the singleton component, and the loading dialog comes
            // from the activity component.
            AppPrefs prefs = (AppPrefs) injector.singletonComponent.appPrefsProvider.get();
            fragment.loadingDialog = (LoadingDialog) injector.activityComponent.loadingDialogProvider.get();

        }
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Cloning the inflater with the wrapped context lets views inflated here reach this
        // fragment's component.
        return inflater.cloneInContext(new ComponentContext(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        final ComponentContext componentContext = this.componentContext;

        // Fails if the fragment is attached again to a different activity, since the cached
        // wrapper would still point at the first one.
        AppUtilsKt.checkState(componentContext == null || ComponentManager.unwrapContext(componentContext) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");

        initializeComponentContext();

        inject();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInitialized) {
            return null;
        } else {
            initializeComponentContext();

            return componentContext;
        }
    }

    public final void initializeComponentContext() {
        // The wrapper is created once and reused; later calls keep the first context.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContext(context, this);
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
