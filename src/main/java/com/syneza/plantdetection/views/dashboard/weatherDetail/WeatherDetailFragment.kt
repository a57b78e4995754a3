/*
 * Shows the detailed forecast: the place, the current temperature with its range, a background for
 * the condition, an hourly strip and a list of pressure, sea level, ground level, wind and
 * humidity readings. onViewCreated wires three adapters into the binding's lists, fills them at
 * once from the forecast JSON kept in preferences under "weather_data", and hands that response to
 * the activity-scoped MainViewModel. Later results come through WeatherDetailViewModel.data and
 * MainViewModel.weatherState, both tied to the view's lifecycle. fetchWeather asks MainViewModel
 * for hourly data from stored coordinates, or for the device location when none are stored.
 */
package com.syneza.plantdetection.views.dashboard.weatherDetail

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.dashboard.home.model.HourWeatherItem
import com.syneza.plantdetection.views.dashboard.home.model.HourlyWeatherResponse
import com.syneza.plantdetection.views.dashboard.home.model.Main
import adapters.MixedListAdapter
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PlantResultBaseBinding
import app.databinding.TextPairBinding2
import javax.inject.Inject
import app.ui.callbacks.DialogClickListener
import app.ui.misc.hasPermission
import app.base.UiCallback
import dialogs.LoadingDialog
import observers.ObserverAdapter
import app.prefs.AppPrefs
import repository.BlogRepository
import timing.isDayTime
import app.util.getTemperatureRange
import app.util.getWeatherIcon
import app.weather.HourWeatherAdapter
import app.weatherdetail.HiltWeatherDetailFragment
import app.weatherdetail.WeatherDetailClickListener
import app.weatherdetail.WeatherDetailViewModel
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R

/**
 * Hilt injects prefStoreImpl before onCreate, while binding and the adapters are set in
 * onCreateView and onViewCreated, so none of them may be read before the view exists.
 */
@AndroidEntryPoint
class WeatherDetailFragment : HiltWeatherDetailFragment() {
    @Inject
    lateinit var prefStoreImpl: AppPrefs
    val weatherDetailViewModel by viewModels<WeatherDetailViewModel>()
    lateinit var binding: PlantResultBaseBinding
    /**
     * Scoped to the activity, so the hourlyWeather set here outlives this screen and is the value
     * onResume checks.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    // The activity's loading dialog, set by HiltWeatherDetailFragment from the activity component.
    lateinit var loadingDialog: LoadingDialog

    lateinit var hourWeatherAdapter: HourWeatherAdapter
    lateinit var weatherDetailAdapter: MixedListAdapter
    lateinit var plantCareAdapter: MixedListAdapter
    var helper: BlogRepository? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_weather_detail, container, false
        )
        // Binding expressions that observe LiveData then stop when the view is destroyed rather
        // than when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.getRoot()
    }

    override fun onDestroyView() {
        // The adapters live in fields that outlive the view, so the RecyclerViews drop them before
        // the view goes; onViewCreated creates new adapters each time.
        binding.listThree.adapter = null
        binding.listOne.adapter = null
        binding.listTwo.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A request is made only when coarse location is not granted and mainViewModel has no
        // hourly forecast yet; fetchWeather then uses stored coordinates or marks location as not
        // permitted.
        if (!requireActivity().hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            if (mainViewModel.hourlyWeather == null)
                fetchWeather()
        }
    }


    fun fetchWeather() {
        val prefLatLng = prefStoreImpl.getLocationCoordinates()
        if (prefLatLng != null) {
            // The unit system follows the Fahrenheit preference, so the returned temperatures
            // match the labels chosen in updateWeatherViews.
            val units = if (prefStoreImpl.getIsFahrenheit()) "imperial" else "metric"
            val lat = prefLatLng.lat?.toDouble()
            val lng = prefLatLng.lon?.toDouble()
            // If either coordinate is absent, nothing is requested and isLoadingWeather is left
            // unchanged.
            if (lat != null && lng != null) {
                mainViewModel.isLoadingWeather = true
                mainViewModel.getHourlyWeather(units, lat, lng)
            }
        } else {
            // With no stored coordinates, the device location is requested when permission is
            // held; otherwise the flag records that it is not.
            if (requireActivity().hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {
                mainViewModel.fetchCurrentLocation()
            } else {
                mainViewModel.isLocationPermitted = false
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isBarShow(false)
        showHomeAd(false)
        statusBarColor(com.ironsource.sdk.mediation.R.color.white)

        plantCareAdapter = MixedListAdapter(6)
        binding.listTwo.adapter = plantCareAdapter

        weatherDetailAdapter = MixedListAdapter(7)
        binding.listThree.adapter = weatherDetailAdapter

        hourWeatherAdapter = HourWeatherAdapter()
        binding.listOne.adapter = hourWeatherAdapter

        val primaryLabel = getString(R.string.weather_details)
        binding.toolbar.setTitle(primaryLabel)
        binding.toolbar.thirdIcon.visibility = View.VISIBLE

        binding.toolbar.firstIcon.setOnClickListener(
            WeatherDetailClickListener(this, 0)
        )
        binding.toolbar.secondIcon.setOnClickListener(
            WeatherDetailClickListener(this, 1)
        )
        binding.container.setOnClickListener(
            WeatherDetailClickListener(this, 2)
        )

        binding.toolbar.thirdIcon.setOnClickListener(
            WeatherDetailClickListener(this, 3)
        )

        // A missing key gives null, and Gson returns null for null input, so the block below is
        // skipped when nothing has been saved yet.
        val str = prefStoreImpl.prefs.getString("weather_data", null)
        val hourlyWeatherResponse: HourlyWeatherResponse? =
            Gson().fromJson(str, HourlyWeatherResponse::class.java)
        if (hourlyWeatherResponse != null) {
            // The first entry of the list stands for the current conditions in both the labels and
            // the detail rows.
            val weather: HourWeatherItem? = hourlyWeatherResponse.list?.get(0)
            updateWeatherViews(hourlyWeatherResponse)
            submitWeatherDetails(weather)
            updateHourlyWeather(hourlyWeatherResponse)
            // Seeding mainViewModel with the saved response keeps onResume, which runs after this,
            // from starting another fetch.
            mainViewModel.hourlyWeather = hourlyWeatherResponse
        }


        // Observing with viewLifecycleOwner removes the observer in onDestroyView, so a recreated
        // view does not add a second one.
        weatherDetailViewModel.data.observe(viewLifecycleOwner, ObserverAdapter(17, UiCallback(this, 17)))
        viewLifecycleOwner.lifecycleScope.launch {
            // The collection runs until the view's lifecycle scope is cancelled, so state is
            // delivered only while binding is valid.
            mainViewModel.weatherState.collect(WeatherDetailStateCollector(this@WeatherDetailFragment))
        }


        // getMyPlants runs in the fragment's own scope, so destroying just the view does not
        // cancel it.
        lifecycleScope.launch { weatherDetailViewModel.getMyPlants() }
    }

    fun updateHourlyWeather(response: HourlyWeatherResponse?) {
        response?.let {
            val isFahrenheit = prefStoreImpl.getIsFahrenheit()
            // Setting the unit and calling notifyDataSetChanged redraws rows already bound, even
            // when the submitted list is unchanged and would not trigger a rebind.
            hourWeatherAdapter.useFahrenheit = isFahrenheit
            hourWeatherAdapter.notifyDataSetChanged()
            // Only the first eight forecast entries are shown in the strip.
            val list = response.list?.subList(0, 8)
            hourWeatherAdapter.submitList(list)
        }
    }

    fun updateWeatherViews(response: HourlyWeatherResponse?) {
        // tempRange is computed from the same eight entries as the strip; first is shown as the
        // minimum and second as the maximum.
        val tempRange = response?.list?.let { list ->
            val subList = list.subList(0, 8)
            getTemperatureRange(subList)
        }
        val description = response?.list?.get(0)?.weather?.get(0)?.description
        // toInt drops the fraction, so a temp of 21.8 is shown as 21.
        val castTemp = response?.list?.get(0)?.main?.temp?.toInt()

        if (prefStoreImpl.getIsFahrenheit()) {
            binding.labelThree.text =
                getString(R.string.temperature_string_fahrenheit, castTemp.toString())
            binding.labelFour.text =
                getString(R.string.temperature_max_fahrenheit, tempRange?.second.toString())
            binding.labelFive.text =
                getString(R.string.temperature_min_fahrenheit, tempRange?.first.toString())

        } else {
            binding.labelThree.text =
                getString(R.string.temperature_string, castTemp.toString())
            binding.labelFour.text =
                getString(R.string.temperature_max, tempRange?.second.toString())
            binding.labelFive.text =
                getString(R.string.temperature_min, tempRange?.first.toString())
        }
        binding.labelTwo.text = description

        // labelOne is written only when the response has a city, so otherwise it keeps its earlier
        // text.
        response?.city?.let { city ->
            binding.labelOne.text =
                getString(R.string.weather_location, city.name, city.country)
        }

        if (response != null) {
            // The condition id of the first weather entry, together with the time of day, picks
            // the background image (getWeatherIcon takes true for night).
            val weatherCode = response.list?.get(0)?.weather?.get(0)?.id
            val drawable = weatherCode?.let { code ->
                val drawableRes = getWeatherIcon(code, !isDayTime())
                ContextCompat.getDrawable(binding.root.context, drawableRes)
            }
            binding.background = drawable
            // The binding holds the picture in a plain field: ask it to draw it.
            binding.invalidateAll()
        }
    }

    fun submitWeatherDetails(item: HourWeatherItem?) {
        val main: Main? = item?.main
        val wind = item?.wind
        // The readings are typed Any so either the number or an empty string can go into the
        // format strings; a missing reading leaves just the unit text.
        val tempPressure: Any = main?.pressure ?: ""
        val tempSeaLevel: Any = main?.seaLevel ?: ""
        val tempGroundLevel: Any = main?.groundLevel ?: ""
        val speed: Any = wind?.speed ?: ""
        val humidity: Any = main?.humidity ?: ""

        // Rows appear in this order: pressure, sea level, ground level (which reuses the sea level
        // unit string), wind and humidity.
        val mutableList = mutableListOf(
            WeatherDetailModel(
                title = getString(R.string.pressure),
                subTitle = getString(R.string.pressure_unit, tempPressure),
                icon = R.drawable.ic_pressure
            ),
            WeatherDetailModel(
                title = getString(R.string.sea_level),
                subTitle = getString(R.string.sea_unit, tempSeaLevel),
                icon = R.drawable.ic_sea_level
            ),
            WeatherDetailModel(
                title = getString(R.string.ground_level),
                subTitle = getString(R.string.sea_unit, tempGroundLevel),
                icon = R.drawable.ic_ground_level
            ),
            WeatherDetailModel(
                title = getString(R.string.wind),
                subTitle = getString(R.string.wind_unit, speed),
                icon = R.drawable.ic_wind
            ),
            WeatherDetailModel(
                title = getString(R.string.humidity),
                subTitle = getString((R.string.humid_unit), humidity),
                icon = R.drawable.ic_humidity
            )
        )
        // toList copies the rows into a read-only list typed Any, the element type
        // MixedListAdapter receives.
        weatherDetailAdapter.submitList(mutableList.toList<Any>())
    }

    companion object {

        const val DEFAULT_INDEX = 0
        fun showNoInternetDialog(fragment: WeatherDetailFragment, noInternet: Boolean) {
            // Does nothing when the fragment is no longer attached to an activity.
            fragment.activity?.let { activity ->
                val dialog = AlertDialog.Builder(activity)
                val inflate: TextPairBinding2 = DataBindingUtil.inflate(
                    LayoutInflater.from(fragment.requireActivity()),
                    R.layout.dialog_no_internet, null, false
                )
                dialog.setView(inflate.root)
                // The dialog is created before the listener is set because DialogClickListener
                // needs the dialog instance.
                val bottomDialog = dialog.create()
                val width =
                    fragment.resources.getDimensionPixelSize(R.dimen.update_location_dialog_width)


                // true shows the no-connection texts; false shows a general error and a request to
                // try again later.
                if (noInternet) {
                    inflate.setSecondary(fragment.getString(R.string.no_internet_connection))
                    inflate.setPrimary(fragment.getString(R.string.no_internet_connection_subtitle))
                } else {
                    inflate.setSecondary(fragment.getString(R.string.oops_an_error_occurred))
                    inflate.setPrimary(fragment.getString(R.string.apologies_for_inconvenience_please_try_again_later))
                }
                inflate.primaryLabel.setOnClickListener(DialogClickListener(bottomDialog, 13))
                // A transparent window background lets only the inflated layout's own shape show.
                bottomDialog.window?.setBackgroundDrawableResource(
                    android.R.color.transparent
                )
                bottomDialog.show()
                // The size is applied after show, once the window carries the theme defaults, so
                // the fixed width from update_location_dialog_width takes effect with wrap-content
                // height.
                bottomDialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }
}
