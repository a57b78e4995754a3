/*
 * Implements a javax.inject Provider that builds an object on each get() call, choosing it first
 * by componentKind and then by id. Kind 0 builds loading dialogs around the activity of an
 * ActivityComponentImpl. Other kinds build view models whose dependencies come partly from the
 * app-wide singletonComponent and partly from the component passed in, through its
 * applicationComponent or the ServiceComponentImpl factory helpers. Provider results are cast to
 * concrete types, so a provider yielding another type makes get() throw ClassCastException. An
 * unknown id in either group throws AssertionError carrying that id.
 */
package app.di

import home.HomeViewModel
import plantlist.PlantListViewModel
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.repository.PlantRepository
import com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatViewModel
import com.syneza.plantdetection.views.dashboard.explore.ExploreViewModel
import com.syneza.plantdetection.views.dashboard.home.fragment.CarePlantListViewModel
import com.syneza.plantdetection.views.dashboard.home.fragment.SearchPlantViewModel
import com.syneza.plantdetection.views.dashboard.myPlants.MyPlantViewModel
import com.syneza.plantdetection.views.dashboard.myPlantsDetail.MyPlantDetailViewModel
import com.syneza.plantdetection.views.dashboard.reminder.ReminderViewModel
import com.syneza.plantdetection.views.dashboard.scanResult.plant.IdentifyDetailViewModel
import com.syneza.plantdetection.views.dialog.loader.DiagnoseLoadingDialog
import com.syneza.plantdetection.views.dialog.loader.InsectLoadingDialog
import com.syneza.plantdetection.views.dialog.loader.LoadingPlantDialog
import com.syneza.plantdetection.views.dialog.loader.MushroomLoadingDialog
import insect.InsectRequest
import app.explore2.ExploreDetailViewModel
import app.diagnose.ui.DiagnoseHistoryViewModel
import javax.inject.Provider
import app.navigation.args.IdentifyInsectViewModel
import app.base2.LanguageViewModel
import app.fragments.LightInfoViewModel
import dialogs.LoadingDialog
import app.diagnose.args.DiagnoseViewModel
import app.onboarding.OnboardingViewModel
import app.weatherdetail.WeatherDetailViewModel
import app.network.ChatCompletionService
import app.network.RewardAdHandler
import app.reminders.AlarmScheduler
import mushroom.MushroomRequest
import app.ui2.ScanViewModel
import dagger.hilt.internal.GeneratedComponent
import app.purchase.SubscriptionViewModel
import app.ui.support.UploadRequestHolder
import app.location.FusedLocationHolder
import app.prefs.AppPrefs
import com.google.firebase.analytics.FirebaseAnalytics
import config.RemoteConfig
import reporting.ErrorReporter
import shared.SharedViewModel

/**
 * Creates the dialog (componentKind 0) or the view model (any other kind) selected by [id].
 */
class SwitchingProvider(
    val singletonComponent: AppComponent,
    val component: GeneratedComponent,
    val id: Int,
    val componentKind: Int
) : Provider<Any> {
    /**
     * Each call constructs a new dialog or view model and nothing is cached here, so a caller that
     * needs one instance must keep it. For example, componentKind 1 with id 20 returns a fresh
     * SharedViewModel on every call.
     */
    override fun get(): Any {
        return when (componentKind) {
            // Dialog ids run from 0 to 5, and each one casts component to ActivityComponentImpl,
            // so a component of another type throws ClassCastException before any dialog is built.
            0 -> when (id) {
                0 -> LoadingDialog((component as ActivityComponentImpl).activityInstance)
                1 -> LoadingDialog((component as ActivityComponentImpl).activityInstance)
                2 -> LoadingPlantDialog((component as ActivityComponentImpl).activityInstance)
                3 -> InsectLoadingDialog((component as ActivityComponentImpl).activityInstance)
                4 -> DiagnoseLoadingDialog((component as ActivityComponentImpl).activityInstance)
                5 -> MushroomLoadingDialog((component as ActivityComponentImpl).activityInstance)
                else -> throw AssertionError(id)
            }

            else -> when (id) {
                // Any kind other than 0 is a view model, and most branches cast component to
                // ServiceComponentImpl (the view-model component), which throws if it is another type.
                0 -> CarePlantListViewModel(
                    (component as ServiceComponentImpl).applicationComponent.apiCallerProvider.get() as ApiCaller
                )

                // Ids 1, 2, 6, 8, 9, 11, 12, 17 and 20 never touch component, so they work
                // whatever its type. This one wraps singletonComponent.plantDao() in a new
                // PlantRepository.
                1 -> DiagnoseHistoryViewModel(PlantRepository(singletonComponent.plantDao()))
                2 -> DiagnoseViewModel(PlantRepository(singletonComponent.plantDao()))
                // The chat service wraps the chat API taken from the component's
                // applicationComponent, not from singletonComponent.
                3 -> ExpertChatViewModel(
                    ChatCompletionService((component as ServiceComponentImpl).applicationComponent.chatApi())
                )

                4 -> ExploreDetailViewModel(
                    (component as ServiceComponentImpl).applicationComponent.apiCallerProvider.get() as ApiCaller
                )

                5 -> ExploreViewModel(
                    (component as ServiceComponentImpl).applicationComponent.apiCallerProvider.get() as ApiCaller
                )

                6 -> HomeViewModel(PlantRepository(singletonComponent.plantDao()))

                // Combines the repository from AppComponent.plantRepository(singletonComponent)
                // with a data source created by the view-model component's factory.
                7 -> IdentifyDetailViewModel(
                    AppComponent.plantRepository(singletonComponent),
                    ServiceComponentImpl.createDataSource(component as ServiceComponentImpl)
                )

                8 -> IdentifyInsectViewModel(AppComponent.plantRepository(singletonComponent))
                9 -> ScanViewModel(AppComponent.plantRepository(singletonComponent))
                // Billing comes from the view-model component, while preferences come from the
                // app-wide appHelperProvider cast to AppPrefs.
                10 -> SubscriptionViewModel(
                    ServiceComponentImpl.createBillingRepository(component as ServiceComponentImpl),
                    singletonComponent.appHelperProvider.get() as AppPrefs
                )

                11 -> LanguageViewModel()
                12 -> LightInfoViewModel(singletonComponent.appHelperProvider.get() as AppPrefs)
                // The location holder and API caller come from the component's
                // applicationComponent, and a second location holder, remote config, preferences
                // and analytics come from singletonComponent. The argument order must match
                // MainViewModel's constructor, because both FusedLocationHolder arguments share a
                // type and swapping them would still compile.
                13 -> {
                    val viewModelComponent = component as ServiceComponentImpl
                    val appComponent = viewModelComponent.applicationComponent
                    MainViewModel(
                        appComponent.locationHelperProvider.get() as FusedLocationHolder,
                        ServiceComponentImpl.createDataSource(viewModelComponent),
                        singletonComponent.locationHelperProvider.get() as FusedLocationHolder,
                        viewModelComponent.applicationComponent.apiCallerProvider.get() as ApiCaller,
                        singletonComponent.remoteConfigProvider.get() as RemoteConfig,
                        singletonComponent.appHelperProvider.get() as AppPrefs,
                        RewardAdHandler(viewModelComponent.applicationComponent.weatherApi()),
                        singletonComponent.analyticsProvider.get() as FirebaseAnalytics,
                        ServiceComponentImpl.createBillingRepository(viewModelComponent)
                    )
                }

                // Two separate PlantRepository objects are built, each from its own plantDao()
                // call, one for each constructor argument, and a new AlarmScheduler is created
                // over the application.
                14 -> {
                    val plantRepository = PlantRepository(singletonComponent.plantDao())
                    val secondPlantRepository = PlantRepository(singletonComponent.plantDao())
                    val viewModelComponent = component as ServiceComponentImpl
                    MyPlantDetailViewModel(
                        plantRepository,
                        secondPlantRepository,
                        ServiceComponentImpl.createDataSource(viewModelComponent),
                        ServiceComponentImpl.createToolbarHelper(viewModelComponent),
                        AlarmScheduler(singletonComponent.application)
                    )
                }

                // Receives one repository from AppComponent.plantRepository and another built
                // directly over plantDao(), in that argument order.
                15 -> MyPlantViewModel(
                    AppComponent.plantRepository(singletonComponent),
                    ServiceComponentImpl.createDataSource(component as ServiceComponentImpl),
                    PlantRepository(singletonComponent.plantDao())
                )

                // As with id 10, billing is built by the view-model component, while analytics and
                // preferences come from singletonComponent.
                16 -> OnboardingViewModel(
                    ServiceComponentImpl.createBillingRepository(component as ServiceComponentImpl),
                    singletonComponent.analyticsProvider.get() as FirebaseAnalytics,
                    singletonComponent.appHelperProvider.get() as AppPrefs
                )

                17 -> WeatherDetailViewModel(AppComponent.plantRepository(singletonComponent))
                // Builds its own AlarmScheduler over the application, so it does not share one
                // with the view model from id 14.
                18 -> ReminderViewModel(
                    ServiceComponentImpl.createDataSource(component as ServiceComponentImpl),
                    PlantRepository(singletonComponent.plantDao()),
                    AlarmScheduler(singletonComponent.application)
                )

                // Needs only the toolbar helper from the view-model component's factory.
                19 -> SearchPlantViewModel(ServiceComponentImpl.createToolbarHelper(component as ServiceComponentImpl))
                20 -> SharedViewModel()
                21 -> {
                    val viewModelComponent = component as ServiceComponentImpl
                    val searchSource = ServiceComponentImpl.createToolbarHelper(viewModelComponent)
                    val appComponent = viewModelComponent.applicationComponent
                    // The insect and mushroom requests each fetch the error reporter and
                    // preferences from the component's applicationComponent. The last argument
                    // comes from singletonComponent.appHelperProvider without a cast, so
                    // UploadRequestHolder receives whatever type that provider yields.
                    UploadRequestHolder(
                        searchSource,
                        InsectRequest(
                            appComponent.insectApi(),
                            appComponent.errorReporterProvider.get() as ErrorReporter,
                            appComponent.appHelperProvider.get() as AppPrefs
                        ),
                        MushroomRequest(
                            appComponent.mushroomApi(),
                            appComponent.errorReporterProvider.get() as ErrorReporter,
                            appComponent.appHelperProvider.get() as AppPrefs
                        ),
                        RewardAdHandler(appComponent.weatherApi()),
                        singletonComponent.appHelperProvider.get()
                    )
                }

                // This is the highest id, so any id above 22 or below 0 falls to the else branch
                // and throws AssertionError.
                22 -> PlantListViewModel(ServiceComponentImpl.createDataSource(component as ServiceComponentImpl))
                else -> throw AssertionError(id)
            }
        }
    }
}
