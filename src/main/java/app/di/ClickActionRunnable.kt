package app.di

import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallException
import com.syneza.plantdetection.application.PlantApplication
import com.syneza.plantdetection.views.dashboard.addedPlantDetail.AddedPlantDetailFragment
import com.syneza.plantdetection.views.dashboard.drariRia.adapter.model.CommonProblemModel
import com.syneza.plantdetection.views.dashboard.myPlantsDetail.MyPlantDetailFragment
import com.syneza.plantdetection.views.dashboard.scanResult.insect.IdentifyInsectFragment
import com.syneza.plantdetection.views.dashboard.scanResult.mushroom.IdentifyMushroomFragment
import com.syneza.plantdetection.views.dashboard.weatherDetail.setting.WeatherSettingFragment
import com.syneza.plantdetection.views.dialog.CommonProblemBottomSheet
import com.syneza.plantdetection.views.dialog.PremiumDialog
import com.syneza.plantdetection.views.inAppPurchase.InAppPurchaseActivity
import com.syneza.plantdetection.views.onboarding.OnboardingActivity
import com.hm.admanagerx.AdManager
import a3.Coroutines
import y.BindingAdapters
import app.util.ImageLoader
import app.functions.ActionCallback
import f2.ContextModule
import p9.ServiceTask
import p9.UpdateComponentHolder
import p9.UpdateManager
import p9.UpdateService
import q9.InstanceProvider
import t5.ComponentBuilder
import v.PlayLogger
import za.UpdateComponent
import plant.identifier.plantparentai.app.R

/**
 * Dispatches one of several click or callback actions chosen by kind; target must be the exact
 * type that branch casts to, or the cast throws ClassCastException.
 */
class ClickActionRunnable(
    val target: Any,
    val kind: Int
) : ActionCallback {
    /**
     * Always returns Unit; the update branch builds a Task but the result is dropped, so callers
     * cannot observe completion or failure.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val application = target as PlantApplication
                BindingAdapters.logMessage(application, "APP_OPEN_AD : onAdLoaded")
            }
            // Clears app-open ad state before resuming, so the continuation runs with no ad marked
            // as showing.
            1 -> {
                val resume = target as zg.ActionCallback
                AdManager.appOpenAdController.reset()
                AdManager.isAppOpenAdDismissed = true
                PlantApplication.isShowingAd = false
                resume.invoke()
            }
            2 -> {
                val context = (target as View).context
                // The update manager is cached on Coroutines and built only the first time this
                // branch runs; later clicks reuse it.
                if (Coroutines.appUpdateManager == null) {
                    // Lazily builds the shared update component once per process
                    val component = synchronized(UpdateComponentHolder::class.java) {
                        if (UpdateComponentHolder.component == null) {
                            val builder = ComponentBuilder(null)
                            // Prefers the application context so the component does not hold on to
                            // the clicked view's activity; falls back to the view context if that
                            // is null.
                            val contextModule = ContextModule(context.applicationContext ?: context)
                            builder.contextModule = contextModule
                            UpdateComponentHolder.component = UpdateComponent(contextModule)
                        }
                        UpdateComponentHolder.component
                    }
                    Coroutines.appUpdateManager =
                        (component.updateManagerProvider as InstanceProvider).get() as UpdateManager
                }
                val updateManager = Coroutines.appUpdateManager!!
                val packageName = updateManager.context.packageName
                val updateService = updateManager.service
                val connection = updateService.connection
                // With no service connection the request fails straight away with install error
                // code -9 instead of queuing work.
                if (connection == null) {
                    val logger = UpdateService.logger
                    // The error line is written only when the PlayCore tag is loggable at ERROR
                    // level.
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", -9))
                    }
                    Tasks.forException<Any>(InstallException(-9))
                } else {
                    UpdateService.logger.log(
                        "completeUpdate(%s)",
                        packageName
                    )
                    // The same completion source is passed as both of the first two task
                    // arguments, so whichever task settles it settles the returned task.
                    val taskCompletionSource = TaskCompletionSource<Any?>()
                    val completeTask = ServiceTask(
                        updateService,
                        taskCompletionSource,
                        taskCompletionSource,
                        packageName,
                        1
                    )
                    // The complete-update task is wrapped in a second task of kind 2 and posted to
                    // the connection's handler, so it runs on that handler's thread rather than
                    // the click thread.
                    connection.handler().post(
                        ServiceTask(
                            connection,
                            taskCompletionSource,
                            taskCompletionSource,
                            completeTask,
                            2
                        )
                    )
                    taskCompletionSource.task
                }
            }
            // Kinds 3 and 4 mark the shared view model as loading before the dialog appears.
            3 -> {
                val fragment = target as AddedPlantDetailFragment
                fragment.mainViewModel.isLoading = true
                fragment.loadingDialog.show()
            }
            4 -> {
                val fragment = target as MyPlantDetailFragment
                fragment.mainViewModel.isLoading = true
                fragment.loadingDialog.show()
            }
            5 -> {
                val fragment = target as IdentifyInsectFragment
                fragment.mainViewModel.returnToUpload = true
                val navController =
                    com.bumptech.glide.e_2.j(fragment)
                navController.navigate(
                    R.id.action_home_identify_insect_to_home_upload,
                    Bundle()
                )
            }
            // Navigates only while the mushroom screen is the current destination, so a repeated
            // tap after navigation does not fire the action from the wrong screen.
            6 -> {
                val fragment = target as IdentifyMushroomFragment
                val navController =
                    com.bumptech.glide.e_2.j(fragment)
                val currentDestinationId = navController.currentDestination?.id
                if (currentDestinationId == R.id.home_identify_mushroom) {
                    fragment.mainViewModel.returnToUpload = true
                    navController.navigate(
                        R.id.action_home_identify_mushroom_to_home_upload,
                        Bundle()
                    )
                }
            }
            7 -> {
                val fragment = target as WeatherSettingFragment
                WeatherSettingFragment.handleBackPressed(fragment)
            }
            8 -> {
                val commonProblemBottomSheet = target as CommonProblemBottomSheet
                // A null selection falls back to the first problem; an index past the list end
                // still throws.
                val index = commonProblemBottomSheet.mainViewModel.selectedProblemIndex ?: 0
                val problems = commonProblemBottomSheet.mainViewModel.commonProblems
                if (problems != null) {
                    // Problems with no url show nothing.
                    val url = (problems[index] as CommonProblemModel?)?.url
                    if (url != null) {
                        val path = ImageLoader.toImageList(url)
                        commonProblemBottomSheet.showFullImageDialog(path, 0, false)
                    }
                }
            }
            9 -> {
                val premiumDialog = target as PremiumDialog
                val events = "fo_premium_dialog_premium_press"
                val event = "premium_dialog_terms_press"
                premiumDialog.mainViewModel.logEvent(events, event)
                // The dialog is dismissed before the purchase sheet opens; if the dialog is
                // already detached from its activity, the branch returns without opening it.
                premiumDialog.dismiss()
                try {
                    val activity = premiumDialog.activity ?: return Unit
                    val fragmentManager = activity.supportFragmentManager
                    // Failures while showing the sheet are printed and swallowed so the click
                    // never crashes.
                    InAppPurchaseActivity().show(fragmentManager, "InAppSubscriptionActivity")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val activity = target as OnboardingActivity
                activity.getAnalytics().logEvent("notif_permisn_allow")
            }
        }
        return Unit
    }
}
