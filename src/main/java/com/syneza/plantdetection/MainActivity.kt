/*
 * Hosts the app's main screen: a bottom navigation bar bound to the nav graph inside the fragment
 * container, plus billing, ads and in-app update wiring. onCreate does all setup in order,
 * starting the billing connection, inflating the layout, choosing a one-time paywall or
 * banner/native ads, styling the status bar, starting a flexible update, binding navigation, then
 * seeding and loading view-model data. MainViewModel is the state shared with the hosted
 * fragments, and onResume and onDestroy finish the update and billing work begun in onCreate.
 */
package com.syneza.plantdetection

import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import appupdate.checkUpdateOnResume
import appupdate.showUpdateSnackbar
import appupdate.startUpdate
import appupdate.unregisterInstallStateListener
import app.base.BaseHiltActivity
import app.billing2.BillingManager
import com.syneza.plantdetection.views.inAppPurchase.InAppPurchaseActivity
import com.syneza.plantdetection.views.inAppPurchase.InAppSubscriptionActivity
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdManager
import com.hm.admanagerx.AdUtils
import app.ads.interstitial.isCheckPassed
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch.DisplayHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.BottomBarInterface
import plant.identifier.plantparentai.app.R
import app.databinding.MainScreenBinding
import app.prefs.AppPrefs
import app.update.InAppUpdateConstants

@AndroidEntryPoint
class MainActivity : BaseHiltActivity(0), BottomBarInterface {

    /**
     * Injected by Hilt during super.onCreate, so it is only usable from onCreate onward.
     */
    @Inject
    lateinit var prefStoreImpl: AppPrefs

    /**
     * Set in onCreate from the NavHostFragment; onSupportNavigateUp needs onCreate to have run
     * first.
     */
    private lateinit var navController: NavController

    val viewModel: MainViewModel by viewModels()

    /**
     * Null until onCreate inflates the layout, which is why every access uses a safe call.
     */
    var binding: MainScreenBinding? = null

    @Inject
    lateinit var billingClientLifecycle: BillingManager

    companion object{
        const val DEFAULT_FLAG = 0
    }
    /**
     * The listed dark colors give a false flag, so the status bar icons are drawn light; any other
     * color, such as top_gradient, gives dark icons.
     */
    fun applyStatusBarColor(@ColorRes colorRes: Int) {
        val light = when (colorRes) {
            android.R.color.black,
            R.color.black_44,
            R.color.primary_app_color -> false
            else -> true
        }

        val c = ContextCompat.getColor(this, colorRes)
        window.statusBarColor = c

        val decor = window.decorView
        val controller = WindowInsetsControllerCompat(window, decor)
        controller.isAppearanceLightStatusBars = light

        // The cutout helper is called only on API 28 (P) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayHelper.setShortEdgeCutoutMode(window.attributes)
        }
    }
    /**
     * Launcher for the update flow's intent sender; its result callback is empty, so the outcome
     * is not handled here.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { }


    override fun onSupportNavigateUp(): Boolean {
        // If the nav controller cannot go up, the base activity's handling is used.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)

        // The billing connection is started before the manager is added as a lifecycle observer
        // further down.
        billingClientLifecycle.startConnection()
        // Get the intent that started the activity
        val intent = intent
        // Get the value of the "Reminder" extra
        val fromReminder = intent.getBooleanExtra("Reminder", false)
        // The "Reminder" extra defaults to false when absent and is reused at the end of onCreate
        // to open the plants tab.
        viewModel.setReminderSource(fromReminder)


        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_main, null, false)
        setContentView(binding?.root)


        // The paywall branch runs only on a fresh launch, so a recreated activity never shows the
        // paywall twice.
        if (intent.hasExtra("from_onboarding") && savedInstanceState == null) {
            val fromOnboarding = intent.getBooleanExtra("from_onboarding", false)


            if (fromOnboarding) {
                // The paywall needs the remote check to pass and ads not to be skipped.
                if (isCheckPassed("show_paywall_after_onboarding") &&
                    !AdUtils.shouldSkipAds(this)
                )
                {
                    viewModel.fetchChatCounts = true


                    // The stored flag is flipped on every showing, so successive onboarding
                    // completions alternate screens: true shows the purchase screen and saves
                    // false, and the next time shows the subscription screen and saves true.
                    if (prefStoreImpl.getIsPremiumScreen()){
                        // open premium
                        lifecycleScope.launch {
                            try {
                                InAppPurchaseActivity().show(supportFragmentManager, InAppPurchaseActivity::class.java.simpleName)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }

                        prefStoreImpl.setIsPremiumScreen(false)

                    }else{
                        // open the subscription
                        lifecycleScope.launch {
                            try {
                                InAppSubscriptionActivity().show(supportFragmentManager, InAppSubscriptionActivity::class.java.simpleName)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }

                        prefStoreImpl.setIsPremiumScreen(true)

                    }
                }
            }
        }else{
            // Ads load here only when the activity is recreated; a fresh launch without the
            // onboarding extra has a null bundle and skips this block.
            savedInstanceState?.let {

                binding?.let { mainBinding ->
                    AdManager.showBanner(this, AdConfigManager.HOME_BANNER_AD, mainBinding.contentContainer)
                }
                // activity recreated
                if (AdManager.isAdLoaded(AdConfigManager.EXIT_NATIVE_AD)==false){
                    AdManager.showNativeAd(this, AdConfigManager.EXIT_NATIVE_AD, null)
                }
            }
        }


        applyStatusBarColor( R.color.top_gradient)


        // Check the value of the InAppUpdateType property
        if (InAppUpdateConstants.inAppUpdateType.equals("flexible", ignoreCase = true)) {
            // Start the flexible in-app update
            startUpdate(this, binding?.root, 2, "flexible", activityResultLauncher = activityResultLauncher)
            // Show the snackbar
            showUpdateSnackbar(this, binding?.root)

        }


        // Adding the observer lets the billing manager follow this activity's lifecycle events.
        lifecycle.addObserver(billingClientLifecycle)


        val fragmentManager = supportFragmentManager
        // The cast throws if the container does not hold a NavHostFragment.
        val fragment = fragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = fragment.navController

        // Use the extension function to set the listener
        binding?.bottomNavigation?.setupWithNavController(navController)


        // The first string is formatted with "--" for each of its three arguments; the rest are
        // added unformatted.
        viewModel.subscriptionTexts = listOf(
            resources.getString(R.string.subscription_1, "--", "--", "--"),
            resources.getString(R.string.subscription_4),
            resources.getString(R.string.subscription_5),
            resources.getString(R.string.subscription_6),
            resources.getString(R.string.subscription_7),
            resources.getString(R.string.subscription_8),
            resources.getString(R.string.subscription_9),
            resources.getString(R.string.subscription_10),
            resources.getString(R.string.subscription_11),
            resources.getString(R.string.subscription_12),
            resources.getString(R.string.subscription_13),
            resources.getString(R.string.subscription_14),
            resources.getString(R.string.subscription_15),
            resources.getString(R.string.subscription_16),
            resources.getString(R.string.subscription_17),
            resources.getString(R.string.subscription_18),
            resources.getString(R.string.subscription_19),
        )
        viewModel.getScrapResult()

        if (fromReminder) {
            // Changing the selected item goes through the listener set up by
            // setupWithNavController, so navigation opens the plants destination.
            binding?.bottomNavigation?.selectedItemId = R.id.nav_plants
        }

        viewModel.loadChatMonetization()
        viewModel.loadScanMonetization()


    }

    override fun onResume() {
        super.onResume()
        // This uses the same "flexible" test as onCreate, so an update started there can resume
        // here.
        if (InAppUpdateConstants.inAppUpdateType.equals("flexible", ignoreCase = true)) {
            // Resume a pending flexible in-app update
            checkUpdateOnResume(this, "flexible", activityResultLauncher)
        }
    }

    override fun onDestroy() {
        // The install-state listener is removed before super.onDestroy.
        unregisterInstallStateListener()
        // The first-open flag is cleared when the activity is destroyed, so later launches see it
        // as cleared.
        if (prefStoreImpl.isFirstOpen) {
            prefStoreImpl.clearFirstOpen()
        }
        super.onDestroy()
    }
}
