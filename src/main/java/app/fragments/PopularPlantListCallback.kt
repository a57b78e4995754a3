/*
 * Serves two callbacks of PopularPlantListFragment with one function object, chosen by
 * callbackType. Type 0 receives a list of popular plants and sets the search bar's favorite state
 * by whether the list is non-empty. Any other type receives a tapped PopularPlantModel, hides the
 * keyboard, may show an interstitial ad, and then navigates to the detail screen.
 */
package app.fragments

import androidx.navigation.fragment.findNavController

import app.util.hideKeyboardFrom
import com.syneza.plantdetection.application.PlantApplication
import com.syneza.plantdetection.views.dashboard.home.fragment.PopularPlantListFragment
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdHelper
import com.hm.admanagerx.AdManager
import plant.identifier.plantparentai.app.R

class PopularPlantListCallback(
    private val fragment: PopularPlantListFragment,
    private val callbackType: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (callbackType) {
            0 -> {
                // A null list and an empty list both clear the favorite state. The fragment's
                // binding must be non-null here, or the !! throws.
                val result = p1 as List<PopularPlantModel>?
                fragment.binding!!.llSearch.setFavorite(!result.isNullOrEmpty())
            }
            else -> {
                val popularPlantModel = p1 as PopularPlantModel
                fragment.requireActivity().hideKeyboardFrom()

                val destination = fragment.findNavController().currentDestination
                // Navigating only while the list is the current destination stops a second quick
                // tap from issuing this action again from the detail screen, where NavController
                // would reject the action id.
                if (destination != null && destination.id == R.id.popular_plant_list) {
                    fragment.activity?.let { context ->
                        if (!AdHelper.isPremium(context) && AdHelper.isNetworkAvailable(context)) {
                            if (fragment.isAdded) {
                                // From 0 with threshold 3, taps one to three raise the count to 3;
                                // every later tap shows the interstitial, since nothing here resets it.
                                if (PlantApplication.resumedCount >= AdHelper.getRemoteInt("popular_inter_ad_count")) {
                                    AdManager.showInterstitialAd(fragment, AdConfigManager.POPULAR_PLANT_INTER_AD)
                                } else {
                                    // The counter is a member of PlantApplication, so its value
                                    // carries over between taps and is shared with anything else
                                    // that updates it.
                                    PlantApplication.resumedCount += 1
                                }
                            }
                        }
                    }
                    // Navigation happens whether or not an ad was shown, including for premium or
                    // offline users.
                    fragment.findNavController().navigate(ActionPopularPlantListToPopularPlantDetail(popularPlantModel))
                }
            }
        }
    }
}
