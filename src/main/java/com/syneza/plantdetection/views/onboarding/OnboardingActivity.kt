/*
 * Runs a three-page onboarding pager with a matching row of indicator dots. onCreate fills
 * viewModel.pages first, because the pager adapter, the dot list and the back handler all read
 * that list. On Android 13 and later it asks for notification permission if it is missing, then
 * starts the billing connection and logs that onboarding was shown. navigateToHome writes the
 * onboarding flag, opens MainActivity and finishes. isNavigatingToHome, set in navigateToHome,
 * lets onDestroy tell that exit apart from leaving onboarding any other way, where the first-open
 * flag is cleared instead.
 */
package com.syneza.plantdetection.views.onboarding

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import adapters.MixedListAdapter
import app.base.BaseHiltActivity
import app.billing2.BillingManager
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatNavigationAction
import com.syneza.plantdetection.views.dashboard.scanResult.plant.DotSwipeModel
import app.databinding.OnboardingBinding3
import app.di.ClickActionRunnable
import javax.inject.Inject
import kotlinx.coroutines.launch
import observers.ObserverAdapter
import app.onboarding.OnboardingClickListener
import app.onboarding.OnboardingResultHandler
import app.onboarding.OnboardingViewModel
import app.pager.PageChangeDispatcher
import app.ui.misc.hasPermission
import app.ui.misc.requestPermission
import plant.identifier.plantparentai.app.R
import app.prefs.AppPrefs
import app.util.applyLightStatusBar
class OnboardingActivity : BaseHiltActivity(2) {

    // ------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------
    companion object {
        // Read by ExpertChatNavigationAction to make sure this class is initialised.
        const val initMarker = 0
        const val START_PAGE = 0
    }

    // ------------------------------------------------------------
    // ViewModel & Core Services
    // ------------------------------------------------------------
    val viewModel: OnboardingViewModel by viewModels()

    @Inject
    lateinit var prefStoreImpl: AppPrefs

    @Inject
    lateinit var billingClientLifecycle: BillingManager

    // ------------------------------------------------------------
    // UI
    // ------------------------------------------------------------
    var binding: OnboardingBinding3? = null
    lateinit var pagerItemAdapter: MixedListAdapter
    lateinit var  onboardingAdapter : MixedListAdapter

    // Set once navigateToHome() has started MainActivity
    var isNavigatingToHome = false
    /**
     * Index of the visible pager page, read by onBackPressed to decide between stepping back one
     * page and exiting.
     */
    var currentPage: Int = 0

    override fun onBackPressed() {

        // With three pages, index 1 goes back to 0 and index 2 goes back to 1. Index 0, or any
        // index outside 1..2, exits the whole task instead.
        if (currentPage in START_PAGE + 1 until viewModel.pages.size) {
            binding!!.pager.currentItem = currentPage - 1
        } else {
            finishAffinity() // early step hone pe app exit
        }
    }


    // ============================================================
    // Lifecycle
    // ============================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate<OnboardingBinding3>(
            layoutInflater,
            R.layout.activity_onboarding,
            null,
            false
        )

        setContentView(binding!!.root)
        applyLightStatusBar(this)


        // Must be assigned before the adapters and dots below, which all read it. Its size of 3
        // also bounds back navigation.
        viewModel.pages =  listOf(
            OnboardingModel(
                title = getString(R.string.plant_identification),
                subtitle = getString(R.string.onboard_caption_1),
                image = R.drawable.ic_identify_onboading
            ),
            OnboardingModel(
                title = getString(R.string.insect_identification),
                subtitle = getString(R.string.onboard_caption_2),
                image = R.drawable.ic_diagnose_onboading
            ),
            OnboardingModel(
                title = getString(R.string.reminder_and_care),
                subtitle = getString(R.string.onboard_caption_3),
                image = R.drawable.ic_reminder_care
            )
        )

        viewModel.preferences.observe(
            this,
            ObserverAdapter(20, OnboardingResultHandler(this, 1))
        )

        binding!!.emptyView.setOnClickListener(
            OnboardingClickListener(this, 0)
        )
        binding!!.titleView.setOnClickListener(
            OnboardingClickListener(this, 1)
        )

        // Adapter for the page indicator dots
        pagerItemAdapter=MixedListAdapter(4)
        binding!!.recyclerView.adapter=pagerItemAdapter
        binding!!.pager.registerOnPageChangeCallback(
            PageChangeDispatcher(this, 12)
        )

        onboardingAdapter= MixedListAdapter (14)
        binding!!.pager.adapter=onboardingAdapter
        onboardingAdapter.submitList(
            viewModel.pages
        )

        // The view model outlives a recreated activity, so clearing first keeps a rotation from
        // appending a second set of dots. The loop adds one unselected dot per page.
        viewModel.dotItems.clear()
        viewModel.pages.forEach {
            viewModel.dotItems.add(
                DotSwipeModel(false)
            )
        }

        // Set first page as selected
        viewModel.dotItems[START_PAGE].isSelected = true

        // toList hands the adapter a new list instance instead of the mutable list the view model
        // keeps.
        pagerItemAdapter.submitList(viewModel.dotItems.toList<Any>())

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). On older
        // versions nothing is requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasPermission(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                viewModel.logEvent("notificiation_permission")
                requestPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS,
                    { ClickActionRunnable(this, 10).invoke() },
                    OnboardingResultHandler(this,0),
                    ExpertChatNavigationAction(8)
                )
            }
        }

        // Runs on every creation of the activity, including recreation after a configuration
        // change.
        billingClientLifecycle.startConnection()


        viewModel.logEventIfEnabled(
            "fo_onboard_shown")

    }

    override fun onDestroy() {

        // Only a real finish that did not come through navigateToHome clears the first-open flag,
        // such as backing out from the first page via finishAffinity. A configuration change
        // (isFinishing false) or going home leaves the flag untouched.
        if (!isNavigatingToHome && isFinishing) {


            if (prefStoreImpl.isFirstOpen) {
                prefStoreImpl.clearFirstOpen()
            }
        }
        super.onDestroy()
    }


    /**
     * Marks onboarding as completed and starts MainActivity.
     */
    fun navigateToHome() {
        isNavigatingToHome = true

        lifecycleScope.launch {
            // Writes is_onboarding as false into the preferences held by prefStoreImpl. core-ktx
            // edit applies the change when the block ends.
            prefStoreImpl.prefs.edit {
                putBoolean("is_onboarding", false)
            }
        }

        startActivity(
            Intent(this, MainActivity::class.java).apply {
                putExtra("from_onboarding", true)
            }
        )
        // Finishing after startActivity takes onboarding off the back stack, so back from
        // MainActivity does not return here.
        finish()
    }
}
