/*
 * After 100 ms, starts measuring for LightMeterFragment: clears the empty flag, registers the
 * light listener, sets refreshPending so onResume re-registers it, then clears loading so
 * saveAndClose may save.
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import android.hardware.SensorManager
import kotlinx.coroutines.delay

class LightMeterSensorRegistration(private val mFragment: LightMeterFragment) {

    suspend fun registerSensorDelay() {
        delay(100)
        mFragment.binding!!.setIsEmpty(false)
        mFragment.sensorManager?.registerListener(
            mFragment.lightSensorListener,
            mFragment.lightSensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
        mFragment.viewModel.refreshPending = true
        mFragment.binding!!.setIsLoading(false)
    }
}
