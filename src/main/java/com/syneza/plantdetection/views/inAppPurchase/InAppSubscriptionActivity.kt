/*
 * Runs the subscription screen as a dialog fragment. onCreateView sets up the window and inflates
 * the layout. onViewCreated fills three lists (feature points, subscription texts and plan rows),
 * starts the auto-scroll ticks and subscribes to the billing manager, the view model and network
 * changes. Store product details arrive through productsObserver, which keeps per-plan products
 * and offer tokens in public fields and writes prices into the plan rows; purchaseSubscription
 * then launches the store's billing flow for a chosen product and token. showOrDismissDialog shows
 * the discount offer at most once per instance, or closes the whole screen once the user has
 * purchased or discounts are off.
 */
package com.syneza.plantdetection.views.inAppPurchase

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.dispatch.DisplayHelper
import app.hilt.base.InjectableFragment
import app.databinding.ScanDetailBinding
import app.prefs.AppPrefs
import app.purchase.PurchaseDialogCallback
import app.purchase.SubscriptionViewModel
import app.subscription.ui.SubscriptionSelectionAdapter
import app.purchase.PlaybackTickRunnable
import app.util.postDeferred
import app.util.setBlackBackground
import app.util.shakeView
import app.util.showDiscountDialog
import adapters.MixedListAdapter
import androidx.activity.addCallback
import com.android.billingclient.api.ProductDetails
import display.applyScreenMode
import app.billing2.BillingManager
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.inAppPurchase.model.SubscriptionPointModel
import com.hm.admanagerx.AdManagerX
import components.BackPressDialog
import androidx.appcompat.app.AlertDialog
import observers.ObserverAdapter as ClickableItemHolder
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import javax.inject.Inject
import listeners.ItemConstants
import network.NetworkStateCallback
import observers.LiveDataObserver
import billing.BillingPeriodParser
import plant.identifier.plantparentai.app.R

class InAppSubscriptionActivity : InjectableFragment(8) {

    /**
     * Shared with the host activity, so flags set here (fromHomePremium, premiumScreenPending,
     * chatCountsLoaded) outlive this screen; subscriptionViewModel below is scoped to this screen
     * only.
     */
    val mainViewModel by activityViewModels<MainViewModel>()

    private var _binding: ScanDetailBinding? = null
    /**
     * Valid only once onCreateView has set _binding; reading it earlier throws.
     */
    val binding get() = _binding!!

    /**
     * The auto-scroll tick is posted on this main-looper handler in onViewCreated; onDestroy
     * removes any pending tick and clears both references.
     */
    private var autoScrollRunnable: PlaybackTickRunnable? = null
    var handler: Handler? = null
    // Pixels the points list moves on each auto-scroll tick (every 30 ms).
    val scrollStep = 2

    val subscriptionViewModel by viewModels<SubscriptionViewModel>()

    @Inject
    lateinit var prefStoreImpl: AppPrefs
    private var retryCount = 0
    private var retryLimit = 0
    /**
     * Set by showOrDismissDialog; dismissPurchaseDialogs closes it only while it is showing.
     */
    var purchaseDialog: AlertDialog?=null
    private var errorMessage: String? = null
    private val requestCode = 6
    var promoCode: String?=null
    lateinit var billingClientLifecycle: BillingManager
    lateinit var capturePrecausionAdapter: MixedListAdapter
    lateinit var subscriptionPointAdapter: MixedListAdapter

    private var dialogTitle: String? = null
    private var dialogMessage: String? = null
    /**
     * Cleared the first time the discount dialog is built, so it appears at most once per instance
     * of this screen.
     */
    private var shouldShowDialog = true

    /**
     * Kept so productsObserver can redraw the plan rows after writing their prices.
     */
    private var listAdapter: SubscriptionSelectionAdapter? = null
    /**
     * Both hold offer tokens set by productsObserver: offerId the monthly plan's, productId the
     * weekly_discount product's.
     */
    var offerId: String?= null
    var productId: String?= null
    private var billingPeriod: String?= null

    /**
     * Attached to the billing manager's getPriceFailure in onViewCreated and removed again in
     * onDestroy.
     */
    private val billingObserver = LiveDataObserver(this, 5)

    /**
     * Fills the plans from the store's product details, as PremiumDialog does: the product and offer
     * that Subscribe buys for each plan (weekly, monthly, yearly; the discount dialog's
     * weekly_discount), each plan row's price and the discount dialog's two prices.
     */
    private val productsObserver = Observer<Map<String, ProductDetails?>> { products ->
        productId1 = products["weekly_discount"]
        productId2 = products["weekly"]
        productId3 = products["monthly"]
        productId4 = products["yearly"]
        // Each token is the product's first offer, or null when the product or its offers are
        // missing; for example, with no yearly product, promoCode becomes null.
        productId = BillingPeriodParser.firstOffer(productId1)?.offerToken
        planName = BillingPeriodParser.firstOffer(productId2)?.offerToken
        offerId = BillingPeriodParser.firstOffer(productId3)?.offerToken
        promoCode = BillingPeriodParser.firstOffer(productId4)?.offerToken
        // The discount dialog's title gets the weekly renewal price and its message the
        // weekly_discount price; either stays null if that price can't be read.
        dialogTitle = BillingPeriodParser.renewalPrice(productId2)
        dialogMessage = BillingPeriodParser.renewalPrice(productId1)
        // Rows 0, 1 and 2 of featureList take weekly, monthly and yearly in that order, so the row
        // order must match; a missing price becomes an empty string.
        listOf(productId2, productId3, productId4).forEachIndexed { row, product ->
            subscriptionViewModel.featureList[row].price = BillingPeriodParser.renewalPrice(product) ?: ""
        }
        // The prices change on the existing row objects rather than through a new list, so a full
        // redraw is requested.
        listAdapter?.notifyDataSetChanged()
    }

    /**
     * Registered as the default-network callback in onViewCreated and unregistered in
     * onDestroyView.
     */
    private val networkCallback = NetworkStateCallback(this, 5)


    /**
     * Decides at call time. A purchased user or disabled discount closes this screen's dialog.
     * Otherwise the discount dialog is built once with the prices productsObserver last stored,
     * which are null if no products have arrived yet.
     */
    fun showOrDismissDialog() {
        activity?.let {
            val context = it
            if (AdManagerX.isPurchased(context) || !AdManagerX.isDiscountEnabled()) {
                this.dialog?.dismiss()
            } else {
                if(shouldShowDialog) {
                    shouldShowDialog = false
                    purchaseDialog = showDiscountDialog(
                        context,
                        dialogTitle,
                        dialogMessage,
                        PurchaseDialogCallback(this, 0),
                        PurchaseDialogCallback(this, 1)
                    )
                    purchaseDialog?.show()
                }
            }
        }
    }


    /**
     * The dialog has its own back dispatcher (what ComponentDialog gives); back presses go to the
     * screen's callback while the screen lives.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BackPressDialog(requireContext(), theme).apply {
            backDispatcher.addCallback(
                this@InAppSubscriptionActivity,
                onBackPressed = InAppSubscriptionCallbacks(this@InAppSubscriptionActivity, 2)
            )
            window?.attributes?.windowAnimations = R.style.dialog_animation
        }
    }

    override fun getTheme(): Int = R.style.full_screen_dialog_fragment

    /**
     * Product details per plan, filled by productsObserver: 1 is weekly_discount, 2 weekly, 3
     * monthly and 4 yearly; each is null until products arrive or when the store lacks that
     * product.
     */
    var productId1: ProductDetails? = null
    var productId2: ProductDetails? = null
    var productId3: ProductDetails? = null
    var productId4: ProductDetails? = null

    /**
     * Offer token of the weekly plan, set by productsObserver.
     */
    var planName: String? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.apply { setBlackBackground(this) }
        dialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // requestWindowFeature has to come before the dialog gets its content, which the view
            // returned from this method later becomes.
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The insets controller picks its implementation by API level.
            val insetsController = WindowInsetsControllerCompat(window, window.decorView)
            // False asks for light status-bar icons over the dark background set above.
            insetsController.isAppearanceLightStatusBars = false
            // Display cutout modes exist from API 28 (P), so older devices skip this step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DisplayHelper.setShortEdgeCutoutMode(window.attributes)
            }
        }
        _binding = ScanDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // The dismiss event's names depend on whether the screen was opened from home; the flag is
        // then cleared so the next opening logs the default names.
        if (mainViewModel.fromHomePremium) {
            mainViewModel.logEventByPremium(
                "fo_home_premium_dismiss",
                "home_premium_dismiss"
            )
        } else {
            mainViewModel.logEventByPremium(
                "fo_premium_screen_dismiss",
                "premium_screen_dismiss"
            )
        }
        mainViewModel.fromHomePremium = false
        // onSaveInstanceState stores this flag and onViewStateRestored reads it back; onDestroy
        // resets it.
        mainViewModel.chatCountsLoaded = false
        // The pending tick is removed before the handler reference is dropped, so no posted tick
        // runs against a destroyed screen.
        autoScrollRunnable?.let {
            handler?.removeCallbacks(it)
        }
        autoScrollRunnable = null
        handler = null
        billingClientLifecycle.getPriceFailure.removeObserver(billingObserver)
        // Asks the shared view model to reload premium status as this screen closes.
        mainViewModel.loadPremiumStatus()
        super.onDestroy()
    }

    override fun onDestroyView() {
        activity?.let {
            // Pairs with the registration in onViewCreated, so each view creation registers the
            // callback once and removes it once.
            val manager = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            manager.unregisterNetworkCallback(networkCallback)
        }
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that onViewStateRestored reads back.
        outState.putBoolean("isPurchaseDialogShow", mainViewModel.chatCountsLoaded)
    }

    override fun onStart() {
        super.onStart()
          // Runs on every start, so the screen mode is applied again each time the screen returns
          // to the foreground.
          binding.root.context?.let { applyScreenMode(it, false) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(true)
        activity?.let {
             // featureList is built before productsObserver is registered below, because that
             // observer writes prices into its first three rows.
             subscriptionViewModel.featureList = SubscriptionViewModel.buildPlanOptions(context = it)
            // Seven feature points, each a list of text segments paired with a flag; point 4 has
            // two segments and the others have three.
            subscriptionViewModel.priceList = listOf(
                SubscriptionPointModel(listOf(Pair(it.getString(R.string.sub_point_title_1a), false), Pair(it.getString(R.string.sub_point_title_1b), true), Pair(it.getString(R.string.sub_point_title_1c), false))),
                SubscriptionPointModel(listOf(Pair(it.getString(R.string.sub_point_title_2a), false), Pair(it.getString(R.string.sub_point_title_2b), true), Pair(it.getString(R.string.sub_point_title_2c), false))),
                SubscriptionPointModel(listOf(Pair(it.getString(R.string.sub_point_title_3a), false), Pair(it.getString(R.string.sub_point_title_3b), true), Pair(it.getString(R.string.sub_point_title_3c), false))),
                SubscriptionPointModel(listOf(Pair(it.getString(R.string.sub_point_title_4a), true), Pair(it.getString(R.string.sub_point_title_4b), false))),
                SubscriptionPointModel(listOf(Pair(it.getString(R.string.sub_point_title_5a), false), Pair(it.getString(R.string.sub_point_title_5b), true), Pair(it.getString(R.string.sub_point_title_5c), false))),
                SubscriptionPointModel(listOf(Pair(it.getString(R.string.sub_point_title_6a), false), Pair(it.getString(R.string.sub_point_title_6b), true), Pair(it.getString(R.string.sub_point_title_6c), false))),
                SubscriptionPointModel(listOf(Pair(it.getString(R.string.sub_point_title_7a), true), Pair(it.getString(R.string.sub_point_title_7b), true), Pair(it.getString(R.string.sub_point_title_7c), false)))
            )

            binding.titleText.shakeView()
        }
        binding.apply {
            // Each view gets the same listener type with its own index.
            divider.setOnClickListener(InAppSubscriptionClickListener(this@InAppSubscriptionActivity,0))
            titleText.setOnClickListener(InAppSubscriptionClickListener(this@InAppSubscriptionActivity,1))
            termsText.setOnClickListener(InAppSubscriptionClickListener(this@InAppSubscriptionActivity,2))
            moreDetailText.setOnClickListener(InAppSubscriptionClickListener(this@InAppSubscriptionActivity,3))
        }

        subscriptionPointAdapter = MixedListAdapter(12)
        binding.featureRecycler.adapter = subscriptionPointAdapter
        subscriptionPointAdapter.submitList(subscriptionViewModel.priceList)
        binding.featureRecycler.overScrollMode = View.OVER_SCROLL_NEVER
        // The first auto-scroll tick runs 30 ms after this, on the main thread.
        handler = Handler(Looper.getMainLooper())
        autoScrollRunnable = PlaybackTickRunnable(this@InAppSubscriptionActivity, 1)
        handler?.postDelayed(autoScrollRunnable!!, 30)
        binding.featureRecycler.setOnTouchListener(ItemConstants(this,3))
        capturePrecausionAdapter = MixedListAdapter(13)
        binding.precautionRecycler.apply {
            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = false
            isScrollbarFadingEnabled = false
            adapter=capturePrecausionAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        // The second list shows subscriptionTexts from the shared view model and keeps its
        // vertical scrollbar visible.
        capturePrecausionAdapter.submitList(mainViewModel.subscriptionTexts)
        listAdapter = SubscriptionSelectionAdapter(
            1,
            InAppSubscriptionCallbacks(this@InAppSubscriptionActivity, 0)
        )
        binding.subscriptionRecycler.adapter = listAdapter
        listAdapter?.submitList(subscriptionViewModel.featureList)
        binding.subscriptionRecycler.overScrollMode = View.OVER_SCROLL_NEVER
        // All three observers use this fragment as the lifecycle owner, so they receive values
        // only while it is started and are detached on destroy.
        billingClientLifecycle.getPriceFailure.observe(this@InAppSubscriptionActivity, billingObserver)
        billingClientLifecycle.productsLiveData.observe(this@InAppSubscriptionActivity, productsObserver)
        subscriptionViewModel.dataStore.observe(this@InAppSubscriptionActivity, ClickableItemHolder(19, InAppSubscriptionCallbacks(this@InAppSubscriptionActivity,1)))
        postDeferred(binding.contentLayout)
        // Clearing the flag means the show event is logged once, and a later view creation, such
        // as after a configuration change, does not log it again.
        if (mainViewModel.premiumScreenPending) {
            mainViewModel.premiumScreenPending = false
            mainViewModel.logEventByPremium(
                "fo_premium_screen_show",
                "premium_screen_show"
            )
        }
        activity?.let {
            val manager = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // registerDefaultNetworkCallback needs API 24; the callback is unregistered in
            // onDestroyView.
            manager.registerDefaultNetworkCallback(networkCallback)
        }

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs only after recreation: the saved flag is restored onto the shared view model
        // and this screen's dialog is dismissed, so a recreated screen closes rather than showing
        // again.
        savedInstanceState?.let {
            mainViewModel.chatCountsLoaded = it.getBoolean("isPurchaseDialogShow", false)
            dialog?.dismiss()
        }
    }

    /**
     * Launches the store purchase for one product and offer token. Nothing happens when no params
     * can be built (null). requireActivity throws if the fragment is not attached.
     */
    fun purchaseSubscription(productDetails: ProductDetails, offerToken: String) {
        BillingPeriodParser.buildBillingFlowParams(productDetails, offerToken)?.let { params ->
            billingClientLifecycle.launchBillingFlow(requireActivity(), params)
        }
    }



}
