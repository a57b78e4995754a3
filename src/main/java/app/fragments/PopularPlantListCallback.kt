package app.fragments

import app.util.hideKeyboardFrom
import com.syneza.plantdetection.application.PlantApplication
import com.syneza.plantdetection.views.dashboard.home.fragment.PopularPlantListFragment
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel
import com.hm.admanagerx.AdConfigManager
import plant.identifier.plantparentai.app.R

class PopularPlantListCallback(
    private val fragment: PopularPlantListFragment,
    private val callbackType: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Type 0 receives the loaded list; any other type receives one tapped plant.
        when (callbackType) {
            0 -> {
                val result = p1 as List<PopularPlantModel>?
                fragment.binding!!.contentLayout.setTitleText(!result.isNullOrEmpty())
            }
            else -> {
                val popularPlantModel = p1 as PopularPlantModel
                fragment.requireActivity().hideKeyboardFrom()

                val destination = com.bumptech.glide.e_2.j(fragment).g()
                // Taps while another destination is current are dropped, ad counter included.
                if (destination != null && destination.h == R.id.popular_plant_list) {
                    fragment.activity?.let { context ->
                        if (!com.hm.admanagerx.a_2.h(context) && com.hm.admanagerx.a_2.g(context)) {
                            if (fragment.isAdded) {
                                // From 0 with threshold 3, taps one to three raise the count to 3;
                                // every later tap calls c_2.k, since nothing here resets it.
                                if (PlantApplication.resumedCount >= com.hm.admanagerx.a_2.e("popular_inter_ad_count")) {
                                    com.hm.admanagerx.c_2.k(com.hm.admanagerx.c_2.h, fragment, AdConfigManager.POPULAR_PLANT_INTER_AD)
                                } else {
                                    PlantApplication.resumedCount += 1
                                }
                            }
                        }
                    }
                    // Navigation runs whether or not the ad branch ran.
                    com.bumptech.glide.e_2.j(fragment).n(ActionPopularPlantListToPopularPlantDetail(popularPlantModel))
                }
            }
        }
    }
}
