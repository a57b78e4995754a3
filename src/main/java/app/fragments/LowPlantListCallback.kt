/*
 * Acts as a one-argument callback for LowPlantListFragment, with its behaviour fixed by mode at
 * construction. In mode 0 the argument is the tapped PopularPlantModel. The callback hides the
 * keyboard and confirms the nav controller is still on low_plant_list. It may then request an
 * interstitial, and finally navigates to the detail screen with that plant. Any other mode treats
 * the argument as the plant list and sets the search header's favorite flag from whether it has
 * entries.
 */
package app.fragments

import app.util.hideKeyboardFrom
import com.syneza.plantdetection.application.PlantApplication
import com.syneza.plantdetection.views.dashboard.home.fragment.LowPlantListFragment
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdManager
import com.hm.admanagerx.getRemoteConfigInt
import com.hm.admanagerx.isInternetConnected
import com.hm.admanagerx.isPremiumUser
import androidx.navigation.fragment.findNavController
import plant.identifier.plantparentai.app.R

/**
 * Action callback for LowPlantListFragment.
 *
 *   0 — invoked with [PopularPlantModel]; opens its detail screen.
 *   other — invoked with the plant list; updates the progress view's visibility.
 */
class LowPlantListCallback(
    val fragment: LowPlantListFragment,
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val item = p1 as PopularPlantModel
                @Suppress("UNUSED_EXPRESSION") LowPlantListFragment.EMPTY_FLAG

                fragment.requireActivity().hideKeyboardFrom()
                // A null destination or any screen other than low_plant_list ends the call, so the
                // navigate below only runs from that screen.
                val destId = fragment.findNavController().currentDestination?.id ?: return
                if (destId != R.id.low_plant_list) return

                fragment.activity?.let { act ->
                    if (!act.isPremiumUser() && act.isInternetConnected() && fragment.isAdded) {
                        // Below the remote threshold, the counter is incremented instead. Once it
                        // reaches the threshold, each later tap loads the ad without incrementing.
                        // With a threshold of 3, taps at counts 0, 1 and 2 increment, and the
                        // fourth tap loads.
                        if (PlantApplication.resumedCount >= getRemoteConfigInt("search_inter_ad_count")) {
                            AdManager.instance
                                .loadInterstitial(fragment, AdConfigManager.POPULAR_PLANT_INTER_AD)
                        } else {
                            PlantApplication.resumedCount++
                        }
                    }
                }

                // Navigation runs whether or not an ad was requested.
                fragment.findNavController()
                    .navigate(LowPlantToPopularPlantDetailAction(item))
            }
            else -> {
                // A null or empty list yields false.
                fragment.binding!!.searchHeader.setFavorite(
                    !(p1 as List<PopularPlantModel>?).isNullOrEmpty()
                )
            }
        }
    }
}
