/*
 * Fragment-level component that implements a long list of injector and component interfaces,
 * though the only method written in its body injects ExpertChatFragment. That method pulls three
 * values from the two components passed to the constructor: preferences and the billing manager
 * from the application component, and a loading dialog from the activity component. It then writes
 * each one into the fragment through ExpertChatFragment_MembersInjector.
 */
package app.di;

import com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatFragment;
import com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatFragment_GeneratedInjector;
import com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatFragment_MembersInjector;

import app.billing2.BillingManager;
import dialogs.LoadingDialog;
import app.prefs.AppPrefs;

public final class ExpertChatFragmentInjector implements ExpertChatFragment_GeneratedInjector,
        app.hilt.base.AddPlantBottomSheetInjector,
        app.fragments.CarePlantListComponent,
        sydatix.ClickableItemHolder,
        app.hilt.base.CommonProblemBottomSheetInjector,
        search.listeners.CommonProblemsFragmentInjector,
        app.hilt.base.DialogComponent,
        ui.base.ExpertChatFragmentComponent,
        app.ui.ExploreFragmentEntryPoint,
        app.fragments.FragmentComponent,
        app.diagnose.ui.FragmentComponent,
        app.hilt.base.FullImageComponent,
        app.hilt.base.FullImageInsectComponent,
        app.ui.callbacks.HiltComponent,
        app.ui2.HiltFragmentComponent,
        sydatix.HistoryPagerFragmentComponent,
        app.purchase.InAppPurchaseComponent,
        app.purchase.InAppSubscriptionComponent,
        app.hilt.base.LanguageDialogInjector,
        app.hilt.base.LightInfoBottomDialogInjector,
        app.fragments.LightMeterComponent,
        app.fragments.LowPlantListComponent,
        sydatix.MyPlantPagerFragmentComponent,
        app.ui.support.NoMatchFragmentInjector,
        drariria.callbacks.PopularPlantClickListener,
        app.fragments.PopularPlantListComponent,
        app.hilt.base.RatingDialogInjector,
        app.hilt.base.RatingExitDialogInjector,
        sydatix.ReminderPagerFragmentComponent,
        app.diagnose.args.ScanFragmentComponent,
        app.hilt.base.SelectPlantBottomSheetInjector,
        app.ui.support.UploadFragmentInjector,
        app.weatherdetail.WeatherDetailComponent,
        app.explore2.WeatherFlowCollector,
        app.fragments.WeatherFlowCollector,
        app.hilt.base.ActivityComponent,
        app.hilt.base.BaseMarker,
        app.hilt.base.PhotoTipComponent,
        app.hilt.base.PremiumComponent,
        app.fragments.PlantBlogDetailComponent,
        app.fragments.PopularPlantDetailComponent,
        dagger.hilt.internal.GeneratedComponent {
    // Source of the per-activity loading dialog; its provider is cached by DoubleCheck, so
    // fragments sharing this activity component receive the same LoadingDialog.
    public final ActivityComponentImpl activityComponent;
    public final AppComponent singletonComponent;

    // Both components are kept by reference; injection reads their providers at call time, not at
    // construction.
    public ExpertChatFragmentInjector(AppComponent appComponentImpl, ActivityComponentImpl activityComponentImpl) {
        this.singletonComponent = appComponentImpl;
        this.activityComponent = activityComponentImpl;
    }

    @Override // com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatFragment_GeneratedInjector
    public final void injectExpertChatFragment(ExpertChatFragment expertChatFragment) {
        // Preferences come from appPrefsProvider here, while ServiceComponentImpl takes its
        // AppPrefs from appHelperProvider; both are cast to AppPrefs.
        ExpertChatFragment_MembersInjector.injectPrefStoreImpl(expertChatFragment, (AppPrefs) this.singletonComponent.appPrefsProvider.get());
        ExpertChatFragment_MembersInjector.injectLoadingDialog(expertChatFragment, (LoadingDialog) this.activityComponent.loadingDialogProvider.get());
        // Each cast is checked only at run time, so a provider yielding another type fails here
        // with ClassCastException, leaving the two earlier members already set.
        ExpertChatFragment_MembersInjector.injectBillingClientLifecycle(expertChatFragment, (BillingManager) this.singletonComponent.billingManagerProvider.get());
    }
}
