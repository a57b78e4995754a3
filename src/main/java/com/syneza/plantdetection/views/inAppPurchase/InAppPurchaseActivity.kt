/*
 * Shows a full-screen subscription offer as a dialog fragment: a bundled video plays behind a
 * feature list that advances on a 30 ms main-thread tick, a list of plan rows, and a one-time
 * discount dialog. onCreateDialog and onCreateView set up an edge-to-edge window with a back
 * callback and inflate the binding. onViewCreated builds the lists, starts the video, posts the
 * first tick and subscribes to billing and network updates. productsObserver fills the shared
 * product and price fields that the click listeners and purchaseSubscription read. onDestroyView
 * and onDestroy undo the registrations, stop the tick and log the dismissal.
 */
package com.syneza.plantdetection.views.inAppPurchase

import adapters.MixedListAdapter
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import components.BackPressDialog
import androidx.activity.addCallback
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.hilt.base.InjectableFragment
import com.android.billingclient.api.ProductDetails
import app.billing2.BillingManager
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.inAppPurchase.model.SubscriptionFeatureModel
import com.hm.admanagerx.AdManagerUtils
import app.dispatch.DisplayHelper
import app.databinding.VideoScreenBinding
import androidx.appcompat.app.AlertDialog
import display.applyScreenMode
import observers.ObserverAdapter as ClickableItemHolder
import javax.inject.Inject
import kotlinx.coroutines.delay
import listeners.ItemConstants
import media.VideoMediaController
import network.NetworkStateCallback
import observers.ScreenObserver
import plant.identifier.plantparentai.app.R
import app.prefs.AppPrefs
import billing.BillingPeriodParser
import app.purchase.PlaybackTickRunnable
import purchase.PurchaseDialogClickListener
import app.purchase.SubscriptionViewModel
import app.purchase.VideoPreparedListener
import app.subscription.ui.SubscriptionSelectionAdapter
import app.util.postDeferred
import app.util.setBlackBackground
import app.util.shakeView
import app.util.showDiscountDialog

class InAppPurchaseActivity : InjectableFragment(7) {

    /**
     * Set in onCreateView; the binding getter uses !!, so it throws NullPointerException while
     * _binding is null. Only read it after onCreateView, as onPause, onResume and onStart do.
     */
    var _binding: VideoScreenBinding? = null
    val binding: VideoScreenBinding get() = _binding!!

    /**
     * Injected billing manager: purchaseSubscription launches flows through it, and onViewCreated
     * observes its purchase and product LiveData.
     */
    @Inject
    lateinit var billingClientLifecycle: BillingManager

    /**
     * Both lateinit adapters are assigned in onViewCreated; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subscriptionFeatureAdapter: MixedListAdapter
    lateinit var capturePrecausionAdapter: MixedListAdapter
    /**
     * Nullable, and productsObserver calls it through ?., so a refresh is skipped while it is
     * still null.
     */
    var insectAdapter: SubscriptionSelectionAdapter? = null

    /**
     * Kept as fields so onDestroy can remove the pending tick from this exact handler before
     * clearing both.
     */
    var handler: Handler? = null
    var hideControlsTask: PlaybackTickRunnable? = null

    var selectedProduct: ProductDetails? = null

    val purchaseViewModel: SubscriptionViewModel by viewModels()

    /**
     * Gate for showPurchaseDialog: once cleared, this fragment instance never builds the discount
     * dialog again.
     */
    var dialogPending = true

    val mainViewModel: MainViewModel by activityViewModels()

    var monthlyProduct: ProductDetails? = null
    var yearlyProduct: ProductDetails? = null
    var lifetimeProduct: ProductDetails? = null

    var purchaseDialog: AlertDialog? = null

    var pendingTitle: String? = null
    var pendingMessage: String? = null
    var pendingSku: String? = null

    @Inject
    lateinit var prefStoreImpl: AppPrefs

    var priceMonthly: String? = null
    var priceYearly: String? = null
    var priceLifetime: String? = null
    var trialText: String? = null

    /**
     * Null until productsObserver runs; showPurchaseDialog passes them to the discount dialog as
     * they are, null included.
     */
    var dialogMessage: String? = null
    var dialogTitle: String? = null

    /**
     * Starting value for savedIndex and savedOffset.
     */
    companion object {
        const val INITIAL_STATE = 0
    }

    var savedIndex = INITIAL_STATE
    var savedOffset = INITIAL_STATE
    val MAX_ATTEMPTS = 8
    // Pixels the feature list moves on each playback tick (every 30 ms).
    val currentBackgroundIndex = 2

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog has its own back dispatcher (what ComponentDialog gives). The back callback is
        // bound to this fragment, so it stops when the fragment is destroyed.
        return BackPressDialog(requireContext(), theme).apply {
            // Route back presses through the screen's own callback
            onBackPressedDispatcher.addCallback(
                this@InAppPurchaseActivity,
                onBackPressed = InAppPurchaseCallbacks(this@InAppPurchaseActivity, 2)
            )
            // Set on this dialog's own window, so the animation style applies only to this
            // screen's enter and exit.
            window?.attributes?.windowAnimations = R.style.dialog_animation
        }
    }

    /**
     * Playback position in milliseconds, saved by onPause and sought to by onResume; 0 means the
     * first resume starts from the beginning.
     */
    var videoPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applied to the dialog before any content is inflated.
        dialog?.let { setBlackBackground(it) }
        val dialogWindow = dialog?.window
        if (dialogWindow != null) {
            // Lets the content draw behind the status and navigation bars.
            WindowCompat.setDecorFitsSystemWindows(dialogWindow, false)
            // requestWindowFeature has to run before the dialog gets its content view, which the
            // dialog fragment sets after onCreateView returns.
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val view = dialogWindow.decorView

            // false selects light status-bar icons over the dark background.
            WindowInsetsControllerCompat(dialogWindow, view).let { controller ->
                controller.isAppearanceLightStatusBars = false
            }

            // Short-edge cutout mode exists only from API 28 (P), hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DisplayHelper.setShortEdgeCutoutMode(dialogWindow.attributes)
            }
        }
        // attachToRoot is false because the fragment attaches the returned root itself.
        _binding = VideoScreenBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Returns early without an activity. If AdManagerUtils reports a restriction or that ads can't
     * show, the whole screen closes instead of offering the discount.
     */
    fun showPurchaseDialog(
    ) {
        val activity = activity ?: return
        if (AdManagerUtils.isRestricted(activity) || !AdManagerUtils.canShowAds()) {
            dialog?.dismiss()
            return
        }
        if (dialogPending) {
            // Cleared before the dialog is built, so any later call in this instance skips it even
            // if building or showing throws.
            dialogPending = false // ✅ set this BEFORE showing

            purchaseDialog = showDiscountDialog(
                activity,
                dialogTitle,
                dialogMessage,
                PurchaseDialogClickListener(this, 0),
                PurchaseDialogClickListener(this, 1),
            )
            
            purchaseDialog?.show()
        }
    }

    /**
     * buildFlowParams pairs the product with the chosen base plan. When it returns null, no
     * billing flow starts and nothing is reported. requireActivity throws if the fragment is
     * detached.
     */
    fun purchaseSubscription(
        productDetails: ProductDetails,
        basePlanId: String
    ) {
        val params = BillingPeriodParser.buildFlowParams(
            productDetails,
            basePlanId
        )
        params?.let {
            billingClientLifecycle.launchBillingFlow(requireActivity(), it)
        }

    }

    /**
     * Chooses the dismiss event by fromHome, then resets fromHome and chatCountsLoaded so the next
     * opening starts clean. It also asks MainViewModel to reload premium status after the screen
     * closes.
     */
    override fun onDestroy() {
        if (mainViewModel.fromHome) {
            mainViewModel.logEventByPremium("fo_home_premium_video_dismiss", "home_premium_video_dismiss")
        } else {
            mainViewModel.logEventByPremium("fo_premium_video_screen_dismiss", "premium_video_screen_dismiss")
        }
        mainViewModel.fromHome = false
        mainViewModel.chatCountsLoaded = false
        // The pending tick is removed before the handler is dropped; a tick already posted would
        // otherwise still run after destruction.
        hideControlsTask?.let { handler?.removeCallbacks(it) }
        handler = null
        hideControlsTask = null
        // Observed with the fragment as owner, but removed explicitly here as well.
        billingClientLifecycle.purchasesLive.removeObserver(billingObserver)

        mainViewModel.loadPremiumStatus()


        super.onDestroy()
    }

    /**
     * Built once as fields so the identical instances are registered and later unregistered;
     * removal matches by object.
     */
    val billingObserver = ScreenObserver(this, 4)

    val networkCallback = NetworkStateCallback(this, 4)

    /**
     * Pairs with registerDefaultNetworkCallback at the end of onViewCreated.
     */
    override fun onDestroyView() {
        activity?.let {
            (it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .unregisterNetworkCallback(networkCallback)
        }
        super.onDestroyView()
    }

    /**
     * Fills the plans from the store's product details, as PremiumDialog does: the product and base
     * plan that Subscribe buys for each plan row (weekly in monthlyProduct and priceYearly, monthly in
     * yearlyProduct and priceLifetime, yearly in lifetimeProduct and trialText, as the click listener
     * reads them; the discount dialog's weekly_discount in selectedProduct and pendingSku), each plan
     * row's price and the discount dialog's two prices.
     */
    private val productsObserver = Observer<Map<String, ProductDetails?>> { products ->
        selectedProduct = products["weekly_discount"]
        monthlyProduct = products["weekly"]
        yearlyProduct = products["monthly"]
        lifetimeProduct = products["yearly"]
        // firstOffer(...)?.basePlanId yields null when the product is missing or has no offer, so
        // a later Subscribe on that row has no base plan.
        pendingSku = BillingPeriodParser.firstOffer(selectedProduct)?.basePlanId
        priceYearly = BillingPeriodParser.firstOffer(monthlyProduct)?.basePlanId
        priceLifetime = BillingPeriodParser.firstOffer(yearlyProduct)?.basePlanId
        trialText = BillingPeriodParser.firstOffer(lifetimeProduct)?.basePlanId
        // Title carries the weekly product's renewal price and message the weekly_discount price,
        // as the texts of the discount dialog.
        dialogTitle = BillingPeriodParser.renewalPrice(monthlyProduct)
        dialogMessage = BillingPeriodParser.renewalPrice(selectedProduct)
        // Writes rows 0 to 2 of featureList, so it needs at least three rows, which onViewCreated
        // builds before observing. A missing price becomes "". For example, with no "yearly"
        // entry, row 2 shows an empty price.
        listOf(monthlyProduct, yearlyProduct, lifetimeProduct).forEachIndexed { row, product ->
            purchaseViewModel.featureList[row].price = BillingPeriodParser.renewalPrice(product) ?: ""
        }
        // Prices were changed on the same item objects already submitted, so every row is rebound
        // explicitly.
        insectAdapter?.notifyDataSetChanged()
    }

    /**
     * Closes the discount dialog only if it is showing, then closes this screen.
     */
    fun dismissPurchaseDialogs(
    ) {
        purchaseDialog?.let { d ->
            if (d.isShowing) {
                d.dismiss()
            }
        }
        dialog?.dismiss()
    }

    /**
     * Saves the position only while playing; if already paused, the previously saved position
     * stays.
     */
    override fun onPause() {
        super.onPause()
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
            videoPosition = binding.videoView.currentPosition
        }
    }

    /**
     * For example, paused at 12500 ms, the video seeks to 12500 and restarts here.
     */
    override fun onResume() {
        super.onResume()
        if (!binding.videoView.isPlaying) {
            binding.videoView.seekTo(videoPosition)
            binding.videoView.start()
        }
    }

    /**
     * Pairs with onViewStateRestored, which reads the flag back under the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save UI state to be restored
        outState.putBoolean("isPurchaseDialogShow", mainViewModel.chatCountsLoaded)
    }


    /**
     * Read by onCreateDialog through theme.
     */
    override fun getTheme(): Int = R.style.full_screen_dialog_fragment


    override fun onStart() {
        super.onStart()
        // Reapplied on every start, since the screen mode can change while the screen is stopped.
        binding.root.context?.let { applyScreenMode(it, false) }
    }


    /**
     * Order matters: featureList and offerList exist before the adapters get them, and the
     * adapters exist before the billing observers can fire. Network registration comes last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(true)

        // Update purchase view model with context-aware data
        activity?.let { act ->
            purchaseViewModel.featureList = SubscriptionViewModel.buildPlanOptions(act)
            // Seven feature cards. In every card the first subtitle pair carries true and the
            // second false; the ad-free card's first subtitle is the literal "100%" instead of a
            // string resource.
            purchaseViewModel.offerList = listOf(

                SubscriptionFeatureModel(
                    img = R.drawable.ic_camera_feature,
                    bg = R.drawable.bg_camera_feature,
                    title = act.getString(R.string.sub_feature_title_1),
                    titleColor = R.color.primary_app_color,
                    subtitles = listOf(
                        act.getString(R.string.sub_feature_subtitle_1a) to true,
                        act.getString(R.string.sub_feature_subtitle_1b) to false
                    ), subTitleColor = R.color.explore_text
                ),
                SubscriptionFeatureModel(
                    img = R.drawable.ic_insect_feature,
                    bg = R.drawable.bg_insect_feature,
                    title = act.getString(R.string.sub_feature_title_2),
                    titleColor = R.color.purchase_insect_text,
                    subtitles = listOf(
                        act.getString(R.string.sub_feature_subtitle_2a) to true,
                        act.getString(R.string.sub_feature_subtitle_2b) to false
                    ),
                    subTitleColor = R.color.purchase_insect_subtext
                ),
                SubscriptionFeatureModel(
                    img = R.drawable.ic_mushroom_feature,
                    bg = R.drawable.bg_mushroom_feature,
                    title = act.getString(R.string.sub_feature_title_3),
                    titleColor = R.color.purchase_mushroom_text,
                    subtitles = listOf(
                        act.getString(R.string.sub_feature_subtitle_3a) to true,
                        act.getString(R.string.sub_feature_subtitle_3b) to false
                    ),
                    subTitleColor = R.color.purchase_mushroom_subtext
                ),
                SubscriptionFeatureModel(
                    img = R.drawable.ic_daignose_plant_feature,
                    bg = R.drawable.bg_health_feature,
                    title = act.getString(R.string.sub_feature_title_4),
                    titleColor = R.color.primary_app_color,
                    subtitles = listOf(
                        act.getString(R.string.sub_feature_subtitle_4a) to true,
                        act.getString(R.string.sub_feature_subtitle_4b) to false
                    ),
                    subTitleColor = R.color.purchase_health_subtext
                ),
                SubscriptionFeatureModel(
                    img = R.drawable.ic_ai_doctor_feature,
                    bg = R.drawable.bg_ai_doctor_feature,
                    title = act.getString(R.string.sub_feature_title_5),
                    titleColor = R.color.floating_button_color,
                    subtitles = listOf(
                        act.getString(R.string.sub_feature_subtitle_5a) to true,
                        act.getString(R.string.sub_feature_subtitle_5b) to false
                    ),
                    subTitleColor = R.color.purchase_ai_doctor_subtext
                ),
                SubscriptionFeatureModel(
                    img = R.drawable.ic_ad_free_feature,
                    bg = R.drawable.bg_ad_free_feature,
                    title = act.getString(R.string.remove_ads),
                    titleColor = R.color.purchase_ad_text,
                    subtitles = listOf(
                    	"100%" to true,
                        act.getString(R.string.sub_feature_subtitle_7b) to false
                    ),
                    subTitleColor = R.color.purchase_ad_subtext
                ),
                SubscriptionFeatureModel(
                    img = R.drawable.ic_light_meter_feature,
                    bg = R.drawable.bg_light_meter_feature,
                    title = act.getString(R.string.sub_feature_title_6),
                    titleColor = R.color.purchase_light_text,
                    subtitles = listOf(
                        act.getString(R.string.sub_feature_subtitle_6a) to true,
                        act.getString(R.string.sub_feature_subtitle_6b) to false
                    ),
                    subTitleColor = R.color.purchase_light_meter_subtext
                )
            )
            // Runs only when an activity is present, together with the list setup above.
            binding.title.shakeView()
        }

        // Builds an android.resource URI from the package name and a resource id, so VideoView
        // plays a video bundled in the app.
        val uri = Uri.parse("android.resource://${requireActivity().packageName}/2131886111")

        binding.videoView.setVideoURI(uri)
        // The controller is anchored to the video view, so its playback controls show over it.
        val mc = VideoMediaController(requireActivity()).apply {
            setAnchorView(binding.videoView)
        }
        binding.videoView.setMediaController(mc)

        binding.videoView.start()
        // VideoView prepares asynchronously, so this listener is in place before the video reports
        // ready even though start() came first.
        binding.videoView.setOnPreparedListener(VideoPreparedListener(this))

        binding.divider.setOnClickListener(InAppPurchaseClickListener(this, 0))
        binding.title.setOnClickListener(InAppPurchaseClickListener(this, 1))
        binding.description.setOnClickListener(InAppPurchaseClickListener(this, 2))
        binding.subtitle.setOnClickListener(InAppPurchaseClickListener(this, 3))
        subscriptionFeatureAdapter = MixedListAdapter(
            11
        )
        binding.primaryList.adapter = subscriptionFeatureAdapter
        subscriptionFeatureAdapter.submitList(purchaseViewModel.offerList)
        // The first tick is posted 30 ms after setup; the handler and runnable are stored so
        // onDestroy can cancel it.
        val mainerHandler = Handler(Looper.getMainLooper()).also { handler = it }
        val task = PlaybackTickRunnable(this, 0).also { hideControlsTask = it }
        mainerHandler.postDelayed(task, 30L)
        binding.primaryList.setOnTouchListener(ItemConstants(this, 2))

        capturePrecausionAdapter = MixedListAdapter(
            13
        )
        // The scrollbar never fades, so it stays visible; overscroll effects are turned off.
        binding.secondaryList.apply {
            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = false
            isScrollbarFadingEnabled = false
            adapter = capturePrecausionAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        capturePrecausionAdapter.submitList(mainViewModel.subscriptionTexts)
        insectAdapter = SubscriptionSelectionAdapter(0, InAppPurchaseCallbacks(this, 1))
        binding.tertiaryList.adapter = insectAdapter
        // Submits the same row objects that productsObserver later updates with prices.
        insectAdapter?.submitList(purchaseViewModel.featureList)
        binding.tertiaryList.overScrollMode = View.OVER_SCROLL_NEVER

        // Both observers use the fragment, not its view, as lifecycle owner, so they stay active
        // until onDestroy.
        billingClientLifecycle.purchasesLive.observe(this, billingObserver)
        billingClientLifecycle.productsLiveData.observe(this, productsObserver)

        purchaseViewModel.dataStore.observe(this, ClickableItemHolder(18, InAppPurchaseCallbacks(this, 0)))

        postDeferred(binding.container)

        // Logged only while the flag is pending; clearing it keeps a later recreation from logging
        // the show event again.
        if (mainViewModel.premiumShowPending) {
            mainViewModel.premiumShowPending = false
            mainViewModel.logEventByPremium("fo_premium_video_screen_show", "premium_video_screen_show")
        }

        activity?.let {
            (it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .registerDefaultNetworkCallback(networkCallback)
        }

    }

    /**
     * Non-null state means the screen is being recreated: the flag is copied back to MainViewModel
     * and the screen closes instead of rebuilding.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Restore UI state from savedInstanceState
        savedInstanceState?.let {
            mainViewModel.chatCountsLoaded = it.getBoolean("isPurchaseDialogShow", false)
            dialog?.dismiss()
        }
    }

    /**
     * Disables the view for a second to block repeated clicks.
     */
    suspend fun enableClickAfterDelay(view: View) {
        // delay suspends instead of blocking, so the thread keeps running while the view ignores
        // clicks; call it from a main-thread coroutine because it changes a view.
        view.isClickable = false
        delay(1000L)
        view.isClickable = true
    }

}
