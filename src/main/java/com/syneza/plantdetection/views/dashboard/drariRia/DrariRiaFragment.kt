/*
 * Builds the diagnose dashboard screen. It inflates a data-binding layout, loads a localized list
 * of common problems from assets into the activity-scoped MainViewModel, and shows that list
 * through an adapter. Clicks and LiveData updates go to listener and observer objects, each given
 * this fragment and an integer index. The public methods below handle the interstitial ad,
 * navigation to expert chat and the purchase dialogs. The binding exists only between onCreateView
 * and onDestroyView, so every double-bang access assumes a live view.
 */
package com.syneza.plantdetection.views.dashboard.drariRia

import adapters.MultiTypeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.main.BaseFragment
import drariria.callbacks.DiagnoseClickListener as DiagnoseMainClickListener
import drariria.callbacks.HiltDiagnoseFragment
import drariria.callbacks.DrariRiaObserver
import com.google.gson.Gson
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.application.PlantApplication
import com.syneza.plantdetection.views.dashboard.drariRia.adapter.model.CommonProblemsResponse
import com.syneza.plantdetection.views.dashboard.home.model.CommonProblemNavigation
import com.syneza.plantdetection.views.dashboard.home.model.HomeNavigation
import com.syneza.plantdetection.views.inAppPurchase.InAppPurchaseActivity
import com.syneza.plantdetection.views.inAppPurchase.InAppSubscriptionActivity
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdManager
import com.hm.admanagerx.AdUtils
import app.databinding.HomeBindingBase
import javax.inject.Inject
import kotlinx.coroutines.launch
import observers.ObserverAdapter
import plant.identifier.plantparentai.app.R
import app.prefs.AppPrefs
import app.util.readAssetText

class DrariRiaFragment : HiltDiagnoseFragment() {
    /**
     * Nullable so it can be cleared in onDestroyView, letting the view hierarchy go while the
     * fragment instance survives.
     */
    var binding: HomeBindingBase? = null
    /**
     * Scoped to the host activity, so the common problems, navigation state and flags set here
     * outlive this fragment's view and are shared with other fragments of that activity.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated; reading it earlier throws because it is lateinit.
     */
    lateinit var commonProblemAdapter: MultiTypeAdapter

    @Inject
    lateinit var prefStoreImpl: AppPrefs

    companion object {
        const val initialCount = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<HomeBindingBase>(
            inflater, R.layout.fragment_diagnose_main, container, false
        ).apply {
            // Ties bound LiveData to the view lifecycle rather than the fragment, so updates stop
            // when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding!!.problemsList.adapter = null // Release adapter reference
        super.onDestroyView()
        // After this, binding stays null until the next onCreateView.
        binding = null // Clear binding reference
    }

    /**
     * Repeats the bar and ad calls from onViewCreated so they are applied again when the user
     * returns, and refreshes premium status on every resume.
     */
    override fun onResume() {
        super.onResume()
        isBarShow(true)
        showHomeAd(true)
        mainViewModel.loadPremiumStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarColor(R.color.top_gradient)
        isBarShow(true)
        showHomeAd(true)
        mainViewModel.setHomeNavigation(HomeNavigation.IDENTIFY)
        mainViewModel.commonProblemNavigation = CommonProblemNavigation.LIST

        // common problems, falling back to English when the language file is missing

        activity?.let {
            // Example: if getLanguage returns "fr", the asset read is common_problem_fr.json; a
            // null result falls back to the English file.
            val fileName = "common_problem_${prefStoreImpl.getLanguage()}.json"
            val jsonData = it.readAssetText(fileName)

            if (jsonData != null) {
                val gson = Gson()
                val commonProblemsResponse =
                    gson.fromJson(jsonData, CommonProblemsResponse::class.java)
                // The adapter below receives this list. If activity is null, the block is skipped
                // and the adapter gets whatever list the view model already held.
                mainViewModel.commonProblems = commonProblemsResponse.commonProblems
            } else {
                val englishData = it.readAssetText("common_problem_en.json")
                val gson = Gson()
                val commonProblemsResponse =
                    gson.fromJson(englishData, CommonProblemsResponse::class.java)
                mainViewModel.commonProblems = commonProblemsResponse.commonProblems
            }
        }

        // Each observer gets this fragment and its own index, 0 here and 1 below; both stop
        // receiving updates when the view lifecycle ends.
        mainViewModel.chatCountLive.observe(
            viewLifecycleOwner,
            ObserverAdapter(4, DrariRiaObserver(this, 0))
        )
        mainViewModel.purchaseEvents.observe(
            viewLifecycleOwner,
            ObserverAdapter(4, DrariRiaObserver(this, 1))
        )
        binding!!.apply {
            // Each clickable view gets the same listener type with this fragment and a distinct
            // index from 0 to 4.
            historyIcon.setOnClickListener(DiagnoseMainClickListener(this@DrariRiaFragment, 0))
            loadingAnimation.setOnClickListener(DiagnoseMainClickListener(this@DrariRiaFragment, 1))
            proText.setOnClickListener(DiagnoseMainClickListener(this@DrariRiaFragment, 2))
            seeAllText.setOnClickListener(DiagnoseMainClickListener(this@DrariRiaFragment, 3))
            titleText.setOnClickListener(DiagnoseMainClickListener(this@DrariRiaFragment, 4))

            // A new adapter is created for each view, so the field always points at the adapter of
            // the current view.
            commonProblemAdapter =
                MultiTypeAdapter(2, DrariRiaObserver(this@DrariRiaFragment, 2))
            problemsList.adapter = commonProblemAdapter
            problemsList.overScrollMode = View.OVER_SCROLL_NEVER
            // Show the common problems loaded above
            commonProblemAdapter.submitList(mainViewModel.commonProblems)
        }

        mainViewModel.loadChatMonetization()
        mainViewModel.logEventByPremium("fo_bn_diagnose", "bn_diagnose")
    }

    /**
     * Shows the interstitial only when ads are enabled, allowed and the fragment is attached;
     * otherwise it counts the call. Example: with a remote value of 3 and interAdCounter at 0,
     * three qualifying calls raise the counter to 3 and the fourth shows the ad.
     */
    fun showDiagnoseInterAd() {
        val myActivity = activity ?: return
        if (!AdUtils.isAdDisabled(myActivity) && AdUtils.canShowAds(myActivity)) {
            if (isAdded) {
                if (PlantApplication.interAdCounter >= AdUtils.getRemoteInt("diagnose_inter_ad_count")) {
                    AdManager.showInterstitial(
                        this, AdConfigManager.DIAGNOSE_INTER_AD
                    )

                } else {
                    PlantApplication.interAdCounter++
                }
            }
        }
    }

    fun navigateToExpertChat() {
        val navController = findNavController()
        val currentDest = navController.currentDestination
        // Navigating only from nav_diagnose keeps a repeated click, arriving after the destination
        // has changed, from firing this action from the wrong destination.
        if (currentDest?.id == R.id.nav_diagnose) {
            val action =
                ActionOnlyNavDirections(R.id.action_nav_diagnose_to_expert_chat)

            navController.navigate(action)

        }
    }


    fun navigateToPurchase(purchaseFlag: Boolean) {

        val navController = findNavController()
        val currentDest = navController.currentDestination
        // The flag is set before any dialog is shown, so later calls from this fragment do nothing
        // while it stays true.
        if (currentDest?.id == R.id.nav_diagnose && !mainViewModel.chatCountsLoaded) {
            mainViewModel.chatCountsLoaded = true
            mainViewModel.purchaseScreenFlag = purchaseFlag

            // Alternate between the purchase and the subscription screen
            if (prefStoreImpl.getIsPremiumScreen()) {

                // The dialog is shown inside scope.launch with exceptions printed, while the
                // preference flip below runs at once without waiting for the show.
                scope.launch {
                    try {
                        InAppPurchaseActivity().show(childFragmentManager, "InAppPurchaseActivity")

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Flipping the stored preference makes the dialogs alternate: true shows the
                // purchase dialog and stores false, so the next call shows the subscription dialog
                // and stores true.
                prefStoreImpl.setIsPremiumScreen(false)
            } else {

                scope.launch {
                    try {
                        InAppSubscriptionActivity().show(
                            childFragmentManager,
                            "InAppSubscriptionActivity"
                        )

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                prefStoreImpl.setIsPremiumScreen(true)
            }
        }

    }


}
