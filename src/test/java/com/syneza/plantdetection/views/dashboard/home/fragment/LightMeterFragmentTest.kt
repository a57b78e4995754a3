/*
 * Registers a light sensor, opens the light meter, and checks that an event sent after the start
 * countdown appears as the reading. The sensor is added before MainActivity is built, so the meter
 * can find it. The countdown passes through emulated time given to the looper before the event is
 * sent. This way a listener is registered by the time the event goes out.
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.syneza.plantdetection.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import plant.identifier.plantparentai.app.R
import java.time.Duration

/** The light meter hosted in MainActivity's nav host, on a phone with a light sensor. */
@RunWith(RobolectricTestRunner::class)
class LightMeterFragmentTest {
    @Test
    fun lightMeterShowsItsLiveReading() {
        val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
        val light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT)
        sensors.addSensor(light)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        host.navController.navigate(R.id.light_meter)
        looper.idle()
        val meter = host.childFragmentManager.primaryNavigationFragment as LightMeterFragment
        val binding = meter.binding!!

        // Start counts down 3, 2, 1, then the sensor is read
        binding.titleView.performClick()
        // Half a second into the countdown, the footer must already be showing.
        looper.idleFor(Duration.ofMillis(500))
        assertTrue(binding.footerView.isShown)
        // Four more seconds take the clock past the 3, 2, 1 countdown, after which the meter reads
        // the sensor.
        looper.idleFor(Duration.ofSeconds(4))
        // The event reaches only the listeners registered with this shadowed SensorManager; for
        // TYPE_LIGHT, values[0] is the illuminance in lux.
        sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(light).setValues(floatArrayOf(1234f)).setTimestamp(1L).build()
        )
        // Lets the listener's update of the views run on the main looper.
        looper.idle()

        assertTrue(binding.valueView.isShown)
        // The float 1234f is shown as "1234", without a decimal part.
        assertEquals("1234", binding.valueView.text.toString())
        // After a reading, the start control's label changes to the restart string.
        assertEquals(meter.getString(R.string.restart), binding.titleView.text.toString())
    }
}
