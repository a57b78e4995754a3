/*
 * Turns weather view states into updates on WeatherSettingFragment. A loading state shows the
 * loading dialog, and an error or success dismisses it. An error during a location fetch shows the
 * no-internet dialog on the settings screen and cancels a pending unit toggle. A success completes
 * a user toggle by flipping the unit switch and the stored is_fahrenheit preference, saves the
 * data in a coroutine and shows the city name.
 */
package com.syneza.plantdetection.views.dashboard.weatherDetail.setting

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.syneza.plantdetection.views.dashboard.home.model.HourlyWeatherResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R
import app.util.showToast
import app.network2.ErrorState
import app.network2.ExploreDetailLoading
import app.network2.ExploreDetailSuccess
import app.network2.IdleState
import app.network2.CacheStore as ViewState

class WeatherSettingStateCollector(
    private val fragment: WeatherSettingFragment
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        value as ViewState
        when (value) {
            is ErrorState -> {
                fragment.loadingDialog.dismiss()
                // The dialog is dismissed first, so an error without a message still clears it
                // before returning.
                val errorMessage = value.error.message ?: return
                if (fragment.findNavController().currentDestination?.id == R.id.weather_setting) {
                    if (errorMessage == fragment.getString(R.string.no_internet_connection)) {
                        if (fragment.mainViewModel.isLocationFetching) {
                            fragment.loadNoInternetDialog(true)
                            fragment.mainViewModel.isLocationFetching = false
                        }
                    } else {
                        if (fragment.mainViewModel.isLocationFetching) {
                            fragment.loadNoInternetDialog(false)
                            fragment.mainViewModel.isLocationFetching = false
                        }
                    }
                    // Clearing userToggled means a failed toggle does not flip the unit on a later
                    // success.
                    if (fragment.userToggled) {
                        fragment.userToggled = false
                    }
                }
            }

            is ExploreDetailLoading -> {
                fragment.loadingDialog.show()
            }

            is IdleState -> Unit
            is ExploreDetailSuccess -> {
                // The toast appears only for successes that follow a location update started from
                // the update-location dialog.
                if (fragment.pendingLocationUpdate) {
                    fragment.requireContext().showToast(fragment.getString(R.string.location_updated))
                }
                if (fragment.userToggled) {
                    // The switch and the preference are each negated from their own current value.
                    // A checked switch becomes unchecked, and a stored true becomes false, written
                    // asynchronously with apply.
                    val newUnit = !fragment.binding!!.unitSwitch.isChecked
                    fragment.binding!!.unitSwitch.isChecked = newUnit
                    fragment.updateSwitchTint(newUnit)
                    val isFahrenheit = fragment.prefStoreImpl.getIsFahrenheit()
                    val newUnitValue = !isFahrenheit
                    fragment.prefStoreImpl.prefs.edit().putBoolean("is_fahrenheit", newUnitValue).apply()
                    fragment.userToggled = false
                }
                fragment.lifecycleScope.launch {
                    fragment.saveWeatherData(value)
                }
                // A null response leaves the city name unchanged.
                val response = value.data as HourlyWeatherResponse?
                response?.let { 
                    fragment.binding!!.cityNameText.text = it.city?.name
                }
                fragment.loadingDialog.dismiss()
            }
        }
    }
}
