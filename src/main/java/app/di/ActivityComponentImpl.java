package app.di;

import android.app.Activity;

import com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatViewModel_HiltModules;

import connector.Constants;
import lifecycle.ViewModelFactorySource;
import providers.CachingProvider;
import providers.ClassKeyMap;
import providers.Provider;
import requests.InsectRequest;

/**
 * Activity-scoped component; its cached providers live as long as this instance.
 */
public final class ActivityComponentImpl extends ActivityComponentBase {
    /**
     * Self reference, kept alongside the other component fields.
     */
    public final ActivityComponentImpl activityComponentImpl = this;
    public final Activity activityInstance;
    public final AppComponent applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    public Provider provider0;
    public Provider provider1;
    public Provider provider2;
    public Provider provider3;
    public Provider provider4;
    public Provider provider5;

    public ActivityComponentImpl(AppComponent appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity instance) {
        this.applicationComponent = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityInstance = instance;
        // Each provider is wrapped in CachingProvider, so every index is built once per activity
        // component. The last argument 0 marks the activity component, while ServiceComponentImpl
        // passes 1.
        this.provider0 = CachingProvider.wrap(new SwitchingProvider(appComponentImpl, this, 0, 0));
        this.provider1 = CachingProvider.wrap(new SwitchingProvider(appComponentImpl, this, 1, 0));
        this.provider2 = CachingProvider.wrap(new SwitchingProvider(appComponentImpl, this, 2, 0));
        this.provider3 = CachingProvider.wrap(new SwitchingProvider(appComponentImpl, this, 3, 0));
        this.provider4 = CachingProvider.wrap(new SwitchingProvider(appComponentImpl, this, 4, 0));
        this.provider5 = CachingProvider.wrap(new SwitchingProvider(appComponentImpl, this, 5, 0));
    }

    /**
     * Builds the ViewModel factory source from a fixed set of 23 class-name keys.
     */
    public final ViewModelFactorySource viewModelFactory() {
        // Class names of the ViewModels that can be created for this activity
        com.google.common.collect.g_2.b(23, "expectedSize");
        com.google.common.collect.f_2 mapBuilder = new com.google.common.collect.f_2(23);
        int size = Constants.defaultSize;
        mapBuilder.b("com.syneza.plantdetection.views.dashboard.home.fragment.b", true);
        mapBuilder.b("zc.g", true);
        mapBuilder.b("zd.c", true);
        // This key's value comes from its Hilt key module instead of the literal true used by the
        // other keys.
        mapBuilder.b("com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatViewModel", ExpertChatViewModel_HiltModules.KeyModule.provide());
        mapBuilder.b("fd.e", true);
        mapBuilder.b("com.syneza.plantdetection.views.dashboard.explore.b", true);
        mapBuilder.b("id.i", true);
        mapBuilder.b("com.syneza.plantdetection.views.dashboard.scanResult.plant.b", true);
        mapBuilder.b("be.d", true);
        mapBuilder.b("de.d", true);
        mapBuilder.b("re.e", true);
        mapBuilder.b("ue.c", true);
        mapBuilder.b("kd.r", true);
        mapBuilder.b("com.syneza.plantdetection.b", true);
        mapBuilder.b("com.syneza.plantdetection.views.dashboard.myPlantsDetail.b", true);
        mapBuilder.b("com.syneza.plantdetection.views.dashboard.myPlants.b", true);
        mapBuilder.b("ve.d", true);
        mapBuilder.b("td.g", true);
        mapBuilder.b("com.syneza.plantdetection.views.dashboard.reminder.c", true);
        mapBuilder.b("com.syneza.plantdetection.views.dashboard.home.fragment.f", true);
        mapBuilder.b("sc.a", true);
        mapBuilder.b("he.v", true);
        mapBuilder.b("ke.e", true);
        // Adding or removing a ViewModel means changing both the entries and the count of 23.
        ClassKeyMap keys = new ClassKeyMap(mapBuilder.a());
        var appComponent = this.applicationComponent;
        var retainedComponent = this.activityRetainedComponentImpl;
        // Both the app component and the retained component are passed, so created ViewModels can
        // draw on either scope.
        return new ViewModelFactorySource(keys, new InsectRequest(appComponent, retainedComponent));
    }
}
