/*
 * Shared ViewModel for the dashboard's cross-screen state: plain flags and selections set by
 * fragments, LiveData and StateFlow streams for plants, weather, care articles and counts, and the
 * scan, chat and search allowances. Network and database work runs in viewModelScope and reports
 * through state flows that move from idle to loading, then to success or error. Each allowance
 * load works one of two ways. A premium user is marked PREMIUM at once. Otherwise the load fetches
 * remote config and hands completion to MonetizationTaskListener; the update methods then
 * recompute the count model stored in AppPrefs, pick a monetization enum and post the model.
 * Counting a scan goes through getZoneTime, which saves the model and then runs the scan load
 * again.
 */
package com.syneza.plantdetection

import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.MonetizationTaskListener
import app.base.UiCallback
import com.google.android.gms.location.Priority
import com.google.firebase.analytics.FirebaseAnalytics
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.repository.InAppPurchaseRepository
import com.syneza.plantdetection.repository.PlantRepository
import com.syneza.plantdetection.views.dashboard.expertChat.model.ChatCountModel
import com.syneza.plantdetection.views.dashboard.expertChat.model.ChatMonetizationEnum
import com.syneza.plantdetection.views.dashboard.home.model.CommonProblemNavigation
import com.syneza.plantdetection.views.dashboard.home.model.HomeNavigation
import com.syneza.plantdetection.views.dashboard.home.model.HourlyWeatherResponse
import com.syneza.plantdetection.views.dashboard.home.model.NoMatchEnum
import com.syneza.plantdetection.views.dashboard.home.model.SearchCountModel
import com.syneza.plantdetection.views.dashboard.home.model.SearchRemoteEnum
import com.syneza.plantdetection.views.dashboard.upload.model.MonetizationEnum
import com.syneza.plantdetection.views.dialog.FullImageModel
import config.RemoteConfig
import app.di.ApiCaller
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.android.gms.tasks.CancellationTokenSource
import app.location.FusedLocationHolder
import app.network2.ErrorState
import app.network2.ExploreDetailLoading
import app.network2.ExploreDetailSuccess
import app.model.ScanCountModel
import app.network.RewardAdHandler
import app.prefs.AppPrefs
import app.network2.IdleState
import app.util.logMessage
/**
 * The InAppPurchaseRepository is not kept as a property; only its purchaseState is read, once,
 * while the ViewModel is built.
 */
class MainViewModel(
    private val coroutineScope: FusedLocationHolder,
    private val plantRepository: PlantRepository,
    private val locationService: FusedLocationHolder,
    private val apiService: ApiCaller,
    val remoteConfig: RemoteConfig,
    val prefStoreImpl: AppPrefs,
    private val weatherRepository: RewardAdHandler,
    private val firebaseAnalytics: FirebaseAnalytics,
    inAppPurchaseRepository: InAppPurchaseRepository
) : ViewModel() {

    /**
     * Elapsed-realtime timestamp of the last click that throttleClick accepted; the starting 0
     * lets the first click through.
     */
    var lastInvokeTime = 0L

    private val purchaseInfo = inAppPurchaseRepository.purchaseState
    private val weatherData = MutableLiveData<HourlyWeatherResponse?>()
    /**
     * Exposed read-only so only this ViewModel writes it; getHourlyWeather posts here only on
     * success, so a failed request leaves the previous value in place.
     */
    val weatherView: LiveData<HourlyWeatherResponse?> = weatherData
    val errorList = ArrayList<String?>()
    var pendingImages: ArrayList<Any?>? = null
    private val plantListLive = MutableLiveData<List<MyPlantModel?>?>()
    val plantListView: LiveData<List<MyPlantModel?>?> = plantListLive
    private val reminderLive = MutableLiveData<List<PlantReminder?>?>()
    val reminderView: LiveData<List<PlantReminder?>?> = reminderLive
    var hourlyWeather: HourlyWeatherResponse? = null
    /**
     * Being a StateFlow, it keeps only the latest state, so a new getScrapResult call replaces the
     * previous result for every collector.
     */
    private val apiResultState = MutableStateFlow<Any>(IdleState.INSTANCE)
    val apiResultSharedFlow = apiResultState.asStateFlow()
    private val apiChatCountStateFlow = MutableStateFlow<Any>(IdleState.INSTANCE)
    val apiChatCountSharedFlow = apiChatCountStateFlow.asStateFlow()
    var hourlyItems: List<Any?>? = null
    private val locationGranted = MutableLiveData<Boolean>()
    val locationLiveView: LiveData<Boolean> = locationGranted
    var selectedReminder: PlantReminder? = null
    var reminderId: Long? = null
    var myPlant: MyPlantModel? = null
    var savedPlants: List<MyPlantModel?>? = null
    var plantCache: List<MyPlantModel?>? = null
    var reminderItems: List<PlantReminder?>? = null
    var searchItems: List<Any?>? = null

    /**
     * Premium users skip the remote fetch and get PREMIUM with 0 remaining. Others fetch remote
     * config, and the listener receives this ViewModel and 0; the scan and chat loads pass 1 and 2
     * instead.
     */
    fun loadSearchPremium() {
        if (prefStoreImpl.getIsPremiumUser()) {
            searchRemoteState = SearchRemoteEnum.PREMIUM
            searchRemaining = 0
        } else {
            remoteConfig.fetchRemoteConfig()
                .addOnCompleteListener(MonetizationTaskListener(this, 0))
        }
    }

    fun loadScanMonetization() {
        // The premium state is set synchronously, and the stored model is still posted so
        // observers of scanCountLive receive a count.
        if (prefStoreImpl.getIsPremiumUser()) {

            scanMonetization = MonetizationEnum.PREMIUM
            scanCountLive.postValue(prefStoreImpl.getScanCountModel())

        } else {

            remoteConfig.fetchRemoteConfig()
                .addOnCompleteListener(MonetizationTaskListener(this, 1))
        }
    }

    /**
     * Same shape as loadScanMonetization: premium users get PREMIUM plus the stored chat model,
     * and others go through the remote-config fetch.
     */
    fun loadChatMonetization() {
        if (prefStoreImpl.getIsPremiumUser()) {
            chatMonetization = ChatMonetizationEnum.PREMIUM
            chatCountLive.postValue(prefStoreImpl.getChatCountModel())

        } else {

            remoteConfig.fetchRemoteConfig()
                .addOnCompleteListener(MonetizationTaskListener(this, 2))
        }
    }

    /**
     * Plain flags that fragments set and read; among them, this class itself writes only
     * isPremium, locationAvailable and locationEnabled.
     */
    var isLocationPermitted = false
    var locationEnabled = false
    var isFirstLoad = true
    var isLocationFetching = false
    var isNetworkOk = false
    var isOpenedFirst = false
    var isAdShown = false
    var isFirstOpen = false
    var isLoadingPlants = false
    var isLoadingHome = false
    var isLoadingMonetization = false
    var isScanning = false
    var isIdentifying = false
    var isFailed = false
    var isSaving = false
    var isRefreshing = false
    var locationAvailable = false
    var isZoneTimeSet = false
    var isConsumed = false
    var isScanAllowed = false
    var isChatAllowed = false
    var hasReminders = false
    var hasPremium = false
    var isRatingShown = false
    var isHomeVisible = true
    var hasPlants = false
    var isTimerRunning = false
    var isLoadingWeather = false
    var isFahrenheit = false
    var isPremium = false
    var isSearchPremium = false
    var isSearching = false
    var chatCountsLoaded = false


    // Set by the no-match screen when it sends the user back to the upload screen.
    var shouldReturnHome = false
    var isDialogShown = false
    var scanCountValue: Int? = null
    /**
     * The remote `is_weekly` flag, set with the scan allowance.
     */
    var isWeekly = false
    /**
     * Whether the home banner container is shown; set by the fragments through BaseFragment.
     */
    var isHomeAdShown = false
    var isFromReminder = false
    var fetchChatCounts = false
    var subscriptionTexts: List<String> = emptyList()
    // Paywall state: whether the open paywall was opened from home (fromHome), and whether its show event is
    // still to be logged (video paywall / subscription screen).
    var fromHomePremium = false
    var premiumShowPending = false
    var premiumScreenPending = false

    fun setReminderSource(fromReminder: Boolean) {
        isFromReminder = fromReminder
    }

    /**
     * Loads the care articles for the home screen into apiResultSharedFlow: loading first, then
     * exactly one of success or error.
     */
    fun getScrapResult(keyword: String = "plant care", page: Int = 1) {
        viewModelScope.launch {
            apiResultState.value = ExploreDetailLoading.INSTANCE
            // runCatching turns any exception from searchScrap into an ErrorState instead of
            // letting the coroutine fail.
            runCatching {
                apiService.searchScrap(keyword, page)
            }.onSuccess {
                apiResultState.value = ExploreDetailSuccess(it)
            }.onFailure {
                apiResultState.value = ErrorState(it)
            }
        }
    }


    var homeNavigation: HomeNavigation = HomeNavigation.IDENTIFY
        // setHomeNavigation(navigation) below is the setter callers use; the JVM name keeps the two apart.
        @JvmName("assignHomeNavigation") set
    // Set by the upload screen before it opens no_match; the no-match screen shows this state.
    var noMatchState: NoMatchEnum = NoMatchEnum.NO_MATCH
    var commonProblemNavigation: CommonProblemNavigation = CommonProblemNavigation.LIST
    var fullImage: FullImageModel = FullImageModel()

    /**
     * Starting values, kept only until a load or update method sets the enum from the premium flag
     * or the remote values.
     */
    var scanMonetization: MonetizationEnum = MonetizationEnum.S3_REM_0_PRO
    /**
     * The update methods write this with postValue, so they may run on any thread; the posted
     * object is the same instance passed to setScanCountModel.
     */
    val scanCountLive: MutableLiveData<ScanCountModel?> = MutableLiveData<ScanCountModel?>()

    var chatMonetization: ChatMonetizationEnum = ChatMonetizationEnum.S3_REM_0_PRO
    val chatCountLive: MutableLiveData<ChatCountModel?> = MutableLiveData<ChatCountModel?>()

    /**
     * Stays PRO_SCREEN until loadSearchPremium or updateSearchCount sets it.
     */
    var searchRemoteState: SearchRemoteEnum = SearchRemoteEnum.PRO_SCREEN
    var searchRemaining: Int = 2
    /**
     * Starts at -1, outside any list index.
     */
    var selectedIndex: Int = -1

    /**
     * Decision table on the remote allowance, the timer mode (1 to 3) and the remaining count.
     * With remote 0 the choice depends on the timer alone; with remote above 0 it depends on the
     * timer and on whether the count is 0 or positive. Any other mix, such as timer 4 or a
     * negative remote, keeps the previous enum. Example: remote 5, timer 2, count 0 gives
     * S2_REM_0_PRO, while remote 0 with timer 1 gives S1_COUNT_0_AD_CHAT whatever the count.
     */
    fun updateChatMonetization(
        remoteValue: Int,
        timerValue: Int,
        countValue: Int
    ) {
        chatMonetization =
            if (remoteValue == 0 && timerValue == 3) ChatMonetizationEnum.S3_COUNT_0_PRO else if (remoteValue == 0 && timerValue == 2) ChatMonetizationEnum.S2POP_COUNT_0_AD_CHAT else if (remoteValue == 0 && timerValue == 1) ChatMonetizationEnum.S1_COUNT_0_AD_CHAT else if (remoteValue > 0 && timerValue == 3 && countValue == 0) ChatMonetizationEnum.S3_REM_0_PRO else if (remoteValue > 0 && timerValue == 2 && countValue == 0) ChatMonetizationEnum.S2_REM_0_PRO else if (remoteValue > 0 && timerValue == 1 && countValue == 0) ChatMonetizationEnum.S1_REM_0_PRO else if (remoteValue > 0 && timerValue == 3 && countValue > 0) ChatMonetizationEnum.S3_COUNT_M_CHAT else if (remoteValue > 0 && timerValue == 2 && countValue > 0) ChatMonetizationEnum.S2POP_COUNT_M_AD_CHAT else if (remoteValue > 0 && timerValue == 1 && countValue > 0) ChatMonetizationEnum.S1_COUNT_M_AD_CHAT else chatMonetization

        logMessage("remoteConfigEnumChat", chatMonetization.toString())
        logMessage(
            "remoteConfigChatCountModel",
            prefStoreImpl.getChatCountModel().toString()
        )
    }

    /**
     * Syncs the stored search allowance with the remote value. A missing model is created from
     * remote with 0 as its middle argument, and remaining is read back from it. An existing model
     * gets remote minus consumed, clamped at 0. Example: remote 3 with consumed 1 gives 2 and
     * COUNT_MINUS; consumed 5 gives 0 and PRO_SCREEN.
     */
    fun updateSearchCount(remote: Int) {
        val model = prefStoreImpl.getSearchCountModel()

        if (model == null) {
            val newModel = SearchCountModel(
                remote, 0, remote
            )
            prefStoreImpl.setSearchCountModel(newModel)
            // A null remaining counts as 0, which leads to PRO_SCREEN.
            searchRemaining = newModel.remaining ?: 0

            if (searchRemaining > 0) {
                searchRemoteState = SearchRemoteEnum.COUNT_MINUS
            } else if (searchRemaining <= 0) {
                searchRemoteState = SearchRemoteEnum.PRO_SCREEN
            }

            logMessage(
                "remoteConfigSearchCountModel",
                prefStoreImpl.getSearchCountModel().toString()
            )

        } else {
            // The new remote replaces the stored one before remaining is recomputed, so a changed
            // allowance takes effect at once while consumed carries over; a null consumed leaves
            // the stored remaining as it was.
            model.remote = remote
            val valueFirst = model.consumed
            if (valueFirst != null) {
                val remaining = model.remote?.minus(valueFirst.toInt())
                if (remaining != null) {
                    if (remaining <= 0) {
                        model.remaining = 0
                    } else {
                        model.remaining = remaining
                    }
                }
            }
            searchRemaining = model.remaining ?: 0
            prefStoreImpl.setSearchCountModel(model)

            if (searchRemaining > 0) {
                searchRemoteState = SearchRemoteEnum.COUNT_MINUS
            } else if (searchRemaining <= 0) {
                searchRemoteState = SearchRemoteEnum.PRO_SCREEN
            }
            logMessage(
                "remoteConfigSearchCountModel",
                prefStoreImpl.getSearchCountModel().toString()
            )
        }
    }

    /**
     * Same table as updateChatMonetization but with the scan enum. The one difference: remote
     * above 0, timer 1 and count 0 gives S1_REM_0_TIMER rather than a PRO state. Inputs that match
     * no row keep the current value.
     */
    fun updateScanMonetization(
        remoteValue: Int,
        timerValue: Int,
        countValue: Int
    ) {
        scanMonetization =
            if (remoteValue == 0 && timerValue == 3) MonetizationEnum.S3_COUNT_0_PRO else if (remoteValue == 0 && timerValue == 2) MonetizationEnum.S2POP_COUNT_0_AD_SCAN else if (remoteValue == 0 && timerValue == 1) MonetizationEnum.S1_COUNT_0_AD_SCAN else if (remoteValue > 0 && timerValue == 3 && countValue == 0) MonetizationEnum.S3_REM_0_PRO else if (remoteValue > 0 && timerValue == 2 && countValue == 0) MonetizationEnum.S2_REM_0_PRO else if (remoteValue > 0 && timerValue == 1 && countValue == 0) MonetizationEnum.S1_REM_0_TIMER else if (remoteValue > 0 && timerValue == 3 && countValue > 0) MonetizationEnum.S3_COUNT_M_SCAN else if (remoteValue > 0 && timerValue == 2 && countValue > 0) MonetizationEnum.S2POP_COUNT_M_AD_SCAN else if (remoteValue > 0 && timerValue == 1 && countValue > 0) MonetizationEnum.S1_COUNT_M_AD_SCAN else scanMonetization

        logMessage("remoteConfigEnum", scanMonetization.toString())
        logMessage(
            "remoteConfigScanCountModel",
            prefStoreImpl.getScanCountModel().toString()
        )
    }

    /**
     * Stores the remote allowance and timer mode, recomputes remaining, then derives
     * scanMonetization and posts the model. The enum is chosen after remaining is updated, so it
     * sees the new count. Example: remote 5 with consumed 2 gives remaining 3, and with timer 3
     * that gives S3_COUNT_M_SCAN; consumed 6 clamps remaining to 0 and gives S3_REM_0_PRO.
     */
    fun updateScanCount(remote: Int, timer: Int) {
        val model = prefStoreImpl.getScanCountModel()

        if (model == null) {
            // A first sync builds the model from timer and remote with 0 as the third argument;
            // its remaining field then feeds the enum choice.
            val newModel = ScanCountModel(
                timer, remote, 0, remote
            )
            prefStoreImpl.setScanCountModel(newModel)
            val newRemaining = newModel.remaining ?: 0
            updateScanMonetization(remote, timer, newRemaining)
            scanCountLive.postValue(newModel)
        } else {
            model.monetization = timer
            model.remote = remote
            val valueFirst = model.consumed
            if (valueFirst != null) {
                val remaining = model.remote?.minus(valueFirst.toInt())
                if (remaining != null) {
                    if (remaining <= 0) {
                        model.remaining = 0
                    } else {
                        model.remaining = remaining
                    }
                }
            }
            // A null consumed leaves remaining as stored, and a null remaining is passed on as 0.
            val newRemaining = model.remaining
            prefStoreImpl.setScanCountModel(model)
            updateScanMonetization(remote, timer, newRemaining ?: 0)
            scanCountLive.postValue(model)
        }
    }

    /**
     * Mirrors updateScanCount for chat, but subtracts consumed from the remote argument directly
     * and logs the value both before and after clamping.
     */
    fun updateChatCount(remote: Int, timer: Int) {
        val model = prefStoreImpl.getChatCountModel()

        if (model == null) {
            val newModel = ChatCountModel(
                timer, remote, 0, remote
            )
            prefStoreImpl.setChatCountModel(newModel)
            val newRemaining = newModel.remaining ?: 0
            updateChatMonetization(remote, timer, newRemaining)
            chatCountLive.postValue(newModel)
        } else {
            model.monetization = timer
            model.remote = remote
            val valueFirst = model.consumed
            // Stays null when consumed is null, which leaves the stored remaining untouched below.
            val remaining = if (valueFirst != null) remote - valueFirst.toInt() else null
            logMessage(
                "remoteConfigRem1Chat",
                remaining.toString()
            )
            if (remaining != null) {
                if (remaining <= 0) {
                    model.remaining = 0
                } else {
                    model.remaining = remaining
                }
            }
            val newRemaining = model.remaining
            logMessage(
                "remoteConfigRem2Chat",
                newRemaining.toString()
            )
            prefStoreImpl.setChatCountModel(model)
            updateChatMonetization(remote, timer, newRemaining ?: 0)
            chatCountLive.postValue(model)
        }
    }


    /**
     * Reads all plants on the IO dispatcher and stores them in savedPlants before posting, so the
     * property is already current when observers are notified.
     */
    fun getMyPlants() {
        viewModelScope.launch {
            savedPlants = withContext(Dispatchers.IO) { plantRepository.getAllMyPlants() }
            plantListLive.postValue(savedPlants)
        }
    }

    /**
     * Marks location as granted before the request, then asks the fused client for one
     * high-accuracy fix and hands the result to UiCallback with a LocationReceiver.
     * getCurrentLocation throws SecurityException when location permission is missing; the catch
     * then clears the flags and publishes false. locationGranted is written with setValue, so this
     * must be called on the main thread.
     */
    fun fetchCurrentLocation() {
        locationGranted.value = true
        val viewModel = LocationReceiver(this)
        try {
            val location = locationService.fusedLocationClient.getCurrentLocation(
                Priority.PRIORITY_HIGH_ACCURACY,
                CancellationTokenSource().token
            )

            location.addOnSuccessListener { UiCallback(viewModel, 2).invoke(it) }
        } catch (e: SecurityException) {
            viewModel.viewModel.locationAvailable = false
            viewModel.viewModel.locationEnabled = false
            viewModel.viewModel.locationGranted.value = false
        }
    }

    fun getIsPremiumUser() {
        viewModelScope.launch {
            isPremium = prefStoreImpl.getIsPremiumUser()
        }
    }

    /**
     * On success the response is cached in hourlyWeather, posted to weatherView and wrapped in the
     * success state. On failure only the state flow changes, so weatherView keeps the last good
     * data.
     */
    fun getHourlyWeather(name: String, latitude: Double, longitude: Double) {
        viewModelScope.launch {
            weatherStateFlow.value = ExploreDetailLoading.INSTANCE
            runCatching { apiService.getHourlyWeather(name, latitude, longitude) }.onSuccess {
                hourlyWeather = it
                weatherData.postValue(hourlyWeather)
                weatherStateFlow.value = ExploreDetailSuccess(it)
            }.onFailure { weatherStateFlow.value = ErrorState(it) }
        }
    }

    // Home, weather and search screens: the weather request's state (idle, loading, success with
    // the HourlyWeatherResponse, error) and the flags and lists those screens share.
    private val weatherStateFlow = MutableStateFlow<Any>(IdleState.INSTANCE)
    val weatherState = weatherStateFlow.asStateFlow()
    /**
     * Initialised from AppPrefs when the ViewModel is built; loadPremiumStatus updates it with
     * setValue, so that call must run on the main thread.
     */
    val premiumStatus = MutableLiveData<Boolean>(prefStoreImpl.getIsPremiumUser())
    fun loadPremiumStatus() {
        premiumStatus.value = prefStoreImpl.getIsPremiumUser()
    }

    // MainActivity's return: the premium state is read again; ads may show when they are not
    // disabled and the device is online (the ad layer's own rule).
    fun refresh() {
        loadPremiumStatus()
    }
    /**
     * Evaluated on every read rather than cached, so it reflects the current ad state without a
     * refresh.
     */
    val isAdsEnabled: Boolean
        get() = com.hm.admanagerx.AdUtils.canShowAds(prefStoreImpl.context)
    // Set while a plant search waits for the connection to come back.
    var retrySearch = false

    // Diagnose tab: an expert chat asked for before premium was active; once the user is premium
    // the scan and chat allowances are read again (both become PREMIUM).
    var pendingExpertChat = false
    fun onPremiumActive() {
        loadScanMonetization()
        loadChatMonetization()
    }
    var popularPlants: List<com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel?>? = null
    var blogs: List<com.syneza.plantdetection.views.dashboard.home.model.PlantBlogModel?>? = null
    var locationFetched = false
    var pendingLocationRequest = false
    var notificationPermissionRequested = false
    var remindersUpdated = false
    var permissionPending = false
    var purchaseScreenFlag = false
    var hasPendingNavigation = false
    var isSearchResult = false
    var monetizationChecked = false
    var blogVisible = false
    var shouldReload = false
    var isWeatherRequested = false
    var returningHome = false

    // My Plants, reminder and dialog screens: the one-shot flags and the selections they share
    // across fragments. uiEvent carries the connectivity state (true when online).
    val uiEvent = MutableLiveData<Boolean>()
    var scrollToFirstTab = false
    var selectSecondTab = false
    var navigatedToUpload = false
    var navigatedToReminder = false
    var isSettingActionOpened = false
    var isAddPlant = false
    var isBusy = false
    var isChatLocked = false
    var isScanLocked = false
    var isDisablePopUp = false
    var isPurchaseOpening = false
    var isRatingSheetShown = false
    var isRatingDialogShowing = false
    var keepReminderState = false
    var photoTipShowing = false
    var reminderVisible = false
    var requestPermissionOnHomClick = false
    var sheetInitialized = false
    var uploadForReminder = false
    var zoneTimeHandled = false
    var fromHome = false
    /**
     * Starts at -1, outside any list index.
     */
    var lastSelectedPosition = -1
    var plantReminder: PlantReminder? = null
    var selectedPlant: MyPlantModel? = null
    /**
     * Declared val, so fragments share this single list and change its contents in place.
     */
    val selectPlantList = ArrayList<com.syneza.plantdetection.views.dashboard.reminder.model.SelectPlantModel>()
    val selectedIndexLiveData = MutableLiveData<Int>()
    val reminderUpdate = MutableLiveData<PlantReminder?>()

    // Upload, scan result, diagnose and chat screens: the flags they share.
    var uploadVisible = false
    var openedFromCamera = false
    var openedFromGallery = false
    var diagnoseRequested = false
    var tipShown = false
    var navigatedToPurchase = false
    var pendingCameraLaunch = false
    var isMyDiagnoseDetail = false
    var isMyInsectDetail = false
    var isMyMushroomDetail = false
    var hasMatch = false
    var diagnoseHandled = false
    var insectHandled = false
    var mushroomHandled = false
    var fromDiagnose = false
    var shouldClearSearch = false
    var showScanRating = false
    var isDetailOpen = false
    // Read-more states of the common-problem sheet's sections (graph: CommonProblemClickListener)
    var isScientificExpanded = false
    var isSizeExpanded = false
    var isGrowthExpanded = false
    var isPropagationExpanded = false
    var isDescriptionExpanded = false
    // A share or identification load is running (graph ClickActionRunnable, scan IdentificationNavCallback)
    var isLoading = false
    // A blog share is being prepared (graph PlantBlogDetailCallback sets it before the loading dialog shows)
    var isSharing = false
    // The exact-alarm permission screen was opened from the reminder dialog (graph DispatchClickListener 26)
    var alarmPermissionRequested = false
    var selectedProblemIndex: Int? = null
    var commonProblems: List<com.syneza.plantdetection.views.dashboard.drariRia.adapter.model.CommonProblemModel>? = null
    // True once a purchase is made or acknowledged.
    val purchaseEvents: LiveData<Boolean> = purchaseInfo.map { it.first || it.second }

    fun setHomeNavigation(navigation: HomeNavigation) {
        homeNavigation = navigation
    }

    /**
     * Counts one scan: getZoneTime(isLast), where the last scan of a count first asks the server
     * time, as the timer state does, and then counts (so each scan is counted once).
     */
    fun decreaseScanCount(isLast: Boolean) {
        getZoneTime(isLast)
    }

    /**
     * With isFromFirebase true, the device's zone id is sent to the server. Whatever the outcome,
     * the method then calls itself with false to count the scan; the server's answer is not used.
     * With false, consumed rises by one and remaining becomes remote minus consumed, clamped at 0.
     * Example: remote 3 with consumed 2 becomes consumed 3 and remaining 0. A missing model
     * changes nothing.
     */
    fun getZoneTime(isFromFirebase: Boolean) {
        if (isFromFirebase) {
            val id = TimeZone.getDefault().id
            viewModelScope.launch {
                // The zone's time is awaited (a failed request is not fatal), then the scan is
                // counted like any other, so the last scan of S1 also decreases the count.
                runCatching { apiService.getZoneTime(id) }
                getZoneTime(false)
            }
        } else {
            // Counts one more scan and recomputes the remaining scans
            val model = prefStoreImpl.getScanCountModel()
            model?.apply {
                // consumed?.plus keeps a null consumed null instead of starting it at 1; remaining
                // then stays as stored, but the model is still saved.
                consumed = consumed?.plus(1)
            }
            var result: Int? = null
            if (model != null) {
                val consumedValue = model.consumed
                if (consumedValue != null) {
                    val consumedInt = consumedValue.toInt()
                    val remote = model.remote
                    result = remote?.minus(consumedInt)
                }
            }

            result?.let { value ->
                model?.remaining = if (value < 0) 0 else value
            }
            if (model != null) {
                prefStoreImpl.setScanCountModel(model)
                // The scan state is reloaded after saving: a premium user stays PREMIUM, and for
                // others the remote-config fetch runs with the new count already stored.
                loadScanMonetization()
            }
        }
    }

    // Ignores calls made within 300 ms of the previous accepted one
    fun throttleClick(action: () -> Unit) {
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the window. Example:
        // with a click accepted at 1000 ms, one at 1300 is dropped and one at 1301 runs. Dropped
        // calls do not move lastInvokeTime.
        val now = SystemClock.elapsedRealtime()

        val delay = 300L

        if (now - lastInvokeTime > delay) {
            lastInvokeTime = now
            action()
        }
    }

    /**
     * Chooses premiumEvent when the stored isFirstOpen flag is true and nonPremiumEvent otherwise.
     */
    fun logEventByPremium(
        premiumEvent: String,
        nonPremiumEvent: String
    ) {
        if (prefStoreImpl.isFirstOpen) {
            logFirebaseEvent(premiumEvent)
        } else {
            logFirebaseEvent(nonPremiumEvent)
        }
    }

    fun logFirebaseEvent(tag: String) {
        // The tag is both the event name and the single bundle entry's key and value; the event is
        // also written to the app log.
        val bundle = Bundle()
        bundle.putString(tag, tag)
        firebaseAnalytics.logEvent(tag, bundle)
        logMessage("FirebaseEvent", "FirebaseEvent: $tag")
    }
}
