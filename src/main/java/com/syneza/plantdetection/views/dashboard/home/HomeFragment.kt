/*
 * Builds the home tab: it inflates a data-bound layout, fills five lists, and registers clicks,
 * the back key and a location permission request. It also collects the weather and API flows for
 * as long as the view lives. Popular plants and blogs are parsed from assets once and cached on
 * the activity-scoped MainViewModel, so a recreated view reuses them. binding exists only between
 * onCreateView and onDestroyView, so the public methods that may run later, such as
 * showHourlyWeather or setLocationUnavailable, check it for null first.
 */
package com.syneza.plantdetection.views.dashboard.home

import adapters.MultiTypeAdapter
import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.HomeBinding
import app.network2.ExploreDetailSuccess
import app.prefs.AppPrefs
import app.util.computeNextAlarmTime
import app.util.readAssetText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.views.dashboard.home.model.HourlyWeatherResponse
import com.syneza.plantdetection.views.dashboard.home.model.IdentificationModel
import com.syneza.plantdetection.views.dashboard.home.model.PlantBlogModel
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantResponse
import com.syneza.plantdetection.views.inAppPurchase.InAppPurchaseActivity
import com.syneza.plantdetection.views.inAppPurchase.InAppSubscriptionActivity
import home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R
import ui.base.BaseHiltFragment
import ui.base.HomeClickListener

/**
 * Home tab: scan cards, weather chip, care articles, popular and low-maintenance plants and blogs.
 * Taps go through HomeClickListener / HomeFragmentClickHandler to the main view model's dispatch.
 */
class HomeFragment : BaseHiltFragment() {

    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_INDEX = 0
        const val initMarker = 0

        /**
         * Puts the no-internet text in labelOne when noInternet is true and the
         * location-unavailable text otherwise; it does nothing when the view is gone.
         */
        @JvmStatic
        fun setLocationUnavailable(fragment: HomeFragment, noInternet: Boolean) {
            fragment.binding?.labelOne?.text = fragment.getString(
                if (noInternet) R.string.no_internet_connection else R.string.location_unavailable
            )
        }

        /** Hides the weather shimmer and shows the location/temperature group. */
        @JvmStatic
        fun refreshState(fragment: HomeFragment) {
            val binding = fragment.binding ?: return
            binding.toolbarBinding.shimmerLayout.stopShimmer()
            binding.toolbarBinding.shimmerLayout.visibility = View.GONE
            binding.groupTwo.visibility = View.VISIBLE
        }
    }

    /**
     * This is lateinit, so reading prefStoreImpl before appPrefs is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appPrefs: AppPrefs
    val prefStoreImpl: AppPrefs get() = appPrefs
    /**
     * Shared with the hosting activity, so the cached lists and the location flag outlive this
     * fragment; homeViewModel below belongs to this fragment alone.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    val homeViewModel: HomeViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view hierarchy alive.
     */
    var binding: HomeBinding? = null
    /**
     * Kept as a field, unlike the other adapters, and given no list here.
     */
    lateinit var carePlantAdapter: MultiTypeAdapter
    var lastBackPressed = 0L
    var toast: Toast? = null

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED.
     */
    private val locationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                mainViewModel.throttleClick(HomeFragmentActionHandler(this, 8))
            } else {
                // The handler gets true when the system would show no rationale, which after a
                // refusal usually means the user asked not to be prompted again.
                HomeFragmentClickHandler(this, 8)(
                    !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                )
            }
        }

    /**
     * Enabled from the start; it is added with viewLifecycleOwner, so it is removed with the view
     * and back presses elsewhere are not intercepted.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            HomeFragmentClickHandler(this@HomeFragment, 7)(null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = DataBindingUtil.inflate<HomeBinding>(inflater, R.layout.fragment_home, container, false)
        // Using the view lifecycle lets bound LiveData stop updating when the view is destroyed,
        // even though the fragment lives on.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isBarShow(true)
        showHomeAd(true)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        // Must run before the adapters below, which read mainViewModel.popularPlants and blogs
        // when they are built.
        loadHomeData()
        mainViewModel.loadPremiumStatus()
        // Seeds purchased from the remote config value, read again each time the view is created.
        purchased.value = mainViewModel.remoteConfig.getBoolean("light_meter_pro")

        // Non-null here because onCreateView has just assigned it.
        val binding = binding!!
        // findViewById returns null when no view has this id, and the safe call then skips the
        // listener.
        view.findViewById<View>(R.id.tvPro)?.setOnClickListener(HomeClickListener(this, 0))
        binding.tabBar.setOnClickListener(HomeClickListener(this, 1))
        binding.contentLayout.setOnClickListener(HomeClickListener(this, 2))
        binding.labelOne.setOnClickListener(HomeClickListener(this, 3))
        binding.labelTwo.setOnClickListener(HomeClickListener(this, 4))
        binding.labelThree.setOnClickListener(HomeClickListener(this, 5))
        binding.labelFour.setOnClickListener(HomeClickListener(this, 6))
        binding.rootLayout.setOnClickListener(HomeClickListener(this, 7))

        // Four fixed scan cards built from string and drawable resources; their taps go to handler
        // index 0.
        binding.listOne.adapter = MultiTypeAdapter(5, HomeFragmentClickHandler(this, 0)).apply {
            submitList(
                listOf(
                    IdentificationModel(getString(R.string.plant_identification), R.drawable.ic_plant_badge),
                    IdentificationModel(getString(R.string.disease), R.drawable.ic_daignose_plant_feature),
                    IdentificationModel(getString(R.string.mushroom), R.drawable.ic_mushroom_feature),
                    IdentificationModel(getString(R.string.insect_identification), R.drawable.ic_insect_feature)
                )
            )
        }
        binding.listTwo.adapter = MultiTypeAdapter(6, HomeFragmentClickHandler(this, 3)).apply {
            // Keeps only entries whose isLowPlant is exactly true; null entries and null flags
            // drop out, and a null cache submits null.
            submitList(mainViewModel.popularPlants?.filter { it?.isLowPlant == true })
        }
        binding.listThree.adapter = MultiTypeAdapter(7, HomeFragmentClickHandler(this, 4)).apply {
            submitList(mainViewModel.blogs)
        }
        carePlantAdapter = MultiTypeAdapter(4, HomeFragmentClickHandler(this, 2))
        binding.listFour.adapter = carePlantAdapter
        binding.listFive.adapter = MultiTypeAdapter(8, HomeFragmentClickHandler(this, 1)).apply {
            submitList(mainViewModel.popularPlants)
        }

        // Every reminder list emitted while the view lives is passed to handler 5.
        homeViewModel.reminders.observe(viewLifecycleOwner) { HomeFragmentClickHandler(this, 5)(it) }
        // Runs in the fragment's scope, not the view's, so destroying only the view does not
        // cancel the load.
        lifecycleScope.launch { homeViewModel.getAllReminder() }
        // Both collectors run in the view lifecycle scope and stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.weatherState.collect(HomeFragmentStateCollector(this@HomeFragment, 0))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.apiResultSharedFlow.collect(HomeFragmentStateCollector(this@HomeFragment, 1))
        }
        // Skipped once MainViewModel has fetched a location, so returning to home does not ask
        // again.
        if (!mainViewModel.locationFetched) initLocationCoordinateWithPermission()
    }

    /** The popular/low-maintenance plants and the blogs ship as assets; read once per process. */
    private fun loadHomeData() {
        val activity = activity ?: return
        // Parses only while the cache is null, so the asset is read once per MainViewModel; Gson
        // returns null for empty input, and the safe call passes that on.
        if (mainViewModel.popularPlants == null) {
            mainViewModel.popularPlants = Gson().fromJson(
                activity.readAssetText("popular_plants.json"), PopularPlantResponse::class.java
            )?.popularPlants
        }
        if (mainViewModel.blogs == null) {
            // TypeToken keeps the List<PlantBlogModel?> type that erasure would otherwise lose, so
            // Gson builds PlantBlogModel objects rather than maps.
            mainViewModel.blogs = Gson().fromJson<List<PlantBlogModel?>>(
                activity.readAssetText("plant_blogs.json"),
                object : TypeToken<List<PlantBlogModel?>>() {}.type
            )
        }
    }

    /** The light meter's pro gate (remote `light_meter_pro`): true sends a non-premium user to purchase. */
    val purchased = MutableLiveData<Boolean>()

    fun purchaseViewModel() = this

    fun initLocationCoordinateWithPermission() {
        // If the permission is already held, the fetch goes straight through throttled action 8;
        // otherwise the request's result arrives in locationPermission.
        if (requireContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED
        ) {
            mainViewModel.throttleClick(HomeFragmentActionHandler(this, 8))
        } else {
            locationPermission.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }

    fun fetchLocation() {
        mainViewModel.isLoadingWeather = true
        mainViewModel.fetchCurrentLocation()
    }

    suspend fun onLocationPermissionGranted() {
        binding?.cardBinding?.cardView?.visibility = View.GONE
    }

    suspend fun onLocationPermissionDenied() {
        // setLocationUnavailable reads binding again itself; false selects the
        // location-unavailable text.
        binding?.let { setLocationUnavailable(this, false) }
    }

    /**
     * A null data value stores nothing; otherwise the response is saved through prefStoreImpl.
     */
    suspend fun onWeatherLoaded(state: ExploreDetailSuccess) {
        (state.data as HourlyWeatherResponse?)?.let { prefStoreImpl.setWeatherData(it) }
    }

    fun showHourlyWeather(response: HourlyWeatherResponse?) {
        val binding = binding ?: return
        // Stops when the response, its list or its first slot is missing, leaving the labels as
        // they were.
        val first = response?.list?.firstOrNull() ?: return
        // Only the resource template depends on the Fahrenheit setting; the number is shown as
        // received, not converted.
        val unit = if (prefStoreImpl.getIsFahrenheit()) R.string.temperature_string_fahrenheit else R.string.temperature_string
        binding.labelOne.text = response.city?.name
        // toInt truncates toward zero: 23.8 shows as 23 and -0.6 as 0.
        binding.labelFive.text = getString(unit, first.main?.temp?.toInt().toString())
    }

    /** An overdue reminder moves to its next occurrence and is saved again. */
    fun updateReminder(reminder: PlantReminder) {
        reminder.alarmTime = computeNextAlarmTime(reminder)
        lifecycleScope.launch { homeViewModel.insertReminder(reminder) }
    }

    fun openLightMeter() {
        // Navigating only from nav_home avoids calling an action that the current destination
        // lacks, which the Navigation component rejects with an exception, for example on a quick
        // second tap.
        if (findNavController().currentDestination?.id == R.id.nav_home) {
            findNavController().navigate(R.id.action_nav_home_to_light_meter)
        }
    }

    fun navigateToPurchase(purchaseFlag: Boolean) {
        // Stored on the shared MainViewModel before either screen is shown.
        mainViewModel.purchaseScreenFlag = purchaseFlag
        // Alternate between the purchase and the subscription screen
        if (prefStoreImpl.getIsPremiumScreen()) {
            InAppPurchaseActivity().show(childFragmentManager, "InAppPurchaseActivity")
            prefStoreImpl.setIsPremiumScreen(false)
        } else {
            InAppSubscriptionActivity().show(childFragmentManager, "InAppSubscriptionActivity")
            prefStoreImpl.setIsPremiumScreen(true)
        }
    }
}
