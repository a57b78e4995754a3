package app.fragments

import androidx.lifecycle.ViewModel
import app.prefs.AppPrefs
import com.google.gson.Gson
import com.syneza.plantdetection.views.dashboard.home.model.LightStatModel

/**
 * ViewModel for LightMeterFragment — holds min/max/avg lux stats restored from preferences.
 */
class LightInfoViewModel(prefStoreImpl: AppPrefs) : ViewModel() {

    var refreshPending = false
    var reset = false
    // Whether the light-info sheet has run its entry animation in this showing.
    var sheetShown = false
    val prefStore: AppPrefs = prefStoreImpl

    var maxValue = 0
    var minValue = 0
    var avgValue = 0

    var items: List<Any>

    init {
        // Gson returns null for a null string, so a missing "light_stat" key leaves all stats at
        // 0.
        val raw = prefStoreImpl.prefs.getString("light_stat", null)
        val stat: LightStatModel? = Gson().fromJson(raw, LightStatModel::class.java)
        if (stat != null) {
            // Fields absent from the stored JSON fall back to 0.
            maxValue = stat.max ?: 0
            minValue = stat.min ?: 0
            avgValue = stat.avg ?: 0
        }
        items = emptyList()
    }
}
