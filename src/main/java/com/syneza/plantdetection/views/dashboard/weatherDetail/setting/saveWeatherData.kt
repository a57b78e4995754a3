/*
 * Stores the hourly weather from a success state in the preferences. A state that is not
 * ExploreDetailSuccess, or whose data is not an HourlyWeatherResponse, throws ClassCastException.
 */
package com.syneza.plantdetection.views.dashboard.weatherDetail.setting

import com.syneza.plantdetection.views.dashboard.home.model.HourlyWeatherResponse
import app.network2.ExploreDetailSuccess
import app.network2.CacheStore as ViewState

internal fun WeatherSettingFragment.saveWeatherData(state: ViewState) {
    prefStoreImpl.setWeatherData((state as ExploreDetailSuccess).data as HourlyWeatherResponse)
}
