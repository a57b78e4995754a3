/*
 * Receives ambient-light readings for LightMeterFragment. It keeps a minimum, maximum and running
 * average lux in the fragment's view model, and mirrors each value into the fragment's binding.
 * Every reading first updates the description text. While refreshPending is set, the next reading
 * reseeds all three stats and clears the flag. After that, each reading widens the min or max and
 * blends into the average.
 */
package app.fragments

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import com.syneza.plantdetection.views.dashboard.home.fragment.LightMeterFragment
import plant.identifier.plantparentai.app.R

/**
 * Light sensor wrapper for LightMeterFragment.
 */
class LightMeterSensorListener(
    val fragment: LightMeterFragment
) : SensorEventListener {

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return
        // Only light-sensor events are processed; any other sensor type returns before touching
        // the stats.
        if (event.sensor.type != Sensor.TYPE_LIGHT) return

        // For TYPE_LIGHT, values[0] is the lux level; toInt truncates, so 12.9 becomes 12.
        val luxValue = event.values[0].toInt()
        fragment.binding!!.setDescription(
            fragment.getString(R.string.measuring_value, luxValue.toString()))

        // After reseeding, the min/max checks below cannot fire, and blending the average with the
        // same value leaves it unchanged.
        if (fragment.viewModel.refreshPending) {
            fragment.binding!!.setValueText(luxValue.toString())
            fragment.viewModel.minValue = luxValue

            fragment.binding!!.setTitleText(luxValue.toString())
            fragment.viewModel.avgValue = luxValue

            fragment.binding!!.setSubtitleText(luxValue.toString())
            fragment.viewModel.maxValue = luxValue

            // The error flag is true at 500 lux or less, so 500 gives true and 501 gives false.
            fragment.binding!!.setIsError(luxValue <= 500)
            fragment.binding!!.setSynonyms(luxValue.toString())
            fragment.viewModel.refreshPending = false
        }

        if (luxValue < fragment.viewModel.minValue) {
            fragment.binding!!.setValueText(luxValue.toString())
            fragment.viewModel.minValue = luxValue
        }

        if (luxValue > fragment.viewModel.maxValue) {
            fragment.binding!!.setSubtitleText(luxValue.toString())
            fragment.viewModel.maxValue = luxValue
        }

        // Each reading weighs half of the new average, using integer division; for example,
        // average 300 and reading 501 give 400.
        val avg = (fragment.viewModel.avgValue + luxValue) / 2
        fragment.binding!!.setTitleText(avg.toString())
        fragment.viewModel.avgValue = avg
    }
}
