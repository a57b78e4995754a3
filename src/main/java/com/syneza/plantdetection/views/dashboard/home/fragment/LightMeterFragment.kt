/*
 * Runs the light meter screen: it inflates the bound layout, fills it with the view model's stored
 * values, and prepares the light sensor and its listener without registering it. Progress
 * animation updates count down from 3 to 1 and, at 100, start LightMeterSensorRegistration, which
 * registers the listener, sets refreshPending and clears loading. The listener is unregistered on
 * pause, re-registered on resume only once refreshPending is set, and all sensor references are
 * dropped when the view is destroyed. saveAndClose stores min, max and average only after loading
 * ends, then pops back.
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import android.animation.ValueAnimator
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.base.UiCallback
import app.databinding.LightMeasureBinding
import app.fragments.LightInfoViewModel
import app.fragments.LightMeterAnimatorListener
import app.fragments.LightMeterFragmentBase
import app.fragments.LightMeterSensorListener
import com.google.gson.Gson
import com.syneza.plantdetection.views.dashboard.home.model.LightStatModel
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R

class LightMeterFragment : LightMeterFragmentBase() {

    /**
     * Set in onCreateView; the methods below dereference it with !!, so they rely on that having
     * run.
     */
    var binding: LightMeasureBinding? = null
    val viewModel by viewModels<LightInfoViewModel>()

    /**
     * Filled in onViewCreated and nulled in onDestroyView; the safe calls make registering and
     * unregistering do nothing once the manager is null.
     */
    var sensorManager: SensorManager? = null
    var lightSensor: Sensor? = null
    var lightSensorListener: LightMeterSensorListener? = null
    var animator: ValueAnimator? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_light_meter, container, false)
        // Lets the layout's bindings follow the view's lifecycle rather than the fragment's.
        binding!!.lifecycleOwner = viewLifecycleOwner

        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        animator?.removeUpdateListener(LightMeterAnimatorListener())
        animator = null
        // Unregisters before the references are dropped, so the sensor service stops calling the
        // listener.
        sensorManager?.unregisterListener(lightSensorListener)
        sensorManager = null
        lightSensorListener = null
        lightSensor = null
    }

    override fun onPause() {
        super.onPause()
        // Stops sensor updates whenever the fragment is paused.
        sensorManager?.unregisterListener(lightSensorListener)
    }

    override fun onResume() {
        super.onResume()
        // Before the countdown finishes the listener stays unregistered; afterwards it is
        // re-registered here at SENSOR_DELAY_UI, while the first registration uses
        // SENSOR_DELAY_NORMAL.
        if (viewModel.refreshPending) {
            sensorManager?.registerListener(
                lightSensorListener,
                lightSensor,
                SensorManager.SENSOR_DELAY_UI
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = UiCallback(this, 5)
        )

        isBarShow(false)
        showHomeAd(false)
        statusBarColor(R.color.black_44)
        // The screen starts loading and in error; value, title and subtitle show the stored
        // minimum, average and maximum, while synonyms and description start at 0.
        binding!!.setIsLoading(true)
        binding!!.setIsError(true)
        binding!!.setValueText(viewModel.minValue.toString())
        binding!!.setTitleText(viewModel.avgValue.toString())
        binding!!.setSubtitleText(viewModel.maxValue.toString())
        binding!!.setSynonyms("0")
        binding!!.setDescription("0")
        // Each listener gets the fragment and a distinct index, 0, 1 or 2, for its view.
        binding!!.iconView.setOnClickListener(LightMeterClickListener(this, 0))
        binding!!.imageView.setOnClickListener(LightMeterClickListener(this, 1))
        binding!!.titleView.setOnClickListener(LightMeterClickListener(this, 2))

        val sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        this.sensorManager = sensorManager

        // getDefaultSensor returns null when the device has no light sensor.
        this.lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)
        this.lightSensorListener = LightMeterSensorListener(this@LightMeterFragment)
    }

    companion object {
        /**
         * A step fires only on a frame whose animated value equals one of these numbers exactly.
         */
        private const val INITIAL_STATE = 0
        private const val MID1_STATE = 33
        private const val MID2_STATE = 80
        private const val FINAL_STATE = 100
    }

    // Counts down 3, 2, 1 while the progress fills, then starts the sensor measurement.
    fun onAnimationUpdate(animation: ValueAnimator) {
        // For example, values 0, 33 and 80 show 3, 2 and 1, 100 starts sensor registration, and
        // every other value only moves the progress bar.
        when (animation.animatedValue) {
            INITIAL_STATE -> binding!!.footerView.text = 3.toString()
            MID1_STATE -> binding!!.footerView.text = 2.toString()
            MID2_STATE -> binding!!.footerView.text = 1.toString()
            FINAL_STATE -> { scope.launch {
                LightMeterSensorRegistration(this@LightMeterFragment).registerSensorDelay()
            }
            }
        }
        // The cast expects an integer animator; the bar follows every frame.
        binding!!.progressView.progress = animation.animatedValue as Int
    }

    fun saveAndClose() {
        // isLoading stays true until registerSensorDelay clears it, so leaving before the
        // countdown ends saves nothing.
        if (binding!!.isLoading == false) {
            val lightStatModel: LightStatModel = LightStatModel(
                viewModel.minValue, viewModel.maxValue,
                viewModel.avgValue
            )
            // Stored as JSON under light_stat; apply writes asynchronously.
            viewModel.prefStore.prefs.edit()
                .putString("light_stat", Gson().toJson(lightStatModel)).apply()
        }
        // Pops back whether or not anything was saved.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
    }
}
