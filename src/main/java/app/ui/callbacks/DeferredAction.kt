/*
 * Runs one deferred UI action, chosen by an integer type code, as a no-argument function. Each
 * branch casts target and data to the objects its code expects. Branches 1 and 3 first check that
 * the fragment is still on its own navigation destination. They then count or show interstitial
 * ads through the shared PlantApplication counters before they navigate. Any code outside 0 to 7
 * runs the splash-screen ad and privacy setup. The app-level open ad in that path is started at
 * most once per process.
 */
package app.ui.callbacks

import androidx.navigation.fragment.findNavController

import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdLogListener
import app.di.ClickActionRunnable
import com.hm.admanagerx.logAdEvent
import app.ui.ExploreDetailAction
import app.util.hideKeyboardFrom
import app.util.img
import com.applovin.sdk.AppLovinPrivacySettings
import com.syneza.plantdetection.application.PlantApplication
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.views.dashboard.addedPlantDetail.AddedPlantDetailFragment
import com.syneza.plantdetection.views.dashboard.explore.ExploreFragment
import com.syneza.plantdetection.views.dashboard.explore.model.ExploreDataItem
import com.syneza.plantdetection.views.dashboard.exploreDetail.ExploreDetailFragment
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.Data
import com.syneza.plantdetection.views.dashboard.home.HomeFragment
import com.syneza.plantdetection.views.dashboard.home.fragment.PlantBlogDetailFragment
import com.syneza.plantdetection.views.dashboard.home.fragment.PopularPlantDetailFragment
import com.syneza.plantdetection.views.dashboard.home.model.PlantBlogModel
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel
import com.syneza.plantdetection.views.dashboard.home.model.ResultsItem
import com.syneza.plantdetection.views.splash.SplashActivity
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdManager
import com.hm.admanagerx.getRemoteConfigInt
import com.hm.admanagerx.isInternetConnected
import com.hm.admanagerx.isPremiumUser
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.vungle.ads.VunglePrivacySettings
import plant.identifier.plantparentai.app.R
import ui.base.PlantBlogsAction
import ui.base.PopularPlantAction

/**
 * Type code, target and data are fixed at construction. A wrong object type, or null where the
 * cast is non-nullable, makes invoke throw at the cast.
 */
class DeferredAction(
    private val type: Int,
    private val target: Any?,
    private val data: Any?
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                val fragment = target as AddedPlantDetailFragment
                val reminder = data as PlantReminder
                // The reminder id comes from the screen's args and is null when they hold no
                // plant. Both view-model fields are set before onReminderSelected runs.
                fragment.mainViewModel.reminderId =
                    fragment.args.addedPlantDetail?.id
                fragment.mainViewModel.plantReminder = reminder
                fragment.onReminderSelected()
            }
            1 -> {
                val fragment = target as ExploreFragment
                val model = data as ExploreDataItem
                // Only navigate while the explore destination is still the current one.
                val destination = fragment.findNavController().currentDestination
                // A repeated or late callback after the user has already left explore does
                // nothing, so navigate is not called from a destination that does not own this
                // action.
                if (destination != null && destination.id == R.id.nav_explore) {
                    fragment.run {
                        activity?.let {
                            // Premium users, offline devices and detached fragments skip the ad
                            // logic entirely but still navigate below.
                            if (!it.isPremiumUser()) {
                                if (it.isInternetConnected() && isAdded) {
                                    // For example, with a remote threshold of 3 and pausedCount
                                    // starting at 0, three taps raise it to 3. The fourth tap
                                    // loads the interstitial. This branch does not reset the
                                    // counter.
                                    if (PlantApplication.pausedCount >= getRemoteConfigInt("explore_inter_ad_count")) {
                                        AdManager.loadInterstitial(
                                            AdManager.instance,
                                            this,
                                            AdConfigManager.EXPLORE_INTER_AD
                                        )
                                    } else {
                                        PlantApplication.pausedCount++
                                    }
                                }
                            }
                        }
                        mainViewModel.logFirebaseEvent("explore_plant_details")
                        requireActivity().hideKeyboardFrom()
                        // Saves the first visible list row before leaving. The binding!! throws if
                        // the view is already gone, and the cast requires a LinearLayoutManager.
                        viewModel.selectedId =
                            (binding!!.exploreListView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        this.findNavController().navigate(ExploreDetailAction(model))
                    }
                }
            }
            2 -> {
                // Here target and data swap roles: target is the nullable image data and data is
                // the fragment. A null Data passes a null url into img.
                val exploreData = target as Data?
                val fragment = data as ExploreDetailFragment
                fragment.run {
                    showFullImageDialog(0, exploreData?.imageUrl.img)
                }
            }
            3 -> {
                val fragment = target as HomeFragment
                val results = data as ResultsItem
                // Only navigate while the home destination is still the current one.
                val destination = fragment.findNavController().currentDestination
                if (destination != null && destination.id == R.id.nav_home) {
                    fragment.run {
                        activity?.let {
                            if (!it.isPremiumUser()) {
                                if (it.isInternetConnected() && isAdded) {
                                    // Same gating as the explore branch, but it uses
                                    // destroyedCount and its own remote threshold.
                                    if (PlantApplication.destroyedCount >= getRemoteConfigInt("plant_care_inter_ad_count")) {
                                        AdManager.loadInterstitial(
                                            AdManager.instance,
                                            this,
                                            AdConfigManager.PLANT_CARE_INTER_AD
                                        )
                                    } else {
                                        PlantApplication.destroyedCount++
                                    }
                                }
                            }
                        }
                        mainViewModel.logFirebaseEvent("plant_care")
                        this.findNavController().navigate(
                                PlantBlogsAction(
                                    results
                                )
                            )
                    }
                }
            }
            // Popular-plant taps navigate without any ad check, but only while home is the current
            // destination.
            4 -> {
                val fragment = target as HomeFragment
                val data = data as PopularPlantModel
                val destination = fragment.findNavController().currentDestination
                if (destination != null && destination.id == R.id.nav_home) {
                    fragment.run {
                        mainViewModel.logFirebaseEvent("plant_low_maintenance")
                        this.findNavController().navigate(PopularPlantAction(data))
                    }
                }
            }
            // Codes 5 to 7 open the full-image dialog from a raw string, from a blog model's icon,
            // or from a whole popular-plant model.
            5 -> {
                val fragment = target as PlantBlogDetailFragment
                val img = data as String
                fragment.run {
                    showFullImageDialog(img.img)
                }
            }
            6 -> {
                val fragment = target as PlantBlogDetailFragment
                val model = data as PlantBlogModel
                fragment.run {
                    showFullImageDialog(model.icon.img)
                }
            }
            7 -> {
                val fragment = target as PopularPlantDetailFragment
                val model = data as PopularPlantModel
                fragment.run {
                    showFullImageDialog(model)
                }
            }
            else -> {
                // Default branch: target must be the SplashActivity and data the PlantApplication.
                val activity = target as SplashActivity
                val application = data as PlantApplication
                Log.e("SPLASH", "initAds: 1")
                // Consent flags are hard-coded to false and do-not-sell or do-not-track to true
                // for the AppLovin, Vungle and MBridge SDKs. This happens before any splash or
                // open ad is requested.
                val hasUserConsent = false
                AppLovinPrivacySettings.setHasUserConsent(hasUserConsent, activity)
                AppLovinPrivacySettings.setDoNotSell(true, activity)

                val gdprUserConsent = false
                val consentMessageVersion = "1.0.0"
                VunglePrivacySettings.setGDPRStatus(gdprUserConsent, consentMessageVersion)

                val hasCaliforniaConsent = false
                VunglePrivacySettings.setCCPAStatus(hasCaliforniaConsent)
                MBridgeSDKFactory.getMBridgeSDK().apply {
                    setConsentStatus(activity, 0)
                    setDoNotTrackStatus(true)
                }
                // The splash ad is requested on every call of this branch, unlike the open ad
                // below.
                activity.loadSplashAd()

                logAdEvent(application, "APP_OPEN_AD : Init App Open Ad")
                // The app-level open ad is set up only once per process.
                if (!PlantApplication.isReady) {
                    // The flag is set before loadAd, so a second splash invocation in the same
                    // process skips this block even while the first load is still running.
                    PlantApplication.isReady = true
                    val adConfigManager = AdConfigManager.APP_LEVEL_OPEN_AD
                    adConfigManager.adConfig.setAdType("app_open")
                    // The ad is tied to the process lifecycle. ClickActionRunnable with code 0
                    // runs as its callback, and AdLogListener with code 1 receives its log events.
                    AdManager.instance.loadAd(
                        ProcessLifecycleOwner.get(),
                        adConfigManager,
                        { ClickActionRunnable(application, 0).invoke() },
                        AdLogListener(application, 1),
                        null
                    )
                }
            }
        }
    }
}
