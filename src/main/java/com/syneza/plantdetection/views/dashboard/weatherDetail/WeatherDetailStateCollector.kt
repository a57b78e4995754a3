/*
 * Turns weather view states from a flow into updates on WeatherDetailFragment. A loading state
 * shows the fragment's loading dialog, and an error or success dismisses it, but only while
 * mainViewModel.isLoadingWeather is set. An error shows the no-internet dialog only during a
 * location fetch. On success it starts WeatherDetailResultSaver in the fragment's lifecycle scope
 * and passes the hourly response to the fragment's three view update methods.
 */
package com.syneza.plantdetection.views.dashboard.weatherDetail

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.syneza.plantdetection.views.dashboard.home.model.HourlyWeatherResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R
import app.network2.ErrorState
import app.network2.ExploreDetailLoading
import app.network2.ExploreDetailSuccess
import app.network2.IdleState
import app.network2.CacheStore as ViewState

class WeatherDetailStateCollector(
    private val fragment: WeatherDetailFragment
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Any emitted value that is not a CacheStore makes this cast throw ClassCastException.
        value as ViewState
        when (value) {
            is ErrorState -> {
                // An error without a message skips the network handling but still reaches the
                // loading-dialog dismissal below.
                val errorMessage = value.error.message
                // The dialog is only shown while the weather detail screen is the current
                // navigation destination.
                if (errorMessage != null && fragment.findNavController().currentDestination?.id == R.id.weather_detail) {
                    // A no-internet message passes true to the dialog and any other message passes
                    // false. isLocationFetching is cleared after the dialog is shown, so a later
                    // error shows nothing until a new fetch sets the flag again.
                    if (errorMessage == fragment.getString(R.string.no_internet_connection)) {
                        if (fragment.mainViewModel.isLocationFetching) {
                            WeatherDetailFragment.showNoInternetDialog(fragment, true)
                            fragment.mainViewModel.isLocationFetching = false
                        }
                    } else {
                        if (fragment.mainViewModel.isLocationFetching) {
                            WeatherDetailFragment.showNoInternetDialog(fragment, false)
                            fragment.mainViewModel.isLocationFetching = false
                        }
                    }
                }
                if (fragment.mainViewModel.isLoadingWeather) {
                    fragment.loadingDialog.dismiss()
                }
            }

            is ExploreDetailLoading -> {
                if (fragment.mainViewModel.isLoadingWeather) {
                    fragment.loadingDialog.show()
                }
            }

            is IdleState -> Unit
            is ExploreDetailSuccess -> {
                fragment.mainViewModel.isLocationFetching = false
                // The saver runs as its own coroutine, so the views below update without waiting
                // for it.
                fragment.lifecycleScope.launch(block = WeatherDetailResultSaver(fragment, value))
                // A null response or null list gives a null first hour. Otherwise the first list
                // entry is passed on as the current hour's details.
                val response = value.data as HourlyWeatherResponse?
                val firstHour = response?.list?.get(0)
                fragment.updateWeatherViews(response)
                fragment.submitWeatherDetails(firstHour)
                fragment.updateHourlyWeather(response)
                if (fragment.mainViewModel.isLoadingWeather) {
                    fragment.loadingDialog.dismiss()
                }
            }
        }
    }
}
