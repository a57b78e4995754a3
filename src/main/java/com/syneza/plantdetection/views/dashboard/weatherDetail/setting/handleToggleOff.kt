/*
 * Off-toggle handler: marks the change as user-made, clears pendingReload, then requests weather
 * in the other unit.
 */
package com.syneza.plantdetection.views.dashboard.weatherDetail.setting

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal fun WeatherSettingFragment.handleToggleOff() {
    lifecycleScope.launch {
        userToggled = true
        pendingReload = false
        loadWeather()
    }
}
