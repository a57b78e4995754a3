/*
 * Turns one location fix into stored coordinates and an hourly forecast request on MainViewModel.
 */
package com.syneza.plantdetection

import android.location.Location
import com.google.gson.Gson
import com.syneza.plantdetection.views.dashboard.home.model.LocationModel

/**
 * Receives the current location that MainViewModel.fetchCurrentLocation asked for: it becomes the
 * stored weather location ("location_coordinates") and the forecast for it is loaded.
 */
class LocationReceiver(val viewModel: MainViewModel) {

    fun onLocation(location: Location) {
        // A fix has arrived, which shows that location is both available and enabled.
        viewModel.locationAvailable = true
        viewModel.locationEnabled = true
        val prefStore = viewModel.prefStoreImpl
        // Coordinates are kept as strings, for example 48.85 becomes "48.85", and the pair is
        // stored as JSON.
        val coordinates = LocationModel(location.latitude.toString(), location.longitude.toString())
        prefStore.prefs.edit().putString("location_coordinates", Gson().toJson(coordinates)).apply()
        // The Fahrenheit preference picks imperial units; otherwise metric units are used.
        val units = if (prefStore.getIsFahrenheit()) "imperial" else "metric"
        viewModel.getHourlyWeather(units, location.latitude, location.longitude)
    }
}
