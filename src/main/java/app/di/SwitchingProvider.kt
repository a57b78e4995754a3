package app.di

import capture.CaptureViewModel
import collection.PlantCollectionViewModel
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
import detection.InsectRequest
import explorelist.ExploreListViewModel
import app.diagnose.ui.DiagnoseHistoryViewModel
import javax.inject.Provider
import app.navigation.args.IdentifyInsectViewModel
import app.base2.LanguageViewModel
import app.fragments.LightInfoViewModel
import com.syneza.plantdetection.views.dialog.loader.LoadingDialog
import com.syneza.plantdetection.views.dialog.loader.ProgressLoadingDialog
import plants.PlantsViewModel
import purchase.PurchaseViewModel
import releasenote.ReleaseNoteViewModel
import repositories.ExpertChatRepository
import repositories.WeatherRepository
import requests.LocationRequest
import requests.MushroomRequest
import app.ui2.ScanViewModel
import scope.ScopedComponent
import shared.SharedViewModel
import app.purchase.SubscriptionViewModel
import app.ui.support.UploadRequestHolder

/**
 * Creates the dialog (componentKind 0) or the view model (any other kind) selected by [id].
 */
class SwitchingProvider(
    val singletonComponent: AppComponent,
    val component: ScopedComponent,
    val id: Int,
    val componentKind: Int
) : Provider {
    /**
     * The first choice is made on componentKind and the second on id, so an id is only meaningful
     * together with its kind.
     */
    override fun get(): Any {
        return when (componentKind) {
            0 -> when (id) {
                // Kind 0 requires component to be an ActivityComponent; any other component type
                // throws ClassCastException here.
                0 -> LoadingDialog((component as ActivityComponent).activity)
                1 -> ProgressLoadingDialog((component as ActivityComponent).activity)
                2 -> LoadingPlantDialog((component as ActivityComponent).activity)
                3 -> InsectLoadingDialog((component as ActivityComponent).activity)
                4 -> DiagnoseLoadingDialog((component as ActivityComponent).activity)
                5 -> MushroomLoadingDialog((component as ActivityComponent).activity)
                else -> throw AssertionError(id)
            }

            else -> when (id) {
                // Any kind other than 0 is a view model, and most branches cast component to
                // ViewModelComponent, which throws if it is another type.
                0 -> CarePlantListViewModel(
                    RemoteRepository((component as ViewModelComponent).singletonComponent.careApiProvider.get())
                )

                // A new PlantRepository over plantDao() is built on every call, unlike
                // AppComponent.plantRepository used elsewhere.
                1 -> DiagnoseHistoryViewModel(PlantRepository(singletonComponent.plantDao()))
                2 -> PlantsViewModel(PlantRepository(singletonComponent.plantDao()))
                3 -> ExpertChatViewModel(
                    ExpertChatRepository((component as ViewModelComponent).singletonComponent.expertChatApiProvider.get())
                )

                4 -> ExploreListViewModel(
                    RemoteRepository((component as ViewModelComponent).singletonComponent.exploreApiProvider.get())
                )

                5 -> ExploreViewModel(
                    RemoteRepository((component as ViewModelComponent).singletonComponent.exploreApiProvider.get())
                )

                6 -> CaptureViewModel(
                    PlantRepository(singletonComponent.plantDao()),
                    singletonComponent.preferencesProvider.get(),
                    singletonComponent.remoteConfigProvider.get()
                )

                // This view model gets one repository from the app-wide component and one from the
                // view-model component.
                7 -> IdentifyDetailViewModel(
                    AppComponent.plantRepository(singletonComponent),
                    ViewModelComponent.plantRepository(component as ViewModelComponent)
                )

                8 -> IdentifyInsectViewModel(AppComponent.plantRepository(singletonComponent))
                9 -> ScanViewModel(AppComponent.plantRepository(singletonComponent))
                10 -> SubscriptionViewModel(
                    ViewModelComponent.inAppPurchaseRepository(component as ViewModelComponent),
                    singletonComponent.appHelperProvider.get()
                )

                11 -> LanguageViewModel()
                12 -> LightInfoViewModel(singletonComponent.appHelperProvider.get())
                // Location and weather requests come from the view-model component's
                // singletonComponent, while other providers come from this provider's
                // singletonComponent.
                13 -> {
                    val viewModelComponent = component as ViewModelComponent
                    val appComponent = viewModelComponent.singletonComponent
                    MainViewModel(
                        LocationRequest(
                            appComponent.locationApiProvider.get(), appComponent.appHelperProvider.get()
                        ),
                        ViewModelComponent.plantRepository(viewModelComponent),
                        singletonComponent.locationHelperProvider.get(),
                        RemoteRepository(viewModelComponent.singletonComponent.careApiProvider.get()),
                        singletonComponent.remoteConfigProvider.get(),
                        singletonComponent.appHelperProvider.get(),
                        WeatherRepository(viewModelComponent.singletonComponent.weatherApiProvider.get()),
                        singletonComponent.analyticsProvider.get(),
                        ViewModelComponent.inAppPurchaseRepository(viewModelComponent)
                    )
                }

                14 -> {
                    // Two separate PlantRepository instances are built over the same plantDao().
                    val plantRepository = PlantRepository(singletonComponent.plantDao())
                    val secondPlantRepository = PlantRepository(singletonComponent.plantDao())
                    val viewModelComponent = component as ViewModelComponent
                    MyPlantDetailViewModel(
                        plantRepository,
                        secondPlantRepository,
                        ViewModelComponent.plantRepository(viewModelComponent),
                        ViewModelComponent.searchSource(viewModelComponent),
                        singletonComponent.preferencesProvider.get()
                    )
                }

                15 -> MyPlantViewModel(
                    AppComponent.plantRepository(singletonComponent),
                    ViewModelComponent.plantRepository(component as ViewModelComponent),
                    PlantRepository(singletonComponent.plantDao())
                )

                16 -> PurchaseViewModel(
                    ViewModelComponent.inAppPurchaseRepository(component as ViewModelComponent),
                    singletonComponent.analyticsProvider.get(),
                    singletonComponent.appHelperProvider.get()
                )

                17 -> ReleaseNoteViewModel(AppComponent.plantRepository(singletonComponent))
                18 -> ReminderViewModel(
                    ViewModelComponent.plantRepository(component as ViewModelComponent),
                    PlantRepository(singletonComponent.plantDao()),
                    singletonComponent.preferencesProvider.get()
                )

                19 -> SearchPlantViewModel(ViewModelComponent.searchSource(component as ViewModelComponent))
                20 -> SharedViewModel()
                // Insect and mushroom requests each get their own API, error reporter and app
                // helper from the same component.
                21 -> {
                    val viewModelComponent = component as ViewModelComponent
                    val searchSource = ViewModelComponent.searchSource(viewModelComponent)
                    val appComponent = viewModelComponent.singletonComponent
                    UploadRequestHolder(
                        searchSource,
                        InsectRequest(
                            appComponent.insectApiProvider.get(),
                            appComponent.errorReporterProvider.get(),
                            appComponent.appHelperProvider.get()
                        ),
                        MushroomRequest(
                            appComponent.mushroomApiProvider.get(),
                            appComponent.errorReporterProvider.get(),
                            appComponent.appHelperProvider.get()
                        ),
                        WeatherRepository(appComponent.weatherApiProvider.get()),
                        singletonComponent.appHelperProvider.get()
                    )
                }

                22 -> PlantCollectionViewModel(ViewModelComponent.plantRepository(component as ViewModelComponent))
                else -> throw AssertionError(id)
            }
        }
    }
}
