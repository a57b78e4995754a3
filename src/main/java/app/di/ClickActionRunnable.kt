/*
 * Runs one of several UI and ad reactions chosen by kind, with target holding the object that
 * reaction acts on. invoke() casts target to the type its branch needs, so a target that does not
 * match its kind throws ClassCastException before the branch does anything. Kind 2 shares one
 * in-app update manager across all instances through the companion field, and the other kinds keep
 * no state of their own. invoke() returns Unit whenever it returns normally.
 */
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
import androidx.navigation.fragment.findNavController
import com.hm.admanagerx.logAdEvent
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import app.util.ImageLoader
import app.functions.ActionCallback
import plant.identifier.plantparentai.app.R

/**
 * target is typed Any because its real type depends on kind; the values 0 to 9 each pick a branch,
 * and any other value is treated as the onboarding case.
 */
class ClickActionRunnable(
    val target: Any,
    val kind: Int
) : ActionCallback {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val application = target as PlantApplication
                logAdEvent(application, "APP_OPEN_AD : onAdLoaded")
            }
            1 -> {
                // Here target is the callback to resume once the ad is gone. The ad controller is
                // reset and the showing flags are cleared before it runs, so the resumed code
                // already sees no ad on screen.
                val resume = target as ActionCallback
                AdManager.appOpenAdController.reset()
                AdManager.isAppOpenAdDismissed = true
                PlantApplication.isShowingAd = false
                resume.invoke()
            }
            2 -> {
                val context = (target as View).context
                // The update manager is cached and built only the first time this branch runs;
                // later clicks reuse it. completeUpdate() installs a downloaded flexible update.
                if (appUpdateManager == null) {
                    // Prefers the application context so the manager does not hold on to the
                    // clicked view's activity; falls back to the view context if that is null.
                    appUpdateManager = AppUpdateManagerFactory.create(context.applicationContext ?: context)
                }
                appUpdateManager!!.completeUpdate()
            }
            3 -> {
                // Sets the loading flag on the fragment's view model and then shows its loading
                // dialog; kind 4 does the same for MyPlantDetailFragment.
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
                // The flag is set before navigating, so it is already true when the upload screen
                // is reached.
                fragment.mainViewModel.navigatedToUpload = true
                val navController = fragment.findNavController()
                navController.navigate(
                    R.id.action_home_identify_insect_to_home_upload,
                    Bundle()
                )
            }
            6 -> {
                val fragment = target as IdentifyMushroomFragment
                val navController = fragment.findNavController()
                val currentDestinationId = navController.currentDestination?.id
                // Navigates only while the mushroom screen is the current destination. A repeat
                // tap after the move finds a different destination and does nothing; the
                // navigation library throws if an action is called from a destination that does
                // not define it.
                if (currentDestinationId == R.id.home_identify_mushroom) {
                    fragment.mainViewModel.navigatedToUpload = true
                    navController.navigate(
                        R.id.action_home_identify_mushroom_to_home_upload,
                        Bundle()
                    )
                }
            }
            7 -> {
                val fragment = target as WeatherSettingFragment
                // Pops back to the previous screen in the nav graph.
                fragment.findNavController().navigateUp()
            }
            8 -> {
                val commonProblemBottomSheet = target as CommonProblemBottomSheet
                // With no selected index the first problem is used; for example, a null
                // selectedProblemIndex gives index 0.
                val index = commonProblemBottomSheet.mainViewModel.selectedProblemIndex ?: 0
                val problems = commonProblemBottomSheet.mainViewModel.commonProblems
                if (problems != null) {
                    // Problems with no image show nothing.
                    val url = (problems[index] as CommonProblemModel?)?.icon
                    if (url != null) {
                        // The icon URL is turned into the list form that the full-image dialog
                        // takes, and the dialog opens at position 0.
                        val path = ImageLoader.toImageList(url)
                        commonProblemBottomSheet.showFullImageDialog(path, 0, false)
                    }
                }
            }
            9 -> {
                val premiumDialog = target as PremiumDialog
                val events = "fo_premium_dialog_premium_press"
                val event = "premium_dialog_terms_press"
                // Both event names are handed to the view model's premium logger before the dialog
                // closes.
                premiumDialog.mainViewModel.logEventByPremium(events, event)
                premiumDialog.dismiss()
                try {
                    // If the dialog is no longer attached to an activity, invoke returns here and
                    // no purchase screen opens. By this point the dialog has already been
                    // dismissed.
                    val activity = premiumDialog.activity ?: return Unit
                    val fragmentManager = activity.supportFragmentManager
                    // InAppPurchaseActivity is shown through a fragment manager with a tag instead
                    // of being started as an activity. Any exception from the lookup or the show
                    // call is printed and then swallowed.
                    InAppPurchaseActivity().show(fragmentManager, "InAppSubscriptionActivity")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Any kind not matched above lands here, so target must be an OnboardingActivity;
                // the branch only logs one fixed event through its view model.
                val activity = target as OnboardingActivity
                activity.viewModel.logEvent("notif_permisn_allow")
            }
        }
        return Unit
    }

    companion object {
        /** The shared in-app update manager (built on the first update click). */
        var appUpdateManager: AppUpdateManager? = null
    }
}
