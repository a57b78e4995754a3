/*
 * One class serves two callback roles, chosen by kind when it is constructed; any kind other than
 * 0 is treated as a tap.
 */
package common

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.syneza.plantdetection.views.dashboard.myPlants.fragment.HistoryPagerFragment
import com.syneza.plantdetection.views.dashboard.myPlants.model.HistoryLayoutModel
import dates.DateFormatter
import plant.identifier.plantparentai.app.R

/**
 * The scan history page's callbacks. Kind 0 takes the loaded scans (newest first) and shows them
 * grouped under one row per day; kind 1 takes a tapped scan and opens its detail screen.
 */
class HistoryCallback(private val fragment: HistoryPagerFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null list submits nothing and leaves the current rows as they are.
                val scans = value as List<ScanPlantInsectModel>? ?: return
                // LinkedHashMap keeps days in first-seen order, so newest-first input gives
                // newest-first rows. For example, two scans on one day and one on the day before
                // give two rows, holding 2 and 1 scans.
                val days = LinkedHashMap<String, ArrayList<ScanPlantInsectModel>>()
                for (scan in scans) {
                    // Day keys depend on the default locale and time zone, so a scan near midnight
                    // may group under a different day on another device.
                    days.getOrPut(DateFormatter.formatDate(scan.timeMilliSecond)) { ArrayList() }.add(scan)
                }
                fragment.historyAdapter.submitList(days.map { HistoryLayoutModel(it.key, it.value) })
            }
            else -> {
                // Returns quietly when there is no scan, or no parent fragment to navigate from.
                val scan = value as ScanPlantInsectModel? ?: return
                val navController = fragment.parentFragment?.findNavController() ?: return
                // Only from the My Plants tab, so a second tap during the transition does nothing.
                if (navController.currentDestination?.id != R.id.nav_plants) return
                val bundle = Bundle()
                bundle.putParcelable("scanPlantInsectModel", scan)
                navController.navigate(R.id.my_plant_detail, bundle)
            }
        }
    }
}
