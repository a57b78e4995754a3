/*
 * A suspend function object that saves the hourly forecast carried by a successful result through
 * the fragment's preferences; its scope argument goes unused.
 */
package com.syneza.plantdetection.views.dashboard.weatherDetail

import kotlinx.coroutines.CoroutineScope
import app.network2.ExploreDetailSuccess
import app.network2.CacheStore as ViewState
import com.syneza.plantdetection.views.dashboard.home.model.HourlyWeatherResponse

internal class WeatherDetailResultSaver(private val fragment: WeatherDetailFragment,private val result: ViewState?):
    suspend (CoroutineScope) -> Unit
    {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both casts require the result to be an ExploreDetailSuccess whose data is an
        // HourlyWeatherResponse.
        fragment.prefStoreImpl.setWeatherData((result as ExploreDetailSuccess).data as HourlyWeatherResponse)
    }
}
