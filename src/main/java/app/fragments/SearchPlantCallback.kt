/*
 * Runs one of three actions for SearchPlantFragment, selected by callbackType: 0 refreshes the
 * search adapter, 1 resets PlantApplication.startedCount to zero and then opens purchase, and any
 * other value opens purchase without the reset.
 */
package app.fragments

import com.syneza.plantdetection.application.PlantApplication
import com.syneza.plantdetection.views.dashboard.home.fragment.SearchPlantFragment

class SearchPlantCallback(
    private val fragment: SearchPlantFragment,
    private val callbackType: Int,
) : () -> Unit {
    override fun invoke() {
        when (callbackType) {
            0 -> {
                fragment.plantSearchAdapter.notifyDataSetChanged()
            }
            1 -> {
                PlantApplication.startedCount = 0
                fragment.navigateToPurchase()
            }
            else -> {
                fragment.navigateToPurchase()
            }
        }
    }
}
