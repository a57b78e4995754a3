/*
 * Weather settings screen: it shows the city from the cached hourly forecast and a
 * temperature-unit switch, and asks for fresh weather when the unit changes or data is missing.
 * Clicks go to WeatherSettingClickListener with codes 0 to 3, and each value of the view model's
 * weather state flow goes to WeatherSettingStateCollector. loadWeather is the request path used by
 * onResume, the toggle handlers and checkLocationPermission. It reads stored coordinates and asks
 * MainViewModel for hourly weather, or starts a location fetch when none are stored. The toggle
 * handlers set userToggled and pendingReload before calling it, and binding is usable only between
 * onCreateView and onDestroyView.
 */
package com.syneza.plantdetection.views.dashboard.weatherDetail.setting

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import android.Manifest
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.main.BaseFragment
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.dashboard.home.model.HourlyWeatherResponse
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TextPairBinding2 as DialogNoInternetBinding
import dialogs.LoadingDialog
import app.databinding.SettingsBindingBase
import app.hilt.base.ActivityOwner
import app.util.getColorWithAlpha
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.callbacks.DialogClickListener
import plant.identifier.plantparentai.app.R
import app.prefs.AppPrefs
import repository.BlogRepository
import app.ui.misc.hasPermission

@AndroidEntryPoint
class WeatherSettingFragment: BaseFragment() {
    companion object {
        const val initMarker = 0
    }

    /** The app's preferences (the singleton the activity's view model holds). */
    val prefStoreImpl: AppPrefs get() = mainViewModel.prefStoreImpl

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! below throws
     * NullPointerException if reached while no view exists.
     */
    var binding: SettingsBindingBase?=null
    @Inject
    lateinit var blogRepository: BlogRepository
    /**
     * Scoped to the activity, so hourlyWeather and isLocationFetching are shared with other
     * screens and outlive this fragment.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Built on first access; requireActivity throws if that first access happens while the
     * fragment is detached.
     */
    val loadingDialog by lazy { LoadingDialog(requireActivity()) }

    /** Set by a user-asked location update, so its success shows "location updated". */
    var pendingLocationUpdate = false

    /**
     * True once a toggle button has asked for the other unit; loadWeather uses it to invert the
     * requested unit.
     */
    var userToggled = false
    var pendingReload = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weather_setting, container, false)
        // Lets LiveData bound in the layout update, and stop updating, with the view's lifecycle.
        binding?.setLifecycleOwner(viewLifecycleOwner)

        return binding!!.getRoot()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    override fun onResume() {
        super.onResume()
        // Without coarse location permission, loadWeather can only succeed from stored
        // coordinates; with none stored it does nothing.
        val coarse = requireActivity().hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)

        // Reload only if permission missing AND no prior data
        if (!coarse && mainViewModel.hourlyWeather == null ) {
            loadWeather()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarColor(R.color.top_gradient)

        val isFahrenheit = prefStoreImpl.getIsFahrenheit()

        // The switch and its tint start from the stored unit, before any click.
        binding!!.unitSwitch.isChecked = isFahrenheit
        updateSwitchTint(isFahrenheit)


        binding!!.toolbar.setTitle(getString(R.string.weather_settings))
        binding!!.toolbar.secondIcon.visibility = View.GONE
        // A null forecast or city leaves the text empty.
        binding!!.cityNameText.text=mainViewModel.hourlyWeather?.city?.name
        // Each listener gets the fragment and a code: 0 for the toolbar's first icon, 1 for the
        // unit row, 2 for on, 3 for off.
        binding!!.toolbar.firstIcon.setOnClickListener(WeatherSettingClickListener(this, 0))

        binding!!.unitSwitchLayout.setOnClickListener(
            WeatherSettingClickListener(this, 1)
        )
        binding!!.toggleOnButton.setOnClickListener(
            WeatherSettingClickListener(this,2)
        )
        binding!!.toggleOffButton.setOnClickListener(
            WeatherSettingClickListener(this,3)
        )
        // Both branches clear isLocationFetching; a non-null location that arrives during a fetch
        // clears it after 300 ms, anything else clears it at once.
        mainViewModel.locationLiveView.observe(viewLifecycleOwner) { loc ->
            if (loc != null && mainViewModel.isLocationFetching) {
                lifecycleScope.launch {
                    delay(300)
                    mainViewModel.isLocationFetching = false
                }
            } else {
                mainViewModel.isLocationFetching = false
            }
        }
        lifecycleScope.launch {
            // collect suspends for as long as lifecycleScope is active.
            mainViewModel.weatherState.collect(WeatherSettingStateCollector(this@WeatherSettingFragment))
        }



    }

    /**
     * Checks no permission itself: it starts loadWeather and clears isLocationFetching 300 ms
     * later.
     */
    fun checkLocationPermission() {
        loadWeather()
         lifecycleScope.launch {
            delay(300)
            mainViewModel.isLocationFetching = false

        }
    }

    /**
     * Exceptions from showing the dialog are printed rather than thrown.
     */
    fun showNoLocationDialog() {
        lifecycleScope.launch {
            try {

                ActivityOwner()
                    .show(childFragmentManager, "NoLocationDialog")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    fun loadNoInternetDialog( isNetworkError: Boolean) {
        // Nothing is shown when the fragment has no activity; isNetworkError picks which title and
        // subtitle appear.
        activity?.let {
            val dialogBuilder = AlertDialog.Builder(it)

                val dialogBinding: DialogNoInternetBinding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.dialog_no_internet, null, false)
            dialogBuilder.setView(dialogBinding.root)
            val dialog = dialogBuilder.create()
            // Dialog width from the dimension resource
            val screenWidth = resources.getDimensionPixelSize(R.dimen.update_location_dialog_width)
            if (isNetworkError) {
                dialogBinding.setSecondary(getString(R.string.no_internet_connection))
                dialogBinding.setPrimary(getString(R.string.no_internet_connection_subtitle))
            } else {
                dialogBinding.setSecondary(getString(R.string.oops_an_error_occurred))
                dialogBinding.setPrimary(getString(R.string.apologies_for_inconvenience_please_try_again_later))
            }

            dialogBinding.primaryLabel.setOnClickListener(DialogClickListener(dialog, 15))
            // A transparent window background lets the layout's own background and shape show.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
            // Sized after show(), since the window's layout is applied when it is shown.
            dialog.window?.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        }
    }
    fun loadWeather() {

        val model = prefStoreImpl.getLocationCoordinates()

        // Example: with the preference set to Fahrenheit and userToggled false, true != false
        // gives "imperial"; after a toggle, true != true gives "metric".
        if (model != null) {
            // A unit toggle asks for the other unit (the preference flips once that answer
            // arrives); any other load asks for the unit the preference holds.
            val unit = if (prefStoreImpl.getIsFahrenheit() != userToggled) "imperial" else "metric"
            // If either coordinate is null, no request is made and isWeatherRequested is left
            // unchanged.
            model.lat?.toDouble()?.let {
                model.lon?.toDouble()?.let { it1 ->
                    mainViewModel.isWeatherRequested = true
                    mainViewModel.getHourlyWeather(
                        unit,
                        it,
                        it1
                    )
                }
            }
        } else {
            // With no stored coordinates, a location fetch starts only with coarse permission;
            // otherwise nothing is requested.
            if (requireActivity().hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                mainViewModel.fetchCurrentLocation()
            }
        }
    }
    /**
     * Only updates the city text; a null or empty name keeps the text already shown.
     */
    private fun loadSuccessDialog(success: HourlyWeatherResponse) {

        success.city?.let {
            val cityName = it.name
            if (!cityName.isNullOrEmpty()) {
                binding!!.cityNameText.text = cityName
            }

        }
    }

    /**
     * On: primary color for the thumb and an alpha version of it for the track. Off: white thumb
     * and unselected-color track.
     */
    fun updateSwitchTint(isOn: Boolean) {
        if (isOn) {
            binding!!.unitSwitch.trackTintList = ColorStateList.valueOf(
                getColorWithAlpha(binding!!.getRoot().context, R.color.primary_app_color)
            )
            binding!!.unitSwitch.thumbTintList = ColorStateList.valueOf(
                ContextCompat.getColor(binding!!.getRoot().context, R.color.primary_app_color)
            )
        } else {
            binding!!.unitSwitch.trackTintList = ColorStateList.valueOf(
                getColorWithAlpha(binding!!.getRoot().context, R.color.unselected_nav_item)
            )
            binding!!.unitSwitch.thumbTintList = ColorStateList.valueOf(
                ContextCompat.getColor(binding!!.getRoot().context, com.ironsource.sdk.mediation.R.color.white)
            )

        }
    }

}
