/*
 * Reads every saved plant from the repository on the IO dispatcher and posts the list to data from
 * that background thread.
 */
package com.syneza.plantdetection.views.dashboard.weatherDetail

import app.weatherdetail.WeatherDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WeatherDetailViewModel.getMyPlants() {
    withContext(Dispatchers.IO) {
        val plantList = repository.getAllMyPlants()
        data.postValue(plantList)
    }
}
