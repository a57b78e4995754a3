/*
 * On-toggle handler, the same as the off one: sets userToggled, clears pendingReload, then calls
 * loadWeather for the other unit.
 */
package com.syneza.plantdetection.views.dashboard.weatherDetail.setting

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal fun WeatherSettingFragment.handleToggleOn() {
    lifecycleScope.launch {
        userToggled = true
        pendingReload = false
        loadWeather()
    }
}
