/*
 * Creates view models for a ViewModelProvider in one of two modes chosen by type. For type 0 it
 * fills the InsectRequest held in second with a saved state handle and a new retained lifecycle,
 * builds a ServiceComponentImpl from the request's app and retained components, and picks a
 * provider by the requested class name. The lifecycle gets onCleared when the view model is
 * cleared. Any other type returns a ComponentViewModel holding a retained component made from the
 * application's AppComponent together with the creation extras.
 */
package app.hilt.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import core.InsectRequest
import com.google.common.collect.ImmutableMap
import app.di.ActivityRetainedComponentImpl
import app.di.AppComponent
import app.di.ServiceComponentImpl
import javax.inject.Provider
import java.io.Closeable
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import di.components.ComponentViewModel
import di.components.CreationExtrasHolder
import dagger.hilt.EntryPoints
/**
 * For type 0 second must be a non-null InsectRequest whose appComponent and retainedComponent are
 * already set; for other types second must be a Context.
 */
class ViewModelFactory(
    val type: Int,
    val first: Any?,
    val second: Any?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = when (type) {
        0 -> {
            // Each create call makes its own lifecycle, which is stored on the request and later
            // cleared through the closeable added at the end.
            val holder = RetainedLifecycleImpl()
            val componentBuilder = second as InsectRequest?
            val savedStateHandle = extras.createSavedStateHandle()
            val request = componentBuilder as InsectRequest
            // These fields live on the shared request, so a later create with the same request
            // overwrites both values.
            request.savedStateHandle = savedStateHandle
            request.viewModelLifecycle = holder
            val component = ServiceComponentImpl(
                request.appComponent as AppComponent,
                request.retainedComponent as ActivityRetainedComponentImpl
            )
            // Casting the entry point back to ServiceComponentImpl is what exposes the providerN
            // fields read below.
            val viewModels = EntryPoints.get(component, ViewModelEntryPoint::class.java) as ServiceComponentImpl
            // Keys are view model class names, matched against modelClass.name below. The expected
            // size of 22 equals the entry count, and a duplicate key makes build() throw
            // IllegalArgumentException.
            val providers = ImmutableMap.builderWithExpectedSize<String, Any>(22)
                .put("com.syneza.plantdetection.views.dashboard.home.fragment.CarePlantListViewModel", viewModels.provider0)
                .put("app.diagnose.ui.DiagnoseHistoryViewModel", viewModels.provider1)
                .put("app.diagnose.args.DiagnoseViewModel", viewModels.provider2)
                .put("com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatViewModel", viewModels.provider3)
                .put("app.explore2.ExploreDetailViewModel", viewModels.provider4)
                .put("com.syneza.plantdetection.views.dashboard.explore.ExploreViewModel", viewModels.provider5)
                .put("home.HomeViewModel", viewModels.provider6)
                .put("com.syneza.plantdetection.views.dashboard.scanResult.plant.IdentifyDetailViewModel", viewModels.provider7)
                .put("app.navigation.args.IdentifyInsectViewModel", viewModels.provider8)
                .put("app.ui2.ScanViewModel", viewModels.provider9)
                .put("app.purchase.SubscriptionViewModel", viewModels.provider10)
                .put("app.base2.LanguageViewModel", viewModels.provider11)
                .put("app.fragments.LightInfoViewModel", viewModels.provider12)
                .put("com.syneza.plantdetection.MainViewModel", viewModels.provider13)
                .put("com.syneza.plantdetection.views.dashboard.myPlantsDetail.MyPlantDetailViewModel", viewModels.provider14)
                .put("com.syneza.plantdetection.views.dashboard.myPlants.MyPlantViewModel", viewModels.provider15)
                .put("app.onboarding.OnboardingViewModel", viewModels.provider16)
                .put("app.weatherdetail.WeatherDetailViewModel", viewModels.provider17)
                .put("com.syneza.plantdetection.views.dashboard.reminder.ReminderViewModel", viewModels.provider18)
                .put("com.syneza.plantdetection.views.dashboard.home.fragment.SearchPlantViewModel", viewModels.provider19)
                .put("app.ui.support.UploadRequestHolder", viewModels.provider21)
                .put("plantlist.PlantListViewModel", viewModels.provider22)
                .build()
            // A class name missing from the map gives null here, and the checks below turn that
            // into an error. Lookup uses Class.getName, so a nested class is matched by its $
            // form.
            val viewModelProvider = providers[modelClass.name] as Provider<*>?
            val creationCallback = extras[CallbackKeys.CREATION_CALLBACK_KEY]
            EntryPoints.get(component, ViewModelEntryPoint::class.java) as ServiceComponentImpl
            // No view model uses assisted injection, so the assisted factory map is empty.
            val assistedFactory = ImmutableMap.of<Class<*>, Any>()[modelClass]
            val viewModel: ViewModel
            // With an empty assisted map this branch is always taken, so a creation callback in
            // the extras raises IllegalStateException and an unmapped class fails the null check.
            if (assistedFactory == null) {
                check(creationCallback == null) { "Found creation callback but class ${modelClass.name} does not have an assisted factory specified in @HiltViewModel." }
                checkNotNull(viewModelProvider) { "Expected the @HiltViewModel-annotated class ${modelClass.name} to be available in the multi-binding of @HiltViewModelMap but none was found." }
                viewModel = viewModelProvider.get() as ViewModel
            } else {
                if (viewModelProvider != null) {
                    throw AssertionError("Found the @HiltViewModel-annotated class ${modelClass.name} in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.")
                }
                checkNotNull(creationCallback) { "Found @HiltViewModel-annotated class ${modelClass.name} using @AssistedInject but no creation callback was provided in CreationExtras." }
                viewModel = creationCallback.invoke(assistedFactory) as ViewModel
            }
            // Clearing the view model closes this Closeable, which dispatches onCleared on the
            // lifecycle created for it.
            viewModel.addCloseable(Closeable { holder.dispatchOnCleared() })
            viewModel as T
        }
        else -> {
            // This branch ignores modelClass and always returns a ComponentViewModel. The cast to
            // T is unchecked, so a mismatched modelClass fails only where the caller uses the
            // result.
            val holder = CreationExtrasHolder(extras)
            val context = second as Context
            val appComponent = EntryPoints.get(context.applicationContext, AppComponent::class.java)
            // The retained component is built from the singleton component.
            val retainedComponent = ActivityRetainedComponentImpl(appComponent.singletonComponent)
            ComponentViewModel(retainedComponent, holder) as T
        }
    }
}
