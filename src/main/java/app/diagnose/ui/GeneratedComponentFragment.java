/*
 * Base fragment that wires Hilt into the DiagnoseHistoryFragment subclass. It lazily builds the
 * component, wraps the host context in a ComponentContext, and resolves AppPrefs and LoadingDialog
 * from the component. Both onAttach overloads create the wrapper and then inject, and flags make
 * each of these steps run once per instance. getContext and the layout inflater hand out the
 * wrapped context, and the view model factory comes from ViewModelFactories wrapping the default
 * one. inject casts this to DiagnoseHistoryFragment, so a subclass of any other type fails there.
 */
package app.diagnose.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.syneza.plantdetection.views.dashboard.diagnoseHistory.DiagnoseHistoryFragment;

import app.hilt.viewmodel.ViewModelFactories;
import app.di.ExpertChatFragmentInjector;
import app.main.BaseFragment;
import app.prefs.AppPrefs;
import app.util.AppUtilsKt;
import di.components.ComponentContext;
import di.components.ComponentManager;
import dialogs.LoadingDialog;
import dagger.hilt.internal.GeneratedComponentManager;
public abstract class GeneratedComponentFragment extends BaseFragment implements GeneratedComponentManager {
    public boolean contextReady;
    public ComponentContext componentContext;
    public volatile ComponentManager componentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking: the volatile componentCache makes the unlocked check see a finished
     * manager, and the recheck inside componentLock stops concurrent callers from each creating
     * their own.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new ComponentManager(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    /**
     * Returns null only when the base context is absent and contextReady is false; otherwise it
     * returns the lazily created wrapper, which stays returned even after the base context goes
     * away once contextReady is true.
     */
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call does work: it wraps the current super.getContext() and records the Hilt
     * flag in contextReady, and later calls keep that wrapper even if the base context changes.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContext(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The injected flag is set first, so the second onAttach overload does nothing here. AppPrefs
     * comes from the singleton-level provider and LoadingDialog from the activity-level provider,
     * both reached through the ExpertChatFragmentInjector cast.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            DiagnoseHistoryFragment diagnoseHistoryFragment = (DiagnoseHistoryFragment) this;
            ExpertChatFragmentInjector expertChatFragmentInjector = (ExpertChatFragmentInjector) fragmentComponent;
            // The dependencies are resolved from the component but not stored.
            AppPrefs appPrefs = (AppPrefs) expertChatFragmentInjector.singletonComponent.appPrefsProvider.get();
            LoadingDialog loadingDialog = (LoadingDialog) expertChatFragmentInjector.activityComponent.loadingDialogProvider.get();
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
        // Cloning the inflater with a ComponentContext around the original inflater and this
        // fragment gives views inflated for this fragment the component-wrapped context.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ComponentContext(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContext componentContext = this.componentContext;
        boolean sameActivity = true;
        // With no wrapper yet, as on a first attach, the check passes; if a wrapper exists and
        // unwraps to a different activity, checkState receives false and the message below.
        if (componentContext != null && ComponentManager.unwrapContext(componentContext) != activity) {
            sameActivity = false;
        }
        AppUtilsKt.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
