/*
 * Opens the weather detail screen over Home and checks the forecast it loads into
 * mainViewModel.weatherState. Coordinates and the unit choice are written into the fragment's
 * preferences before a forecast is asked for, either through fetchWeather or the toolbar's refresh
 * icon. awaitForecast then polls the state until it holds a success.
 */
package com.syneza.plantdetection.views.dashboard.weatherDetail

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.network2.ExploreDetailSuccess
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.views.dashboard.home.model.HourlyWeatherResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import plant.identifier.plantparentai.app.R
import standin.StandInServers

@RunWith(RobolectricTestRunner::class)
class WeatherDetailFragmentTest {
    /**
     * JUnit builds a new instance for each test, so StandInServers is started once per test and
     * stopped again in stop.
     */
    init { StandInServers.start() }

    @After
    fun stop() = StandInServers.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The weather screen opened over Home (the start destination), with stored coordinates. */
    private fun openWeather(): WeatherDetailFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        idle()
        host.navController.navigate(R.id.weather_detail)
        idle()
        val weather = host.childFragmentManager.primaryNavigationFragment as WeatherDetailFragment
        // the place the location step stores
        weather.prefStoreImpl.prefs.edit().putString("location_coordinates", """{"lat":"48.85","lon":"2.35"}""").apply()
        return weather
    }

    private fun awaitForecast(weather: WeatherDetailFragment): HourlyWeatherResponse {
        var state: Any? = null
        // Runs up to 100 passes of idle plus a 50 ms sleep, about 5 s in all. If no success
        // arrives in that time, the cast below fails the test.
        for (i in 0 until 100) {
            idle()
            state = weather.mainViewModel.weatherState.value
            if (state is ExploreDetailSuccess) break
            Thread.sleep(50)
        }
        return (state as ExploreDetailSuccess).data as HourlyWeatherResponse
    }

    @Test
    fun forecastComesInTheUnitTheSettingChose() {
        val weather = openWeather()

        fun firstTemp(fahrenheit: Boolean): Double {
            weather.prefStoreImpl.prefs.edit().putBoolean("is_fahrenheit", fahrenheit).apply()
            // Each call asks for a new forecast after the unit preference changes, so the two
            // values come from separate loads.
            weather.fetchWeather()
            return awaitForecast(weather).list!!.first()!!.main!!.temp!!
        }
        val celsius = firstTemp(false)
        // Both forecasts are for the same place, so the Fahrenheit reading must match the
        // converted Celsius one within half a degree. For example, 20.0 converts to 68.0, so
        // anything from 67.5 to 68.5 passes.
        assertEquals(celsius * 9 / 5 + 32, firstTemp(true), 0.5)
    }

    @Test
    fun refreshReloadsTheForecastWithoutACrash() {
        val weather = openWeather()
        // An uncaught exception in a collector on the main thread is what crashes the app.
        val crashes = mutableListOf<Throwable>()
        // The previous handler is kept so it can be put back after the refresh.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        weather.binding.toolbar.thirdIcon.performClick()
        // toInt truncates, so a temperature of 21.7 must show as the label text built from "21".
        val temp = awaitForecast(weather).list!!.first()!!.main!!.temp!!.toInt()
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals(weather.getString(R.string.temperature_string, temp.toString()), weather.binding.labelThree.text.toString())
    }
}
