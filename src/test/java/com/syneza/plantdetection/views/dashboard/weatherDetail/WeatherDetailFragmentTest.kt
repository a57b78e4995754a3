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
    init { StandInServers.start() }

    @After
    fun stop() = StandInServers.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun forecastComesInTheUnitTheSettingChose() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        idle()
        host.navController.navigate(R.id.weather_detail)
        idle()
        val weather = host.childFragmentManager.primaryNavigationFragment as WeatherDetailFragment
        // the place the location step stores
        weather.prefStoreImpl.prefs.edit().putString("location_coordinates", """{"lat":"48.85","lon":"2.35"}""").apply()

        fun firstTemp(fahrenheit: Boolean): Double {
            weather.prefStoreImpl.prefs.edit().putBoolean("is_fahrenheit", fahrenheit).apply()
            weather.fetchWeather()
            var state: Any? = null
            for (i in 0 until 100) {
                idle()
                state = weather.mainViewModel.weatherState.value
                if (state is ExploreDetailSuccess) break
                Thread.sleep(50)
            }
            val response = (state as ExploreDetailSuccess).data as HourlyWeatherResponse
            return response.list!!.first()!!.main!!.temp!!
        }
        val celsius = firstTemp(false)
        assertEquals(celsius * 9 / 5 + 32, firstTemp(true), 0.5)
    }
}
