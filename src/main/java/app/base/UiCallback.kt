/*
 * Runs one of twenty behaviours chosen by kind, each casting target and the argument p1 to the
 * types that branch expects; a mismatched target or argument throws at invoke time. A kind outside
 * 0 to 19 matches no branch and does nothing. Branches show or count ads, navigate after clicks,
 * react to connectivity changes, rebuild a plant list and fill in the premium dialog's scans-left
 * text. The ad branches share the click counters held on PlantApplication, and several branches
 * read or clear flags on the screen's view model.
 */
package app.base

import android.location.Location
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.findNavController
import com.syneza.plantdetection.LocationReceiver
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.application.PlantApplication
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.syneza.plantdetection.views.dashboard.commonProblems.CommonProblemAction
import com.syneza.plantdetection.views.dashboard.commonProblems.CommonProblemsFragment
import com.syneza.plantdetection.views.dashboard.home.fragment.CarePlantListFragment
import com.syneza.plantdetection.views.dashboard.home.fragment.LightMeterFragment
import com.syneza.plantdetection.views.dashboard.home.fragment.PlantBlogDetailFragment
import com.syneza.plantdetection.views.dashboard.home.fragment.PopularPlantDetailFragment
import com.syneza.plantdetection.views.dashboard.home.fragment.SearchPlantFragment
import com.syneza.plantdetection.views.dashboard.home.model.ResultsItem
import com.syneza.plantdetection.views.dashboard.myPlants.MyPlantFragment
import com.syneza.plantdetection.views.dashboard.myPlants.fragment.MyPlantSettingFragment
import com.syneza.plantdetection.views.dashboard.scanResult.diagnose.DiagnoseFragment
import com.syneza.plantdetection.views.dashboard.scanResult.insect.IdentifyInsectFragment
import com.syneza.plantdetection.views.dashboard.scanResult.mushroom.IdentifyMushroomFragment
import com.syneza.plantdetection.views.dashboard.upload.NoMatchFragment
import com.syneza.plantdetection.views.dashboard.weatherDetail.WeatherDetailFragment
import com.syneza.plantdetection.views.dialog.PremiumDialog
import com.syneza.plantdetection.views.splash.SplashActivity
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdHelper
import com.hm.admanagerx.AdManager
import androidx.core.content.ContextCompat
import app.util.getPlantImage
import app.util.hideKeyboardFrom
import app.util.hideView
import app.util.listOfWords
import app.util.showView
import app.model.ScanCountModel
import app.fragments.ActionPopularPlantDetailToPlantBlogDetail
import app.fragments.ActionCarePlantListToCarePlantDetail
import plant.identifier.plantparentai.app.R
import app.ui.callbacks.DeferredAction
import com.hm.admanagerx.logAdEvent
import adapters.MultiTypeAdapter
import adapters.PlantActionHolder

// Shared callback whose body is chosen by kind, one per screen or component.
class UiCallback(val target: Any, val kind: Int) : Function1<Any?, Unit> {
    /**
     * Kinds 2, 8, 9 and 12 use nullable casts and do nothing on a null p1, and kind 18 hides its
     * text on null. Kinds 3, 4, 6, 7, 10, 11 and 17 cast to non-null types, so a null p1 throws.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                // refresh runs before any ad decision, whether or not the user is premium.
                activity.viewModel.refresh()
                // Premium takes precedence: the bottom container is hidden and no banner or exit
                // ad is requested. isAdsEnabled is checked only for non-premium users.
                if (AdHelper.isPremium(activity)) {
                    activity.binding?.bottomContainer?.let { hideView(it) }
                } else if (activity.viewModel.isAdsEnabled) {
                    val binding = activity.binding
                    if (binding != null) {
                        showView(binding.bottomContainer)
                        // A null binding skips only the banner; the exit native ad below is still
                        // preloaded.
                        AdManager.showBannerAd(activity, AdConfigManager.HOME_BANNER_AD, binding.contentContainer)
                    }
                    val exitAd = AdConfigManager.EXIT_NATIVE_AD
                    // The exit native ad is loaded only when not already loaded, so repeated calls
                    // do not reload it.
                    if (!AdManager.isAdLoaded(exitAd)) {
                        AdManager.loadNativeAd(activity, exitAd, null)
                    }
                }
            }
            // Only logs the failure; p1 is ignored.
            1 -> logAdEvent(target as PlantApplication, "APP_OPEN_AD : onAdFailed")
            2 -> {
                val receiver = target as LocationReceiver
                val location = p1 as Location?
                if (location != null) {
                    receiver.onLocation(location)
                }
            }
            3 -> {
                val fragment = target as CommonProblemsFragment
                // The clicked position is not acted on here but handed to
                // mainViewModel.throttleClick, wrapped with the fragment.
                fragment.mainViewModel.throttleClick(CommonProblemAction(fragment, p1 as Int, 0))
            }
            4 -> {
                val fragment = target as CarePlantListFragment
                val item = p1 as ResultsItem
                fragment.requireActivity().hideKeyboardFrom()
                // Navigation runs only while care_plant_list is the current destination, so a
                // second tap after navigation has started finds another destination and is
                // ignored.
                val destination = fragment.findNavController().currentDestination
                if (destination != null && destination.id == R.id.care_plant_list) {
                    val activity = fragment.activity
                    // Premium, offline or detached states skip both the ad and the counter, but
                    // navigation below still happens.
                    if (activity != null && !AdHelper.isPremium(activity) && AdHelper.isNetworkAvailable(activity)
                        && fragment.isAdded
                    ) {
                        // If the remote count is 3, qualifying clicks raise the counter from 0 to
                        // 3 without an ad, and the next one shows the interstitial. The counter is
                        // not changed when the ad is shown.
                        if (PlantApplication.plantCareInterCount >= AdHelper.getRemoteLong("plant_care_inter_ad_count")) {
                            AdManager.showInterstitialAd(fragment, AdConfigManager.PLANT_CARE_INTER_AD)
                        } else {
                            PlantApplication.plantCareInterCount++
                        }
                    }
                    val careViewModel = fragment.viewModel
                    val binding = fragment.binding!!
                    val layoutManager = binding.recycler.layoutManager as LinearLayoutManager
                    // The first visible row is saved before navigating so the list position can be
                    // restored on return. binding!! throws if the view is already gone.
                    careViewModel.pendingScrollPosition = layoutManager.findFirstVisibleItemPosition()
                    fragment.findNavController().navigate(ActionCarePlantListToCarePlantDetail(item))
                }
            }
            5 -> (target as LightMeterFragment).saveAndClose()
            6 -> {
                val fragment = target as PlantBlogDetailFragment
                // The string from p1 is routed through throttleClick with the fragment rather than
                // handled directly.
                fragment.mainViewModel.throttleClick(DeferredAction(5, fragment, p1 as String))
            }
            7 -> {
                val fragment = target as PopularPlantDetailFragment
                val position = p1 as Int
                val destination = fragment.findNavController().currentDestination
                // Same destination guard and counter gating as kind 4, but using the blog counter
                // and blog_inter_ad_count.
                if (destination != null && destination.id == R.id.popular_plant_detail) {
                    val activity = fragment.activity
                    if (activity != null && !AdHelper.isPremium(activity) && AdHelper.isNetworkAvailable(activity)
                        && fragment.isAdded
                    ) {
                        if (PlantApplication.blogInterCount >= AdHelper.getRemoteLong("blog_inter_ad_count")) {
                            AdManager.showInterstitialAd(fragment, AdConfigManager.BLOG_INTER_AD)
                        } else {
                            PlantApplication.blogInterCount++
                        }
                    }
                    val blogs = fragment.mainViewModel.blogs
                    // If blogs is null, blog is null and navigation still proceeds with a null
                    // argument; a position outside the list throws.
                    val blog = blogs?.get(position)
                    fragment.findNavController().navigate(ActionPopularPlantDetailToPlantBlogDetail(blog))
                }
            }
            8 -> {
                val fragment = target as SearchPlantFragment
                val connected = p1 as Boolean?
                if (connected != null) {
                    if (connected) {
                        // A reconnect re-runs the stored searchText only when a retry is pending,
                        // and clearing the flag means one connectivity event triggers at most one
                        // retry.
                        if (fragment.mainViewModel.retrySearch) {
                            fragment.searchViewModel.search(fragment.searchViewModel.searchText)
                            fragment.mainViewModel.retrySearch = false
                        }
                    } else if (fragment.mainViewModel.retrySearch) {
                        fragment.mainViewModel.retrySearch = false
                    }
                }
            }
            9 -> {
                val fragment = target as MyPlantFragment
                val connected = p1 as Boolean?
                if (connected != null) {
                    if (connected) {
                        // The no-internet view follows connectivity directly: hidden when
                        // connected, shown otherwise.
                        fragment.binding!!.noInternetView.visibility = View.GONE
                    } else {
                        fragment.binding!!.noInternetView.visibility = View.VISIBLE
                    }
                }
            }
            // Forwards p1 unchanged to the adapter's click handler.
            10 -> (target as MultiTypeAdapter).onPlantCardClick.invoke(p1 as ScanPlantInsectModel)
            // onPlantReminderClick is cast to a function taking PlantReminder before being called.
            11 -> ((target as PlantActionHolder).onPlantReminderClick as (PlantReminder) -> Unit)
                .invoke(p1 as PlantReminder)
            12 -> {
                val fragment = target as MyPlantSettingFragment
                val enabled = p1 as Boolean?
                if (enabled != null) {
                    // A null value leaves the binding's premium state unchanged.
                    fragment.binding!!.setPremium(enabled)
                }
            }
            13 -> (target as DiagnoseFragment).navigateBack()
            14 -> (target as IdentifyInsectFragment).navigateBack()
            15 -> (target as IdentifyMushroomFragment).navigateBack()
            16 -> (target as NoMatchFragment).navigateToHome()
            17 -> {
                val fragment = target as WeatherDetailFragment
                // The list is cleared first, so each call rebuilds it from p1 instead of appending
                // to earlier results.
                fragment.weatherDetailViewModel.items.clear()
                for (model in p1 as List<MyPlantModel>) {
                    // Models with none of isOtherPlant, isOutdoor or isIndoor set are skipped.
                    if (!model.isOtherPlant && !model.isOutdoor && !model.isIndoor) {
                        continue
                    }
                    fragment.weatherDetailViewModel.items.add(getPlantImage(model))
                }
                if (fragment.weatherDetailViewModel.items.isEmpty()) {
                    // The whole root is hidden when no model qualifies, including when p1 is an
                    // empty list.
                    fragment.binding.root.visibility = View.GONE
                } else {
                    fragment.binding.root.visibility = View.VISIBLE
                }
                // toList hands the adapter a new list, so the next clear of items does not alter
                // what was submitted.
                fragment.plantCareAdapter.submitList(fragment.weatherDetailViewModel.items.toList<Any>())
            }
            18 -> {
                val dialog = target as PremiumDialog
                val scanCount = p1 as ScanCountModel?
                if (scanCount == null) {
                    dialog.binding!!.tvScansLeft.visibility = View.GONE
                } else {
                    // Only the ordinal of scanMonetization is compared. Ordinals 0, 2, 3, 6 and 9
                    // hide the text, and any other ordinal sets it.
                    val ordinal = dialog.mainViewModel.scanMonetization.ordinal
                    if (ordinal != 0 && ordinal != 6) {
                        if (ordinal == 9) {
                            dialog.binding!!.tvScansLeft.visibility = View.GONE
                        } else if (ordinal != 2 && ordinal != 3) {
                            // With ordinal 4 and remaining 5, the string is formatted with 5 and
                            // styled using the words 5 and the scans string. This path sets the
                            // text but not visibility, so a view hidden earlier stays hidden.
                            val text = dialog.getString(R.string.you_have_scans_left, scanCount.remaining.toString())
                            val spannable = PremiumDialog.styleParts(
                                text,
                                listOfWords(scanCount.remaining.toString(), dialog.getString(R.string.scans)),
                                1.0f,
                                ContextCompat.getColor(dialog.requireActivity(), R.color.scan_left)
                            )
                            dialog.binding!!.tvScansLeft.text = spannable
                        } else {
                            dialog.binding!!.tvScansLeft.visibility = View.GONE
                        }
                    } else {
                        dialog.binding!!.tvScansLeft.visibility = View.GONE
                    }
                }
            }
            // Only sets adLoadFailed to true; p1 is ignored.
            19 -> (target as SplashActivity).adLoadFailed = true
            // The release build merged an ad SDK's own callback in here as the last branch; it is
            // the SDK's, not this app's, and no caller of this class asks for it.
        }
    }
}
