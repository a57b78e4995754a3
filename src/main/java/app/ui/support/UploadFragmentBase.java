/*
 * Hilt base for the upload fragment. Like the no-match base, it builds a component manager lazily,
 * wraps the Context and layout inflater, and injects once on attach. Unlike that base, it stores
 * what it resolves. Preferences and the billing manager come from the singleton component, and
 * four loading dialogs (plant, diagnosis, insect and mushroom) come from the activity component,
 * all written into UploadFragment fields. inject casts this to UploadFragment, so any other
 * subclass would fail with ClassCastException on attach.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponentImpl;
import app.di.AppComponent;
import app.di.ExpertChatFragmentInjector;
import app.prefs.AppPrefs;
import app.util.AppUtilsKt;
import app.main.BaseFragment;
import app.billing2.BillingManager;
import com.syneza.plantdetection.views.dashboard.upload.UploadFragment;
import com.syneza.plantdetection.views.dialog.loader.DiagnoseLoadingDialog;
import com.syneza.plantdetection.views.dialog.loader.InsectLoadingDialog;
import com.syneza.plantdetection.views.dialog.loader.LoadingPlantDialog;
import com.syneza.plantdetection.views.dialog.loader.MushroomLoadingDialog;
import di.components.ComponentManager;

public abstract class UploadFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public di.components.ComponentContext componentContext;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the read outside the lock in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile ComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The manager is built at most once, even under concurrent calls; every later call goes to
        // the same manager.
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
        // With no host context and no injected flag, the fragment reports no context, as it does
        // before attach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from super is wrapped into the factory the fragment's view models get.
        return app.hilt.viewmodel.ViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new di.components.ComponentContext(super.getContext(), this);
            // Records the fix flag from the host context; getContext reads it to decide whether a
            // null host context still returns the wrapper.
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set first, so a call through the second onAttach overload, or a repeat attach, does
            // not overwrite the injected fields.
            injected = true;
            UploadFragmentInjector injector = (UploadFragmentInjector) generatedComponent();
            UploadFragment fragment = (UploadFragment) this;
            ExpertChatFragmentInjector component = (ExpertChatFragmentInjector) injector;
            AppComponent appComponent = component.singletonComponent;
            // Preferences and billing are read from the app-wide component, and the four dialogs
            // from the activity component's providers.
            fragment.prefStoreImpl = (AppPrefs) appComponent.appPrefsProvider.get();
            ActivityComponentImpl activityComponent = component.activityComponent;
            fragment.plantLoadingDialog = (LoadingPlantDialog) activityComponent.plantLoadingDialogProvider.get();
            fragment.diagnoseLoadingDialog = (DiagnoseLoadingDialog) activityComponent.diagnoseLoadingDialogProvider.get();
            fragment.insectLoadingDialog = (InsectLoadingDialog) activityComponent.insectLoadingDialogProvider.get();
            fragment.mushroomLoadingDialog = (MushroomLoadingDialog) activityComponent.mushroomLoadingDialogProvider.get();
            fragment.billingClientLifecycle = (BillingManager) appComponent.billingManagerProvider.get();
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
        // Each inflater request gets a new wrapper instead of reusing componentContext.
        return inflater.cloneInContext(new di.components.ComponentContext(inflater, this));
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        di.components.ComponentContext wrapper = componentContext;
        // Throws when an earlier wrapper unwraps to a different activity. On a valid repeat
        // attach, the init and inject calls after it do nothing, because both guards are already
        // set.
        AppUtilsKt.checkState(wrapper == null || ComponentManager.unwrapContext(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
