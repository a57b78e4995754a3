/*
 * Per-activity dependency component: it holds the application component, the retained component
 * and the Activity, and builds six lazily created, cached loading-dialog providers through
 * SwitchingProvider. ExpertChatFragmentInjector reads loadingDialogProvider from it, so every
 * fragment injected from one activity component shares that component's dialog instance.
 * viewModelFactory collects the class names of the ViewModels this activity may create. On each
 * call it hands that name set, together with an InsectRequest built from the application and
 * retained components, to a new ViewModelFactorySource.
 */
package app.di;

import android.app.Activity;

import com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatViewModel_HiltModules;

import com.google.common.collect.ImmutableMap;
import lifecycle.ViewModelFactorySource;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import core.InsectRequest;
public final class ActivityComponentImpl extends ActivityComponentBase {
    public final ActivityComponentImpl self = this;
    public final Activity activityInstance;
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    /**
     * These fields are non-final and set only in the constructor; each maps to one
     * SwitchingProvider index, from 0 for loadingDialogProvider to 5 for
     * mushroomLoadingDialogProvider.
     */
    public Provider loadingDialogProvider;
    public Provider progressLoadingDialogProvider;
    public Provider plantLoadingDialogProvider;
    public Provider insectLoadingDialogProvider;
    public Provider diagnoseLoadingDialogProvider;
    public Provider mushroomLoadingDialogProvider;

    public ActivityComponentImpl(AppComponent appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity instance) {
        this.singletonComponent = appComponentImpl;
        this.retainedComponent = activityRetainedComponentImpl;
        // All three references are stored before any SwitchingProvider is created, so they are
        // already set when this component is handed to those providers.
        this.activityInstance = instance;
        // Each provider is wrapped in DoubleCheck, so every index is built once per activity
        // component. The last argument 0 marks the activity component, while ServiceComponentImpl
        // passes 1.
        this.loadingDialogProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, this, 0, 0));
        this.progressLoadingDialogProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, this, 1, 0));
        this.plantLoadingDialogProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, this, 2, 0));
        this.insectLoadingDialogProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, this, 3, 0));
        this.diagnoseLoadingDialogProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, this, 4, 0));
        this.mushroomLoadingDialogProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, this, 5, 0));
    }

    /**
     * Builds the ViewModel factory source from a fixed set of 22 class-name keys.
     */
    public final ViewModelFactorySource viewModelFactory() {
        // Class names of the ViewModels that can be created for this activity
        ImmutableMap.Builder<String, Boolean> mapBuilder = ImmutableMap.builderWithExpectedSize(22);
        // buildOrThrow rejects a repeated key with IllegalArgumentException, so each class name
        // may be entered only once.
        mapBuilder.put("com.syneza.plantdetection.views.dashboard.home.fragment.CarePlantListViewModel", true);
        mapBuilder.put("app.diagnose.ui.DiagnoseHistoryViewModel", true);
        mapBuilder.put("app.diagnose.args.DiagnoseViewModel", true);
        // This entry's value comes from ExpertChatViewModel_HiltModules.KeyModule.provide() rather
        // than true, but only the keys are used below, so the value has no effect on the result.
        mapBuilder.put("com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatViewModel", ExpertChatViewModel_HiltModules.KeyModule.provide());
        mapBuilder.put("app.explore2.ExploreDetailViewModel", true);
        mapBuilder.put("com.syneza.plantdetection.views.dashboard.explore.ExploreViewModel", true);
        mapBuilder.put("home.HomeViewModel", true);
        mapBuilder.put("com.syneza.plantdetection.views.dashboard.scanResult.plant.IdentifyDetailViewModel", true);
        mapBuilder.put("app.navigation.args.IdentifyInsectViewModel", true);
        mapBuilder.put("app.ui2.ScanViewModel", true);
        mapBuilder.put("app.purchase.SubscriptionViewModel", true);
        mapBuilder.put("app.base2.LanguageViewModel", true);
        mapBuilder.put("app.fragments.LightInfoViewModel", true);
        mapBuilder.put("com.syneza.plantdetection.MainViewModel", true);
        mapBuilder.put("com.syneza.plantdetection.views.dashboard.myPlantsDetail.MyPlantDetailViewModel", true);
        mapBuilder.put("com.syneza.plantdetection.views.dashboard.myPlants.MyPlantViewModel", true);
        mapBuilder.put("app.onboarding.OnboardingViewModel", true);
        mapBuilder.put("app.weatherdetail.WeatherDetailViewModel", true);
        mapBuilder.put("com.syneza.plantdetection.views.dashboard.reminder.ReminderViewModel", true);
        mapBuilder.put("com.syneza.plantdetection.views.dashboard.home.fragment.SearchPlantViewModel", true);
        mapBuilder.put("app.ui.support.UploadRequestHolder", true);
        mapBuilder.put("plantlist.PlantListViewModel", true);
        // Adding or removing a ViewModel means changing both the entries and the count of 22.
        ImmutableMap<String, Boolean> keys = mapBuilder.buildOrThrow();
        var appComponent = this.singletonComponent;
        var retainedComponent = this.retainedComponent;
        // keySet keeps the 22 names in insertion order, since ImmutableMap preserves it; a fresh
        // InsectRequest and ViewModelFactorySource are created on every call.
        return new ViewModelFactorySource(keys.keySet(), new InsectRequest(appComponent, retainedComponent));
    }
}
