/*
 * Runs the scan camera screen: a CameraX preview, a horizontal list of scan types, a gallery
 * shortcut, and the monetization gate that stands before each identification request. A camera
 * shot or gallery pick becomes a base64 JPEG request stored as uploadViewModel.scanOption.
 * scanMonetize then branches on the ordinal of mainViewModel.scanMonetization to show a rewarded
 * ad, an ad-or-premium choice, a countdown wait or the purchase screen, or to call
 * runIdentification directly. Request progress comes back through the view model's per-type state
 * flows, which are collected for the view's lifetime and drive the loading dialogs, the scan count
 * and the failure pages. The chosen scan type is stored in mainViewModel.homeNavigation, and
 * syncNavigation re-applies it on every resume.
 */
package com.syneza.plantdetection.views.dashboard.upload

import adapters.MultiTypeAdapter
import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import billing.BillingPeriodParser
import com.android.billingclient.api.ProductDetails
import app.billing2.BillingManager
import com.bumptech.glide.Glide
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.MainViewModel
import app.network2.ErrorState
import app.network2.ExploreDetailLoading
import app.network2.ExploreDetailSuccess
import com.syneza.plantdetection.views.dashboard.home.model.HomeNavigation
import com.syneza.plantdetection.views.dashboard.home.model.NoMatchEnum
import com.syneza.plantdetection.views.dashboard.upload.model.CameraModeModel
import com.syneza.plantdetection.views.dashboard.upload.model.MonetizationEnum
import com.syneza.plantdetection.views.dialog.loader.DiagnoseLoadingDialog
import com.syneza.plantdetection.views.dialog.loader.InsectLoadingDialog
import com.syneza.plantdetection.views.dialog.loader.LoadingPlantDialog
import com.syneza.plantdetection.views.dialog.loader.MushroomLoadingDialog
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdManager
import com.hm.admanagerx.isInternetConnected
import com.hm.admanagerx.isPremiumUser
import ads.AppOpenAdUtils
import app.databinding.AdDialogBinding
import app.databinding.CameraBinding
import app.databinding.DialogMessageBinding
import app.databinding.LaterDialogBinding
import app.databinding.LoadingAdBinding
import app.databinding.TimerOfferBinding
import app.ui.support.UploadFragmentBase
import image.DrawableLoader
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.misc.hasPermission
import app.ui.misc.requestPermission
import plant.identifier.plantparentai.app.R
import app.prefs.AppPrefs
import scan.DiagnoseMode
import app.model.ImageUploadRequest
import app.model.InsectMode
import app.model.MushroomMode
import app.model.PlantMode
import app.util.isNetworkAvailable
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File
import com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatNavigationAction
import com.syneza.plantdetection.util.CameraTypeLayoutManager

class UploadFragment : UploadFragmentBase() {

    companion object {
        // Read by generated helpers to make sure this class is initialised.
        @JvmField
        var initMarker = 0

        @JvmField
        val DEFAULT_INDEX = 0
    }

    /**
     * uploadViewModel belongs to this fragment. mainViewModel is the host activity's instance, so
     * flags set here are visible to the activity's other screens. These flags include
     * uploadVisible, homeNavigation, chatCountsLoaded and noMatchState.
     */
    val uploadViewModel: UploadViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * onCreateView sets this. The binding getter's !! throws if it is read before then.
     * loadImageFromGallery tests _binding itself instead of reading binding.
     */
    private var _binding: CameraBinding? = null
    val binding get() = _binding!!

    @Inject
    lateinit var prefStoreImpl: AppPrefs

    @Inject
    lateinit var billingClientLifecycle: BillingManager

    /**
     * onViewCreated creates this adapter, and applyMode uses it. selectMode therefore only works
     * once onViewCreated has run, which is already the case when onResume calls syncNavigation.
     */
    private lateinit var cameraTypeAdapter: MultiTypeAdapter

    /**
     * The four loading dialogs are each shown and dismissed by the inline collector of their own
     * scan type's state flow.
     */
    @Inject
    lateinit var mushroomLoadingDialog: MushroomLoadingDialog

    @Inject
    lateinit var insectLoadingDialog: InsectLoadingDialog

    @Inject
    lateinit var diagnoseLoadingDialog: DiagnoseLoadingDialog

    @Inject
    lateinit var plantLoadingDialog: LoadingPlantDialog

    /**
     * This holds the offer token of the first offer of the first product, as set by
     * productObserver. It is used only by the timer dialog's purchase button.
     */
    private var pendingLabel: String? = null
    private var selectedProduct: ProductDetails? = null
    /**
     * This is the torch state the user chose, and the flash icon mirrors it. onPause turns the
     * torch off but leaves this value alone, so onResume can turn the torch back on.
     */
    private var flashOn = false
    /**
     * Set to true when a rewarded-ad load starts, and set back to false by the load's success and
     * failure callbacks.
     */
    private var rewardPending = false
    /**
     * This gates showRewardAd. It becomes true when a load succeeds. It becomes false when a load
     * fails, and when the shown ad's second callback fires.
     */
    private var rewardAdReady = false
    /**
     * Built once by setTimeZone and shown again on later calls, so only one timer dialog and one
     * countdown exist per fragment instance.
     */
    var timerDialog: AlertDialog? = null
    /**
     * showRewardAd builds this dialog only while the field is null. The dialog's dismiss listener
     * resets the field to null, so each failure after a dismissal gets a new dialog.
     */
    private var loadingAdDialog: AlertDialog? = null

    /**
     * The ImageCapture use case. It is created in onViewCreated, bound together with the preview
     * in startCamera, and used by takePicture.
     */
    private var cameraSession: ImageCapture? = null
    /**
     * The Camera returned by bindToLifecycle, which supplies cameraControl for torch and zoom. It
     * stays null until the first bind finishes, and every ?. call on it does nothing until then.
     */
    private var captureSession: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var scaleDetector: ScaleGestureDetector? = null
    /**
     * The switch button toggles this between the back and front cameras. startCamera falls back to
     * the back camera while it is null.
     */
    private var cameraLens: CameraSelector? = null
    private var imagePickLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Only the first product and its first offer's token are kept. An empty list leaves both
     * fields null, and then the timer dialog's purchase button only dismisses the dialog.
     */
    private val productObserver = Observer<List<ProductDetails>> { productDetailsList ->
        selectedProduct = productDetailsList?.firstOrNull()
        pendingLabel = selectedProduct?.subscriptionOfferDetails?.firstOrNull()?.offerToken
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The data-binding layout is inflated without attaching it. Setting lifecycleOwner lets
        // LiveData expressions in the layout update while the view exists.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uploads, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * This runs after the view is gone. It drops the camera references and resets the shared
     * flags, including uploadVisible, which onViewCreated set to true.
     */
    override fun onDestroy() {
        uploadViewModel.cameraActive = false
        uploadViewModel.galleryActive = false
        cameraSession = null
        captureSession = null
        cameraProvider = null
        scaleDetector = null
        cameraLens = null
        mainViewModel.uploadVisible = false
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Undoes the black status bar that onViewCreated set.
        statusBarColor(R.color.top_gradient)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The preview is hidden and all use cases are unbound only while the view model marks the
        // camera active. onResume rebinds through startCamera.
        if (uploadViewModel.cameraActive) {
            binding.cameraX.visibility = View.GONE
            lifecycleScope.launch {
                cameraProvider?.unbindAll()
            }
        }
        // The torch is switched off on every pause, whatever flashOn says.
        captureSession?.cameraControl?.enableTorch(false)
    }

    override fun onResume() {
        super.onResume()
        // Premium status is reloaded on every return to this screen, for example after the
        // purchase screen closes.
        mainViewModel.loadPremiumStatus()
        syncNavigation()
        // Android 13 and later check READ_MEDIA_IMAGES; earlier versions check
        // READ_EXTERNAL_STORAGE. The newest-image thumbnail is loaded only when the permission is
        // already granted, and no request is made here.
        val imagePermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        val context = context
        if (context != null && context.hasPermission(imagePermission)) {
            loadImageFromGallery()
        }
        // A camera permission granted while the screen was away, for example in Settings, takes
        // effect here: the allow-access button goes away and the camera binds.
        if (requireContext().hasPermission(Manifest.permission.CAMERA)) {
            binding.btnAllowAccess.visibility = View.GONE
            binding.cameraX.visibility = View.VISIBLE
            startCamera()
        }
        // startCamera binds asynchronously, so captureSession here is the Camera from the previous
        // bind, or null on the first resume. When it is null, only the icon is updated.
        if (!flashOn) {
            captureSession?.cameraControl?.enableTorch(false)
            binding.ivFlash.setImageResource(R.drawable.ic_flash_off)
        } else {
            captureSession?.cameraControl?.enableTorch(true)
            binding.ivFlash.setImageResource(R.drawable.ic_flash)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity?.getSystemService(Context.CAMERA_SERVICE) as CameraManager).cameraIdList[0]
        // These base-class calls hide the bottom bar and the home ad, and turn the status bar
        // black while the camera is shown.
        isBarShow(false)
        showHomeAd(false)
        statusBarColor(android.R.color.black)
        mainViewModel.uploadVisible = true
        // Positions 1 to 4 hold the mushroom, disease, plant and insect entries in the order
        // selectMode and applyMode use. The blank entries at 0 and 5 have no mode of their own. If
        // activity is null, items keeps its earlier value.
        activity?.let { activity ->
            uploadViewModel.items = listOf(
                CameraModeModel(""),
                CameraModeModel(activity.getString(R.string.mushroom)),
                CameraModeModel(activity.getString(R.string.disease)),
                CameraModeModel(activity.getString(R.string.plant)),
                CameraModeModel(activity.getString(R.string.insect)),
                CameraModeModel("")
            )
        }
        // A new launcher is registered on each view creation. Registration has to happen before
        // the fragment reaches STARTED, and onViewCreated meets that.
        imagePickLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleImagePickResult(result)
        }

        // Capture flash stays off. The visible flash button controls the torch through
        // cameraControl instead.
        cameraSession = ImageCapture.Builder().setFlashMode(ImageCapture.FLASH_MODE_OFF).build()

        // Devices without a flash unit never show the flash button.
        if (!requireContext().packageManager.hasSystemFeature("android.hardware.camera.flash")) {
            binding.ivFlash.visibility = View.GONE
        }

        binding.ivClose.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.ivInfo.setOnClickListener {
            showPhotoTipDialog()
        }
        binding.btnAllowAccess.setOnClickListener {
            checkCameraPermission()
        }
        binding.ivGallery.setOnClickListener {
            openGallery()
        }
        binding.btnCamera.setOnClickListener {
            takePicture()
        }
        binding.ivFlash.setOnClickListener {
            // The toggle updates the torch and the icon together. Before the first bind, only the
            // icon and flashOn change.
            flashOn = !flashOn
            captureSession?.cameraControl?.enableTorch(flashOn)
            binding.ivFlash.setImageResource(if (flashOn) R.drawable.ic_flash else R.drawable.ic_flash_off)
        }
        binding.ivSwitchCamera.setOnClickListener {
            // Any value other than the back camera, null included, switches to the back camera.
            // startCamera then unbinds everything and binds the new lens.
            cameraLens = if (cameraLens == CameraSelector.DEFAULT_BACK_CAMERA) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
            startCamera()
        }
        // Every touch on the preview goes to the pinch detector and is consumed, so the preview
        // view receives none of them.
        binding.cameraX.setOnTouchListener { _, event ->
            scaleDetector?.onTouchEvent(event)
            true
        }
        cameraLens = CameraSelector.DEFAULT_BACK_CAMERA
        // Cancelling a loading dialog, by back press or by touching outside it, cancels the
        // uploadViewModel job paired with that dialog here.
        mushroomLoadingDialog.setOnCancelListener { uploadViewModel.scanJob?.cancel() }
        insectLoadingDialog.setOnCancelListener { uploadViewModel.galleryJob?.cancel() }
        diagnoseLoadingDialog.setOnCancelListener { uploadViewModel.cameraJob?.cancel() }
        plantLoadingDialog.setOnCancelListener { uploadViewModel.flashJob?.cancel() }

        // The click callback passes the adapter position. selectMode reads it as an index into
        // uploadViewModel.items.
        cameraTypeAdapter = MultiTypeAdapter(16) { position ->
            selectMode(position as Int)
        }
        binding.rvScanType.adapter = cameraTypeAdapter
        binding.rvScanType.layoutManager = CameraTypeLayoutManager()
        binding.rvScanType.overScrollMode = View.OVER_SCROLL_NEVER
        // Select the Plant tab by default
        uploadViewModel.items[3].isSelected = true
        // This first list shows Plant as selected. syncNavigation may move the selection to the
        // mode stored in homeNavigation.
        cameraTypeAdapter.submitList(uploadViewModel.items)

        // Observed with the view's lifecycle, so a rebuilt view does not keep an old observer.
        billingClientLifecycle.products.observe(viewLifecycleOwner, productObserver)

        // The scan counter follows this LiveData; its value is also read directly in
        // updateScanCount and setTimeZone.
        mainViewModel.scanCountLive.observe(viewLifecycleOwner, UploadFragmentCallback(this, 1))

        // Collected for the view's lifetime, so a view rebuilt on return from a result screen does
        // not add a second collector. Each scan type has its own state flow. Loading shows that
        // type's dialog. Success dismisses it and consumes a scan, and null data means no match.
        // An error leads to the error page when online and the no-internet page when offline.
        viewLifecycleOwner.lifecycleScope.launch {
            uploadViewModel.mushroomState.collect { state ->
                when (state) {
                    is ExploreDetailLoading -> mushroomLoadingDialog.show()
                    is ExploreDetailSuccess -> {
                        mushroomLoadingDialog.dismiss()
                        updateScanCount()
                        // updateScanCount has already run by this point, so a success with null
                        // data still counts as a scan before the no-match page opens.
                        if (state.data == null) navigateToNoMatch()
                    }
                    is ErrorState -> {
                        mushroomLoadingDialog.dismiss()
                        // Connectivity is checked when the error arrives. The same ErrorState goes
                        // to the error page while online and to the no-internet page while
                        // offline.
                        if (isNetworkAvailable(requireContext())) navigateToNoMatchError() else navigateToNoInternet()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The insect, diagnose and plant collectors handle their states the same way the
            // mushroom collector does, each with its own dialog.
            uploadViewModel.insectState.collect { state ->
                when (state) {
                    is ExploreDetailLoading -> insectLoadingDialog.show()
                    is ExploreDetailSuccess -> {
                        insectLoadingDialog.dismiss()
                        updateScanCount()
                        if (state.data == null) navigateToNoMatch()
                    }
                    is ErrorState -> {
                        insectLoadingDialog.dismiss()
                        if (isNetworkAvailable(requireContext())) navigateToNoMatchError() else navigateToNoInternet()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            uploadViewModel.diagnoseState.collect { state ->
                when (state) {
                    is ExploreDetailLoading -> diagnoseLoadingDialog.show()
                    is ExploreDetailSuccess -> {
                        diagnoseLoadingDialog.dismiss()
                        updateScanCount()
                        if (state.data == null) navigateToNoMatch()
                    }
                    is ErrorState -> {
                        diagnoseLoadingDialog.dismiss()
                        if (isNetworkAvailable(requireContext())) navigateToNoMatchError() else navigateToNoInternet()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            uploadViewModel.plantState.collect { state ->
                when (state) {
                    is ExploreDetailLoading -> plantLoadingDialog.show()
                    is ExploreDetailSuccess -> {
                        plantLoadingDialog.dismiss()
                        updateScanCount()
                        if (state.data == null) navigateToNoMatch()
                    }
                    is ErrorState -> {
                        plantLoadingDialog.dismiss()
                        if (isNetworkAvailable(requireContext())) navigateToNoMatchError() else navigateToNoInternet()
                    }
                }
            }
        }
        // A finished request moves on to its result screen; the time request decides the wait.
        viewLifecycleOwner.lifecycleScope.launch { uploadViewModel.plantState.collect(UploadResultCollector(this@UploadFragment, 0)) }
        viewLifecycleOwner.lifecycleScope.launch { uploadViewModel.diagnoseState.collect(UploadResultCollector(this@UploadFragment, 1)) }
        viewLifecycleOwner.lifecycleScope.launch { uploadViewModel.insectState.collect(UploadResultCollector(this@UploadFragment, 2)) }
        viewLifecycleOwner.lifecycleScope.launch { uploadViewModel.mushroomState.collect(UploadResultCollector(this@UploadFragment, 3)) }
        // zoneState is collected only here. None of the dialog collectors above read it.
        viewLifecycleOwner.lifecycleScope.launch { uploadViewModel.zoneState.collect(UploadResultCollector(this@UploadFragment, 4)) }

        // Each pinch step multiplies the current zoom ratio by the gesture's scale factor. For
        // example, a ratio of 2.0 and a factor of 1.1 requests 2.2. CameraX fails the request
        // instead of clamping when the value is outside the camera's range.
        scaleDetector = ScaleGestureDetector(requireContext(), object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // A ratio of 1 is used before the camera reports a zoom state.
                val currentZoomRatio = captureSession?.cameraInfo?.zoomState?.value?.zoomRatio ?: 1f
                val delta = detector.scaleFactor
                captureSession?.cameraControl?.setZoomRatio(currentZoomRatio * delta)
                return true
            }
        })
        // checkCameraPermission also shows a tip. Each tip's preference flag is cleared the first
        // time it shows, so the calls here and in selectMode show it at most once per mode.
        checkCameraPermission()
        syncNavigation()
        showTipIfNeeded()
        // Fetches the current monetization state so that scanMonetize and loadRewardedAd see fresh
        // values.
        mainViewModel.loadScanMonetization()
        // Analytics: fo_cam_open based on trigger source; fallback to default
        if (mainViewModel.openedFromCamera) {
            mainViewModel.openedFromCamera = false
            with(mainViewModel) { logEventByPremium("fo_cam_open", "camera_open") }
        } else if (mainViewModel.openedFromGallery) {
            mainViewModel.openedFromGallery = false
            with(mainViewModel) { logEventByPremium("fo_cam_open", "camera_open") }
        } else if (mainViewModel.diagnoseRequested) {
            mainViewModel.diagnoseRequested = false
            with(mainViewModel) { logEventByPremium("fo_start_diagnose", "start_diagnose") }
            with(mainViewModel) { logEventByPremium("fo_cam_open", "camera_open") }
        } else {
            with(mainViewModel) {
                logEventByPremium("fo_bn_scan_plant", "bn_scan_plant")
                logEventByPremium("fo_cam_open", "camera_open")
            }
        }
        // Preloads a rewarded ad without showing it, so that a later showRewardAd finds
        // rewardAdReady already true.
        loadRewardedAd(false)
    }

    /**
     * Both gallery picks and camera shots arrive here. The image is encoded into a single data-URL
     * entry, scanOption is replaced, chatCountsLoaded is reset so navigateToPurchase can run
     * again, and scanMonetize is started. A load or encode exception is printed and no scan
     * starts.
     */
    private fun handleImagePickResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data?.data
            if (data != null) {
                try {
                    val base64 = DrawableLoader.toBase64(DrawableLoader.loadBitmap(requireContext(), data))
                    uploadViewModel.scanOption = null
                    uploadViewModel.scanOption = ImageUploadRequest(
                        listOf("data:image/jpeg;base64,$base64".trimIndent())
                    )
                    mainViewModel.chatCountsLoaded = false
                    lifecycleScope.launch {
                        scanMonetize(data)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // A cancelled or failed pick only clears galleryActive. The previous scanOption stays
            // as it is.
            uploadViewModel.galleryActive = false
        }
    }

    private fun navigateToNoMatch() {
        val destination = findNavController().currentDestination
        // Navigating only while home_upload is the current destination keeps repeated flow
        // emissions from navigating again once this screen is left. Navigation would reject the
        // action from any other destination.
        if (destination != null && destination.id == R.id.home_upload) {
            // noMatchState is set before navigating, so the no-match screen can read which variant
            // to show.
            mainViewModel.noMatchState = NoMatchEnum.NO_MATCH
            findNavController().navigate(R.id.action_home_upload_to_no_match, Bundle())
        }
    }

    private fun navigateToNoMatchError() {
        val destination = findNavController().currentDestination
        if (destination != null && destination.id == R.id.home_upload) {
            mainViewModel.noMatchState = NoMatchEnum.ERROR
            findNavController().navigate(R.id.action_home_upload_to_no_match, Bundle())
        }
    }

    private fun navigateToNoInternet() {
        val destination = findNavController().currentDestination
        if (destination != null && destination.id == R.id.home_upload) {
            mainViewModel.noMatchState = NoMatchEnum.NO_INTERNET
            findNavController().navigate(R.id.action_home_upload_to_no_match, Bundle())
        }
    }

    /**
     * The branches depend on the ordinal, not on the constant, so reordering MonetizationEnum
     * changes which branch runs. An ordinal outside 0 to 9 throws before the reload at the end.
     * Ordinals 7 and 9 send the request at once. Ordinals 5, 6 and 8 open purchase instead of
     * scanning.
     */
    fun scanMonetize(uri: Uri) {
        when (mainViewModel.scanMonetization.ordinal) {
            0, 1 -> {
                resetFlash()
                showPreview(uri)
                showRewardAd()
            }

            2 -> {
                Log.e("TimerCheck", "scanMonetize: MonetizationEnum.S1_REM_0_TIMER")
                val id = TimeZone.getDefault().id
                // Requests the current time for the device's default zone ID. The reply arrives on
                // zoneState.
                uploadViewModel.getZoneTime(id)
                showPreview(uri)
            }

            3, 4 -> {
                resetFlash()
                showPreview(uri)
                activity?.let { activity ->
                    val builder = AlertDialog.Builder(activity)
                    val dialogBinding: AdDialogBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(requireActivity()),
                        R.layout.layout_bottom_capture,
                        null,
                        false
                    )
                    builder.setView(dialogBinding.root)
                    val dialog = builder.create()
                    // Kept in the public bottomSheetDialog field as well as in the local variable
                    // that the buttons use.
                    bottomSheetDialog = dialog
                    val dialogWidth: Int =
                        resources.getDimensionPixelSize(R.dimen.update_location_dialog_width)
                    dialogBinding.tvBtnTitle.text = getString(R.string.get_free_scan)
                    dialogBinding.tvBtnSubtitle.text = getString(R.string.watch_an_ad_to_get_free_scan)
                    dialogBinding.tvBtn2Title.text = getString(R.string.get_unlimited_scans)
                    // The price string comes from uploadViewModel.price and is formatted into
                    // in_just.
                    dialogBinding.tvBtn2Subtitle.text = getString(R.string.in_just, uploadViewModel.price)
                    dialogBinding.clickAd.setOnClickListener {
                        dialog.dismiss()
                        showRewardAd()
                    }
                    dialogBinding.cardScanWithoutAds.setOnClickListener {
                        dialog.dismiss()
                        showPremiumDialog()
                    }
                    dialogBinding.viewClose.setOnClickListener {
                        dialog.dismiss()
                        hidePreview()
                    }
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.show()
                    // The width is set after show(), as in the other dialogs on this screen. The
                    // width comes from a dimension resource, and the height wraps the content.
                    dialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // Closing the dialog by back press or by touching outside it hides the
                    // captured preview, just like the close button.
                    dialog.setOnCancelListener { hidePreview() }
                }
            }

            5, 6, 8 -> {
                resetFlash()
                navigateToPurchase()
            }

            7 -> {
                resetFlash()
                runIdentification()
            }

            9 -> {
                resetFlash()
                runIdentification()
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // Runs after every branch except the throwing one, so the next capture sees the updated
        // monetization state.
        lifecycleScope.launch(Dispatchers.Main) {
            mainViewModel.loadScanMonetization()
        }
    }

    /**
     * Only in S1_COUNT_M_AD_SCAN mode with exactly one scan remaining is decreaseScanCount called
     * with true. Remaining 1 gives true. Remaining 3, a null count or any other mode gives false.
     */
    private fun updateScanCount() {
        if (mainViewModel.scanMonetization == MonetizationEnum.S1_COUNT_M_AD_SCAN) {
            val scanCount = mainViewModel.scanCountLive.value
            if (scanCount?.remaining == 1) {
                mainViewModel.decreaseScanCount(true)
                return
            }
        }
        mainViewModel.decreaseScanCount(false)
    }

    /**
     * Compares the stored end time with the current time. A positive remainder shows the countdown
     * dialog. Zero or less clears the saved count and reloads the monetization state.
     */
    private fun setTimeZone() {
        Log.e("TimerCheck", "setTimeZone: called")
        val scanCount = mainViewModel.scanCountLive.value
        val now = Calendar.getInstance().timeInMillis
        val timerEnd = scanCount?.endTime
        val remaining: Long
        if (timerEnd != null) {
            remaining = timerEnd - now
        } else {
            // No timer stored yet: start a 24 hour wait
            val end = 86400000L + now
            remaining = end - now
            val savedCount = prefStoreImpl.getScanCountModel()
            savedCount?.isTimer = true
            savedCount?.endTime = end
            prefStoreImpl.setScanCountModel(savedCount)
        }
        // For example, if endTime is 300,000 ms in the past, remaining is -300,000, and the else
        // branch clears the saved model.
        if (remaining > 0L) {
            Log.e("TimerCheck", "showTimerDialog: called")
            val dialog = timerDialog
            // The dialog and its countdown are built only on the first call. Later calls re-show
            // the same dialog and do not start a new timer.
            if (dialog == null) {
                activity?.let { activity ->
                    val builder = AlertDialog.Builder(activity)
                    val dialogBinding: TimerOfferBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(requireActivity()),
                        R.layout.dialog_timer,
                        null,
                        false
                    )
                    builder.setView(dialogBinding.root)
                    timerDialog = builder.create()
                    val dialogWidth: Int =
                        resources.getDimensionPixelSize(R.dimen.update_location_dialog_width)
                    dialogBinding.titleText.text = getString(R.string.in_just, uploadViewModel.price)
                    val btnPurchase = dialogBinding.containerLayout
                    btnPurchase.visibility = View.VISIBLE
                    btnPurchase.setOnClickListener {
                        timerDialog?.dismiss()
                        val product = selectedProduct
                        val offerToken = pendingLabel
                        // Purchasing needs both the product and the offer token from
                        // productObserver. Without them, the button only closes the dialog.
                        if (product != null && offerToken != null) {
                            purchaseSubscription(product, offerToken)
                        }
                    }
                    dialogBinding.divider.setOnClickListener {
                        timerDialog?.dismiss()
                        hidePreview()
                    }
                    UploadCountdownTimer(remaining, dialogBinding, this).start()
                    timerDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    timerDialog?.show()
                    Log.e("TimerCheck", "showTimerDialog: showed")
                    timerDialog?.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    timerDialog?.setOnCancelListener { hidePreview() }
                }
            } else if (!dialog.isShowing) {
                timerDialog?.show()
            }
        } else {
            prefStoreImpl.setScanCountModel(null)
            mainViewModel.loadScanMonetization()
        }
    }

    /**
     * Shown after the camera permission is denied. contentLayout only closes the dialog. titleText
     * closes it and opens this app's details page in system Settings, where the permission can be
     * granted.
     */
    fun showPermissionMessage(message: String) {
        activity?.let { activity ->
            val builder = AlertDialog.Builder(activity)
            val dialogBinding: LaterDialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(requireActivity()),
                R.layout.dialog_permission_setting,
                null,
                false
            )
            builder.setView(dialogBinding.root)
            val dialog = builder.create()
            val dialogWidth: Int =
                resources.getDimensionPixelSize(R.dimen.update_location_dialog_width)
            dialogBinding.subtitleText.text = message
            dialogBinding.contentLayout.setOnClickListener { dialog.dismiss() }
            dialogBinding.titleText.setOnClickListener {
                dialog.dismiss()
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                )
            }
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
            dialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun showPremiumDialog() {
        lifecycleScope.launch {
            launchPremiumDialog(this@UploadFragment)
        }
    }

    /**
     * Queries only image IDs, newest DATE_ADDED first, on the IO dispatcher, and builds a content
     * Uri from the first row. An empty or null cursor gives null and nothing is loaded. Glide then
     * loads the Uri into the gallery button on the main thread.
     */
    private fun loadImageFromGallery() {
        scope.launch(Dispatchers.Main) {
            val latestImage = withContext(Dispatchers.IO) {
                requireContext().contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.Media._ID),
                    null,
                    null,
                    "${MediaStore.Images.Media.DATE_ADDED} DESC"
                )?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            cursor.getLong(0)
                        )
                    } else {
                        null
                    }
                }
            }
            // The view may have been replaced or destroyed while the query ran, so _binding is
            // checked before the thumbnail is loaded.
            if (latestImage != null && _binding != null) {
                Glide.with(this@UploadFragment).load(latestImage).into(binding.ivGallery)
            }
        }
    }

    /**
     * Gets the process camera provider asynchronously and runs the rest on the main executor. Each
     * call unbinds every use case before binding the preview and capture to the view lifecycle. A
     * lens switch and a resume therefore both rebuild the session.
     */
    fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            val provider = cameraProviderFuture.get()
            cameraProvider = provider
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.cameraX.surfaceProvider)
            provider.unbindAll()
            captureSession = provider.bindToLifecycle(
                viewLifecycleOwner,
                cameraLens ?: CameraSelector.DEFAULT_BACK_CAMERA,
                preview,
                cameraSession
            )
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Sends the request only when scanOption exists and has images. The endpoint is chosen by
     * homeNavigation, and the result then comes back through that type's state flow.
     */
    private fun runIdentification() {
        if (uploadViewModel.scanOption != null) {
            val scanOption = uploadViewModel.scanOption
            if (scanOption?.images != null) {
                when (mainViewModel.homeNavigation) {
                    HomeNavigation.MUSHROOM -> uploadViewModel.identifyMushroom(uploadViewModel.scanOption!!)
                    HomeNavigation.DIAGNOSE -> uploadViewModel.diagnosePlant(uploadViewModel.scanOption!!)
                    HomeNavigation.IDENTIFY -> uploadViewModel.identifyPlant(uploadViewModel.scanOption!!)
                    HomeNavigation.INSECT_IDENTIFY -> uploadViewModel.identifyInsect(uploadViewModel.scanOption!!)
                }
            }
        }
    }

    /**
     * Without camera permission, the request is logged and shown. Granting it reveals the preview,
     * binds the camera and shows the tip. Denying it opens the settings message. With the
     * permission already granted, or with no activity, the camera is bound directly.
     */
    fun checkCameraPermission() {
        val activity = activity
        if (activity != null && !activity.hasPermission(Manifest.permission.CAMERA)) {
            mainViewModel.logEventByPremium("fo_cam_permsn_shown", "cam_permsn")
            requestPermission(
                requireContext(), Manifest.permission.CAMERA,
                {
                    binding.btnAllowAccess.visibility = View.GONE
                    binding.cameraX.visibility = View.VISIBLE
                    startCamera()
                    showTipIfNeeded()
                },
                { _ ->
                    showPermissionMessage(getString(R.string.camera_permission_msg))
                },
                ExpertChatNavigationAction(5)
            )
        } else {
            startCamera()
            showTipIfNeeded()
        }
    }

    /**
     * Loads only for online, non-premium users while the fragment is added, and only for ordinals
     * 0, 1, 3 and 4. These are the scanMonetize branches that offer a rewarded ad. With
     * showAfterLoad true, success shows the ad at once, and the other callbacks close the loading
     * dialog.
     */
    fun loadRewardedAd(showAfterLoad: Boolean) {
        val host = activity
        if (host != null && !host.isPremiumUser() && host.isInternetConnected() && isAdded) {
            val ordinal = mainViewModel.scanMonetization.ordinal
            if (ordinal == 0 || ordinal == 1 || ordinal == 3 || ordinal == 4) {
                rewardPending = true
                AdManager.instance.loadRewardedAd(
                    this,
                    AdConfigManager.SCAN_REWARDED_AD,
                    {
                        rewardAdReady = true
                        rewardPending = false
                        if (showAfterLoad) showRewardAd()
                    },
                    {
                        rewardAdReady = false
                        rewardPending = false
                        if (showAfterLoad) loadingAdDialog?.dismiss()
                    },
                    {
                        if (showAfterLoad) loadingAdDialog?.dismiss()
                    }
                )
            }
        }
    }

    /**
     * Turns off both the torch and the flashOn flag and resets the icon, so a later resume does
     * not turn the torch back on.
     */
    private fun resetFlash() {
        captureSession?.cameraControl?.enableTorch(false)
        binding.ivFlash.setImageResource(R.drawable.ic_flash_off)
        flashOn = false
    }

    /**
     * With an ad ready, the preview is hidden and the rewarded ad is shown. Its first callback
     * sets adShown and sends the request. Its second callback marks no ad ready and preloads the
     * next one. Otherwise, online users see a toast and a retry dialog, and offline users see the
     * no-internet dialog.
     */
    fun showRewardAd() {
        if (rewardAdReady) {
            hidePreview()
            activity?.let {
                loadingAdDialog?.takeIf { dialog -> dialog.isShowing }?.dismiss()
                // The host activity is cast to MainActivity, which AdManager takes for showing the
                // rewarded ad.
                AdManager.instance.showRewardedAd(
                    it as MainActivity,
                    AdConfigManager.SCAN_REWARDED_AD,
                    {
                        adShown = true
                        runIdentification()
                    },
                    {
                        rewardAdReady = false
                        loadRewardedAd(false)
                    }
                )
            }
        } else {
            val context = context
            if (context != null && isNetworkAvailable(context)) {
                Toast.makeText(
                    activity,
                    getString(R.string.something_went_wrong_please_reload_ad),
                    Toast.LENGTH_LONG
                ).show()
                // The dialog is built only when none exists. The toast is still shown on every
                // call.
                if (loadingAdDialog == null) {
                    activity?.let {
                        val builder = AlertDialog.Builder(it)
                        val bindingDialog: LoadingAdBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(requireActivity()),
                            R.layout.dialog_loading_ad,
                            null,
                            false
                        )
                        builder.setView(bindingDialog.root)
                        loadingAdDialog = builder.create()
                        val dialogWidth: Int =
                            resources.getDimensionPixelSize(R.dimen.update_location_dialog_width)

                        bindingDialog.titleView.setOnClickListener {
                            loadingAdDialog?.takeIf { dialog -> dialog.isShowing }?.dismiss()
                        }
                        bindingDialog.subtitleView.setOnClickListener {
                            loadingAdDialog?.dismiss()
                            // Retries with showAfterLoad true, so a successful load shows the ad
                            // without another tap.
                            loadRewardedAd(true)
                        }
                        bindingDialog.valueView.setOnClickListener {
                            loadingAdDialog?.dismiss()
                            hidePreview()
                        }
                        loadingAdDialog?.window?.setBackgroundDrawableResource(
                            android.R.color.transparent
                        )
                        loadingAdDialog?.show()
                        loadingAdDialog?.window?.setLayout(
                            dialogWidth,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        loadingAdDialog?.setOnCancelListener {
                            hidePreview()
                        }
                        // Resetting the field lets the next failure build a new dialog.
                        loadingAdDialog?.setOnDismissListener {
                            loadingAdDialog = null
                        }
                    }
                }
            } else {
                showNoInternetMessage()
            }
        }
    }

    private fun hidePreview() {
        binding.ivCapture.visibility = View.GONE
    }

    fun openGallery() {
        activity?.let {
            // App-open ads are turned off through AppOpenAdUtils before the picker activity opens.
            AppOpenAdUtils.setAppOpenAdEnabled(it, false)
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ).apply { type = "image/*" }
            imagePickLauncher?.launch(intent)
        }
    }

    /**
     * The shutter: the bound capture use case writes the photo into the app's cache, and its Uri
     * takes the same path as a gallery pick. A failed capture is only printed.
     */
    private fun takePicture() {
        // A millisecond timestamp gives each shot its own file name in cacheDir.
        val file = File(requireContext().cacheDir, "capture_${System.currentTimeMillis()}.jpg")
        cameraSession?.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    handleImagePickResult(ActivityResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))))
                }

                override fun onError(exception: ImageCaptureException) {
                    exception.printStackTrace()
                }
            }
        )
    }

    /**
     * Position 1 is mushroom, 2 is diagnose and 4 is insect. Position 3, and any other position,
     * gives the plant mode and IDENTIFY. applyMode still marks the exact position passed in as
     * selected.
     */
    private fun selectMode(mode: Int) {
        val modeInternal: DrawableLoader = when (mode) {
            1 -> MushroomMode
            2 -> DiagnoseMode
            4 -> InsectMode
            else -> PlantMode
        }
        val nav = when (mode) {
            1 -> HomeNavigation.MUSHROOM
            2 -> HomeNavigation.DIAGNOSE
            3 -> HomeNavigation.IDENTIFY
            4 -> HomeNavigation.INSECT_IDENTIFY
            else -> HomeNavigation.IDENTIFY
        }
        applyMode(mode, modeInternal, nav)
        showTipIfNeeded()
    }

    /**
     * Records the mode in homeNavigation and sets the gallery button's placeholder. It then stores
     * the mode object as currentState and selects only items[mode].
     */
    private fun applyMode(mode: Int, internal: DrawableLoader, nav: HomeNavigation) {
        mainViewModel.homeNavigation = nav
        // Update placeholder/hint by intent
        val hintRes = when (mode) {
            1 -> R.drawable.ic_placeholder_mushroom
            2 -> R.drawable.ic_placeholder_diagnose
            4 -> R.drawable.ic_placeholder_insect
            else -> R.drawable.ic_placeholder_plant
        }
        binding.ivGallery.background = ContextCompat.getDrawable(binding.root.context, hintRes)
        // Update state & UI
        uploadViewModel.currentState = internal
        uploadViewModel.items.forEach { it.isSelected = false }
        uploadViewModel.items[mode].isSelected = true
        // The items are changed in place and the same list is submitted again.
        // notifyDataSetChanged then rebinds every row, whatever the adapter's diffing decides.
        cameraTypeAdapter.submitList(uploadViewModel.items)
        cameraTypeAdapter.notifyDataSetChanged()
    }

    /**
     * Turns homeNavigation back into its list position, so a mode chosen elsewhere in the app
     * selects its tab here. Through selectMode, this can also trigger that mode's tip.
     */
    private fun syncNavigation() {
        when (mainViewModel.homeNavigation) {
            HomeNavigation.MUSHROOM -> selectMode(1)
            HomeNavigation.DIAGNOSE -> selectMode(2)
            HomeNavigation.IDENTIFY -> selectMode(3)
            HomeNavigation.INSECT_IDENTIFY -> selectMode(4)
        }
    }

    /**
     * Each mode has its own preference key, which defaults to true. The first time a mode is used,
     * the event is logged, tipShown is set, the tip dialog opens and the key is written as false.
     */
    private fun showTipIfNeeded() {
        when (mainViewModel.homeNavigation) {
            HomeNavigation.MUSHROOM -> if (prefStoreImpl.prefs.getBoolean("is_tool_tip_mushroom", true)) {
                with(mainViewModel) { logEventByPremium("fo_cam_tips", "cam_tips") }
                mainViewModel.tipShown = true
                showPhotoTipDialog(); prefStoreImpl.prefs.edit().putBoolean("is_tool_tip_mushroom", false).apply() }
            HomeNavigation.DIAGNOSE -> if (prefStoreImpl.prefs.getBoolean("is_tool_tip_diagnose", true)) {
                with(mainViewModel) { logEventByPremium("fo_cam_tips", "cam_tips") }
                mainViewModel.tipShown = true
                showPhotoTipDialog(); prefStoreImpl.prefs.edit().putBoolean("is_tool_tip_diagnose", false).apply() }
            HomeNavigation.IDENTIFY -> if (prefStoreImpl.prefs.getBoolean("is_tool_tip_plant", true)) {
                with(mainViewModel) { logEventByPremium("fo_cam_tips", "cam_tips") }
                mainViewModel.tipShown = true
                showPhotoTipDialog(); prefStoreImpl.prefs.edit().putBoolean("is_tool_tip_plant", false).apply() }
            HomeNavigation.INSECT_IDENTIFY -> if (prefStoreImpl.prefs.getBoolean("is_tool_tip_insect", true)) {
                with(mainViewModel) { logEventByPremium("fo_cam_tips", "cam_tips") }
                mainViewModel.tipShown = true
                showPhotoTipDialog(); prefStoreImpl.prefs.edit().putBoolean("is_tool_tip_insect", false).apply() }
        }
    }

    /**
     * If BillingPeriodParser returns null for this product and offer, nothing is launched.
     * Otherwise, the billing flow starts on the host activity.
     */
    fun purchaseSubscription(productDetailsInApp: ProductDetails, selectedOfferToken: String) {
        val billingParams = BillingPeriodParser.buildBillingFlowParams(productDetailsInApp, selectedOfferToken)

        billingParams?.let { billingFlowParam ->
            val hostActivity = requireActivity()
            billingClientLifecycle.launchBillingFlow(hostActivity, billingFlowParam)
        }
    }

    private fun navigateToPurchase() {
        // Only navigate while still on the upload screen and not already navigating
        val current = findNavController().currentDestination
        // chatCountsLoaded stays true after the first navigation. A second call does nothing until
        // handleImagePickResult resets the flag for the next image.
        if (current != null && current.id == R.id.home_upload && !mainViewModel.chatCountsLoaded) {
            mainViewModel.chatCountsLoaded = true
            mainViewModel.navigatedToPurchase = true
            // Each call flips the premium-screen flag and opens the purchase or the subscription
            // screen, so consecutive visits alternate.
            if (prefStoreImpl.getIsPremiumScreen()) {
                scope.launch { navigateToInAppPurchase(this@UploadFragment) }
                prefStoreImpl.setIsPremiumScreen(false)
            } else {
                scope.launch { navigateToInAppSubscription(this@UploadFragment) }
                prefStoreImpl.setIsPremiumScreen(true)
            }
        }
    }

    /**
     * Shows the picked or captured image over the preview while the ad or the choice dialog is
     * decided. hidePreview removes it.
     */
    private fun showPreview(uri: Uri) {
        Glide.with(requireContext()).load(uri).into(binding.ivCapture)
        binding.ivCapture.visibility = View.VISIBLE
    }

    /**
     * A single close action. primaryLabel only dismisses the dialog.
     */
    fun showNoInternetMessage() {
        activity?.let { activity ->
            val builder = AlertDialog.Builder(activity)
            val dialogBinding: DialogMessageBinding = DataBindingUtil.inflate(
                LayoutInflater.from(requireActivity()),
                R.layout.dialog_no_internet,
                null,
                false
            )
            builder.setView(dialogBinding.root)
            val dialog = builder.create()
            val dialogWidth: Int =
                resources.getDimensionPixelSize(R.dimen.update_location_dialog_width)
            dialogBinding.setPrimary(getString(R.string.no_internet_connection))
            dialogBinding.setSecondary(getString(R.string.no_internet_connection_subtitle))
            dialogBinding.primaryLabel.setOnClickListener { dialog.dismiss() }
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
            dialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    // A granted reward or a shown ad; the result handlers show the ad at most once.
    var adShown = false
    /**
     * Holds the ad-or-premium dialog that scanMonetize showed most recently.
     */
    var bottomSheetDialog: AlertDialog? = null

    // The scan screen has no interstitial unit of its own, so a result only marks the ad as shown.
    fun showAd() {
        adShown = true
    }

    // Refreshes the scan state after a counted scan, before the result screen opens.
    fun countMushroomUpdate() {
        mainViewModel.loadScanMonetization()
    }

    // A response without suggestions is shown as the no-match state.
    fun toastNoResult() {
        navigateToNoMatch()
    }

    fun onInternetFail() = navigateToNoInternet()

    fun onApiFail() = navigateToNoMatchError()

    fun onCountChanged(count: Int) {
        // Fills the scan_left string with the count. It reads binding, so it must only run while
        // the view exists.
        binding.scanLeft.text = getString(R.string.scan_left, count.toString())
    }

    // The time request finished: decide whether the scan wait is still running.
    fun setupClick() = setTimeZone()

    // A request started: the picked image is being processed.
    fun onIdentifyLoading() = onScanLoading()
    fun onDiagnoseLoading() = onScanLoading()
    fun onInsectLoading() = onScanLoading()
    fun onMushroomLoading() = onScanLoading()

    /**
     * Marks the gallery flow as active while a request is in progress. handleImagePickResult
     * clears the flag only when a pick is cancelled.
     */
    private fun onScanLoading() {
        uploadViewModel.galleryActive = true
    }

    // A request ended, with a result or an error: the flags are cleared shortly after.
    suspend fun onIdentifyFinished() = resetScanStateAfterDelay(this)
    suspend fun onDiagnoseFinished() = resetScanStateAfterDelay(this)
    suspend fun onInsectFinished() = resetScanStateAfterDelay(this)
    suspend fun onMushroomFinished() = resetScanStateAfterDelay(this)
    suspend fun onIdentifyError() = resetScanStateAfterDelay(this)
    suspend fun onDiagnoseError() = resetScanStateAfterDelay(this)
    suspend fun onInsectError() = resetScanStateAfterDelay(this)
    suspend fun onMushroomError() = resetScanStateAfterDelay(this)

    /**
     * The tip dialog is launched on the base class's scope, whether it is opened from the info
     * button or from showTipIfNeeded.
     */
    private fun showPhotoTipDialog() {
        scope.launch {
            launchPhotoTipDialog(this@UploadFragment)
        }
    }
}
