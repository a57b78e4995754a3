package app.hilt.viewmodel

import analytics.AnalyticsListener
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import builders.HiltRequest
import com.google.common.collect.ImmutableMap
import core.InsectRequest
import app.di.ActivityRetainedComponentImpl
import app.di.AppComponent
import app.di.ServiceComponentImpl
import functions.CreationCallback
import inject.InstanceProvider
import java.io.Closeable
import app.util.ImageLoader
import retained.ComponentEntryPoint
import di.components.ComponentViewModel
import di.components.CreationExtrasHolder
import core.utils.CoreUtils

/**
 * The type selects the branch. 0 builds a view model from the request held in second, and any
 * other value builds a ComponentViewModel from the Context held in second.
 */
class ViewModelFactory(
    val type: Int,
    val first: Any?,
    val second: Any?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = when (type) {
        0 -> {
            // This holder is dispatched when the view model is cleared, through the Closeable
            // added further down.
            val holder = ViewModelHolder()
            val componentBuilder = second as HiltRequest?
            val savedStateHandle = extras.createSavedStateHandle()
            val request = componentBuilder as InsectRequest
            // Both fields are set on the request before the component is built from it.
            request.savedStateHandle = savedStateHandle
            request.viewModelLifecycle = holder
            val component = ServiceComponentImpl(
                request.appComponent as AppComponent,
                request.retainedComponent as ActivityRetainedComponentImpl
            )
            val viewModels = CoreUtils.unwrapComponent(ViewModelEntryPoint::class.java, component) as ServiceComponentImpl
            // Keys are view model class names, matched against modelClass.name below. The expected
            // size of 23 equals the entry count, and a duplicate key makes build() throw
            // IllegalArgumentException.
            val providers = ImmutableMap.builderWithExpectedSize<String, Any>(23)
                .put("com.syneza.plantdetection.views.dashboard.home.fragment.b", viewModels.homeViewModelProvider)
                .put("zc.g", viewModels.secondViewModelProvider)
                .put("zd.c", viewModels.thirdViewModelProvider)
                .put("com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatViewModel", viewModels.expertChatViewModelProvider)
                .put("fd.e", viewModels.fifthViewModelProvider)
                .put("com.syneza.plantdetection.views.dashboard.explore.b", viewModels.exploreViewModelProvider)
                .put("id.i", viewModels.seventhViewModelProvider)
                .put("com.syneza.plantdetection.views.dashboard.scanResult.plant.b", viewModels.plantScanResultViewModelProvider)
                .put("be.d", viewModels.ninthViewModelProvider)
                .put("de.d", viewModels.tenthViewModelProvider)
                .put("re.e", viewModels.eleventhViewModelProvider)
                .put("ue.c", viewModels.twelfthViewModelProvider)
                .put("kd.r", viewModels.thirteenthViewModelProvider)
                .put("com.syneza.plantdetection.b", viewModels.appViewModelProvider)
                .put("com.syneza.plantdetection.views.dashboard.myPlantsDetail.b", viewModels.myPlantsDetailViewModelProvider)
                .put("com.syneza.plantdetection.views.dashboard.myPlants.b", viewModels.myPlantsViewModelProvider)
                .put("ve.d", viewModels.seventeenthViewModelProvider)
                .put("td.g", viewModels.eighteenthViewModelProvider)
                .put("com.syneza.plantdetection.views.dashboard.reminder.c", viewModels.reminderViewModelProvider)
                .put("com.syneza.plantdetection.views.dashboard.home.fragment.f", viewModels.homeFragmentViewModelProvider)
                .put("sc.a", viewModels.twentyFirstViewModelProvider)
                .put("he.v", viewModels.twentySecondViewModelProvider)
                .put("ke.e", viewModels.twentyThirdViewModelProvider)
                .build()
            // This is null when the requested class has no entry. The branches below turn that
            // into an error.
            val viewModelProvider = providers[modelClass.name] as InstanceProvider?
            val creationCallback = extras[CallbackKeys.CREATION_CALLBACK_KEY] as CreationCallback?
            CoreUtils.unwrapComponent(ViewModelEntryPoint::class.java, component) as ServiceComponentImpl
            // No view model uses assisted injection, so the assisted factory map is empty.
            val assistedFactory = ImmutableMap.of<Class<*>, Any>()[modelClass]
            val viewModel: ViewModel
            // A class needs exactly one source, a provider or an assisted factory, and a creation
            // callback is accepted only with an assisted factory.
            if (assistedFactory == null) {
                check(creationCallback == null) { "Found creation callback but class ${modelClass.name} does not have an assisted factory specified in @HiltViewModel." }
                checkNotNull(viewModelProvider) { "Expected the @HiltViewModel-annotated class ${modelClass.name} to be available in the multi-binding of @HiltViewModelMap but none was found." }
                viewModel = viewModelProvider.get() as ViewModel
            } else {
                if (viewModelProvider != null) {
                    // Being present in both maps is ambiguous, so creation stops.
                    throw AssertionError("Found the @HiltViewModel-annotated class ${modelClass.name} in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.")
                }
                checkNotNull(creationCallback) { "Found @HiltViewModel-annotated class ${modelClass.name} using @AssistedInject but no creation callback was provided in CreationExtras." }
                viewModel = creationCallback.invoke(assistedFactory) as ViewModel
            }
            // Runs when the view model is cleared, so the holder's listeners receive onCleared
            // once per view model.
            viewModel.addCloseable(Closeable { holder.dispatchOnCleared() })
            viewModel as T
        }
        else -> {
            val holder = CreationExtrasHolder(extras)
            val context = second as Context
            val appComponent = CoreUtils.unwrapComponent(
                ComponentEntryPoint::class.java,
                ImageLoader.findApplication(context.applicationContext)
            ) as AppComponent
            // The retained component is built from the listener's target, with the extras holder
            // attached first.
            val listener = AnalyticsListener(appComponent.singletonComponent, 0)
            listener.attachment = holder
            val retainedComponent = ActivityRetainedComponentImpl(listener.target as AppComponent)
            ComponentViewModel(retainedComponent, holder) as T
        }
    }
}
