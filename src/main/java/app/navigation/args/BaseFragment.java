/*
 * Field injection for the insect result fragment: inject takes the app preferences from the
 * singleton component and stores them on the fragment.
 */
package app.navigation.args;

import app.di.ExpertChatFragmentInjector;
import app.prefs.AppPrefs;
import app.ui2.BaseHiltFragment;

import com.syneza.plantdetection.views.dashboard.scanResult.insect.IdentifyInsectFragment;

/**
 * Base of the insect identification result screen: app.ui2.BaseHiltFragment's component and
 * wrapped context, injecting this screen's fields.
 */
public abstract class BaseFragment extends BaseHiltFragment {

    /**
     * Runs at most once per instance; the flag is set before the lookup so a repeat attach does
     * not re-inject.
     */
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // This cast assumes every subclass is IdentifyInsectFragment; any other subclass
            // throws ClassCastException on attach.
            IdentifyInsectFragment fragment = (IdentifyInsectFragment) this;
            ExpertChatFragmentInjector injector = (ExpertChatFragmentInjector) generatedComponent();
            // The provider sits on the singleton component reached through the fragment injector,
            // and its result is cast to AppPrefs before assignment.
            fragment.prefStoreImpl = (AppPrefs) injector.singletonComponent.appPrefsProvider.get();
        }
    }
}
