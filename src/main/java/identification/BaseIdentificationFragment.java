/*
 * Fills the identification result screen's fields from the Hilt-generated component. inject()
 * takes the preferences store from the singleton component's provider and the loading dialog from
 * the activity component's provider, and builds the helper directly. All three are written
 * straight into IdentificationDetailFragment's fields, so they are set only after inject() has
 * run.
 */
package identification;

import app.di.ExpertChatFragmentInjector;
import app.prefs.AppPrefs;
import app.ui2.BaseHiltFragment;

import com.syneza.plantdetection.views.dashboard.scanResult.plant.IdentificationDetailFragment;
import repository.BlogRepository;
import dialogs.LoadingDialog;

/**
 * Base of the plant identification result screen: app.ui2.BaseHiltFragment's component and
 * wrapped context, injecting this screen's fields.
 */
public abstract class BaseIdentificationFragment extends BaseHiltFragment {

    /**
     * Runs at most once per instance; the flag is set before the lookup so a repeat attach does
     * not re-inject.
     */
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // This cast assumes every subclass is IdentificationDetailFragment; any other subclass
            // throws ClassCastException on attach.
            IdentificationDetailFragment fragment = (IdentificationDetailFragment) this;
            // The generated component must be an ExpertChatFragmentInjector. Both the singleton
            // and activity providers below are reached through it, and a component of another type
            // throws ClassCastException here.
            ExpertChatFragmentInjector injector = (ExpertChatFragmentInjector) generatedComponent();
            fragment.prefStoreImpl = (AppPrefs) injector.singletonComponent.appPrefsProvider.get();
            // The activity-scoped helper has no state of its own.
            fragment.helper = new BlogRepository();
            fragment.loadingDialog = (LoadingDialog) injector.activityComponent.loadingDialogProvider.get();
        }
    }
}
