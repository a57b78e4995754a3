package com.syneza.plantdetection.views.dashboard.home.fragment

import adapters.InsectDetailAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.application.PlantApplication
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.syneza.plantdetection.views.dashboard.home.model.SearchRemoteEnum
import com.syneza.plantdetection.views.dashboard.upload.model.PlantIdentificationResponse
import com.syneza.plantdetection.views.inAppPurchase.InAppPurchaseActivity
import com.syneza.plantdetection.views.inAppPurchase.InAppSubscriptionActivity
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdHelper
import com.hm.admanagerx.AdManager
import app.databinding.FragmentSearchPlantBinding as SearchFragmentBinding
import app.ui.state.UiStateCollector
import app.base.UiCallback
import observers.ObserverAdapter
import app.fragments.HiltBaseFragment
import app.fragments.ActionSearchPlantToMyPlantDetail as SearchToScanDirections
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R
import app.prefs.AppPrefs
import app.util.hideKeyboardFrom

class SearchPlantFragment : HiltBaseFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

//region Properties

    //viewModel for the search fragment
    val searchViewModel: SearchPlantViewModel by viewModels()

    //main viewModel of the app, used to manage the shared data
    val mainViewModel: MainViewModel by activityViewModels()

    //in app preferences object, used to access the in app preferences data
    lateinit var prefStoreImpl: AppPrefs

    //binding instance of the for this fragment view
    var binding: SearchFragmentBinding? = null

    //adapter for the list of plants searched
    lateinit var plantSearchAdapter: InsectDetailAdapter

//endregion

//region Overriding Activity Lifecycle Callbacks

    /**
     * called when the fragment view is created.
     * resets the scanPending flag to false to indicate that scan is not currently in progress.
     * hides the bottom bar and the home ad, sets up the toolbar, the search input and the result list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel.isSearchResult = false
        isBarShow(false)
        showHomeAd(false)
        binding?.toolbar?.setTitleText(getString(R.string.search_result))
        binding?.toolbar?.closeView?.visibility = View.GONE
        binding?.toolbar?.iconView?.setOnClickListener {
            it.findNavController().navigateUp()
        }
        binding?.toolbar?.textView?.setOnClickListener {
            findNavController().navigateUp()
        }

        binding?.searchIcon?.setOnClickListener {
            requireActivity().hideKeyboardFrom()
        }
        plantSearchAdapter = InsectDetailAdapter { token, _ ->
            handleTokenReceived(token)
        }

        binding?.resultsList?.adapter = plantSearchAdapter
        // Connectivity changes: a search that failed offline runs again once the device is online.
        mainViewModel.uiEvent.observe(viewLifecycleOwner, ObserverAdapter(8, UiCallback(this, 8)))
        // The collection runs in the view's scope; the collector shows the loader, the error
        // or the result list of each search state.
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.searchResultsView.collect(UiStateCollector(this@SearchPlantFragment, 5))
        }

        // Consuming the long click prevents the text selection action mode from opening.
        binding?.searchInput?.setOnLongClickListener { true }
        binding?.searchInput?.setOnClickListener {
            it.requestFocus()
        }
        binding?.closeIcon?.setOnClickListener {
            hideResultViews()
            binding?.searchInput?.text?.clear()
            plantSearchAdapter.notifyDataSetChanged()
        }

        binding?.searchInput?.imeOptions = EditorInfo.IME_ACTION_SEARCH

        // Only the search action is consumed, and it just closes the keyboard; the query itself is
        // taken from the view model's flow.
        binding?.searchInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                requireActivity().hideKeyboardFrom()
                true
            } else {
                false
            }
        }

        binding?.searchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any edit hides the previous result, empty and animation views until new results
                // arrive; the search for the new text starts after a short pause.
                hideResultViews()
                searchViewModel.searchText = s?.toString().orEmpty()
                scope.launch { searchViewModel.searchAfterDelay() }
            }
        })
        mainViewModel.loadSearchPremium()
        activity?.let {
            // The native ad is requested only while ads are allowed, not blocked, and the fragment
            // is still attached.
            if (!AdHelper.isAdBlocked(it) && AdHelper.isAdAllowed(it) && isAdded) {
                AdManager.loadNativeAd(this, AdConfigManager.SEARCH_NATIVE_AD, null, { _, _ -> })
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_plant, container, false)
        binding?.setLifecycleOwner(viewLifecycleOwner)
        // Resize mode keeps the results list above the soft keyboard; onDestroyView switches it
        // back to adjust-nothing.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The binding has just been inflated, so it is not null at this point.
        return binding!!.getRoot()
    }

    /**
     * binding instance will be set to null when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference lets the binding, and the views it holds, be collected once the
        // fragment is destroyed.
        binding = null
    }


    /**
     * called when fragmentView will be destroyed.
     * sets the soft input mode to adjust nothing and hides the keyboard.
     */
    override fun onDestroyView() {
        // The input mode is reset and the keyboard hidden before the view is torn down, while
        // requireActivity still returns the host activity.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        requireActivity().hideKeyboardFrom()
        super.onDestroyView()
    }

    /**
     * called when this fragment comes to appear on the screen
     * reloads the premium status and repeats the last search if it failed before.
     * shows the interstitial ad
     */
    override fun onResume() {
        super.onResume()
        mainViewModel.loadPremiumStatus()
        if (searchViewModel.active) {
            // The search is repeated only for text longer than two characters or for empty text,
            // so a one- or two-character query is never resent; the active flag is cleared either
            // way so the repeat happens only once.
            if (searchViewModel.searchText.length > 2 || searchViewModel.searchText.isNullOrEmpty()) {
                hideResultViews()
                searchViewModel.search(searchViewModel.searchText)
            }
            searchViewModel.active = false
        }
        // show the interstitial ad once the search count reaches the remote limit
        activity?.let {
            if (!AdHelper.isAdBlocked(it) && AdHelper.isAdAllowed(it)) {
                // The interstitial is shown only when the stored search count has reached the
                // remote "search_inter_ad_count" value, the user is in the COUNT_MINUS state and
                // more than one search remains; with a remote value of 3, the third counted token
                // tap makes the next resume eligible.
                if (isAdded && PlantApplication.searchAdCount >= AdHelper.getRemoteInt(
                        "search_inter_ad_count"
                    ) && mainViewModel.searchRemoteState == SearchRemoteEnum.COUNT_MINUS
                    && mainViewModel.searchRemaining > 1
                ) {
                    AdManager.showInterstitialAdFor(
                        this,
                        AdConfigManager.SEARCH_INTER_AD
                    )

                }
            }
        }
    }

//endregion

//region Functions that acts as entry point for callbacks

    /**
     * Handles error state in the UI by displaying either a no-internet or network error message.
     *
     * @param noInternet       A boolean flag indicating if the error is a no-internet state.
     */
    fun showNetworkError(
        noInternet: Boolean,
    ) {
        // Any network state change marks the search as needing a repeat on the next resume; an
        // offline failure also waits for the connection to come back.
        searchViewModel.active = true
        if (noInternet) mainViewModel.retrySearch = true
        if (noInternet) {
            binding?.loadingAnimation?.setAnimation(R.raw.no_internert)
            binding?.loadingAnimation?.playAnimation()
        } else {
            binding?.loadingAnimation?.setAnimation(R.raw.error)
            binding?.loadingAnimation?.playAnimation()
        }
        // The search is enabled for the no-internet case and disabled for the generic error case.
        binding?.searchEnabled = noInternet
        binding?.resultGroup?.visibility = View.VISIBLE
        binding?.emptyAnimation?.visibility = View.GONE
        // The list is emptied so stale results are not shown under the error animation.
        updateSearchResults(emptyList())
        plantSearchAdapter.notifyDataSetChanged()
    }

    /**
     * Handles the event when the search token is received.
     *
     */
    fun handleTokenReceived(
        token: String,
    ) {
        requireActivity().hideKeyboardFrom()
        searchViewModel.lastQuery = token
        when (mainViewModel.searchRemoteState) {
            SearchRemoteEnum.PREMIUM -> {
                navigateToPlantDetail()
            }

            SearchRemoteEnum.COUNT_MINUS -> {
                // The count is raised before the ad call, so the onResume check sees this search
                // even when no ad is actually shown.
                PlantApplication.searchAdCount++
                activity?.let {
                    AdManager.showInterstitialAd(
                        it as MainActivity,
                        AdConfigManager.SEARCH_INTER_AD, { _, showAd ->
                            if (showAd) {
                                // Marking the view model active makes onResume repeat the last
                                // search once the ad closes.
                                searchViewModel.active = true
                                hideResultViews()
                            }
                            // Once the ad is over (or none could show) the plant opens; its
                            // detail load is what uses up the search credit.
                            navigateToPlantDetail()
                        }, { _, showAd ->
                            if (showAd) {
                                searchViewModel.active = true
                                hideResultViews()
                            }
                        }
                    )
                }
            }

            else -> {
                val currentDestinationId = findNavController().currentDestination?.id
                // The check on chatCountsLoaded limits the monetization screen to one showing
                // while that flag stays false, and the destination check keeps it from opening
                // once navigation has left this screen.
                if ((currentDestinationId == R.id.search_plant && !mainViewModel.chatCountsLoaded)) {
                    mainViewModel.chatCountsLoaded = true
                    mainViewModel.monetizationChecked = true

                    // the purchase and the subscription screens are shown in turn
                    if (prefStoreImpl.getIsPremiumScreen()) {
                        scope.launch {
                            try {
                                InAppPurchaseActivity().show(
                                    childFragmentManager,
                                    "InAppPurchaseActivity"
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        prefStoreImpl.setIsPremiumScreen(false)
                        // Returning here skips the subscription branch below, so only one of the
                        // two screens is shown per call.
                        return
                    }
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

//endregion

//region Functions that handles Search

    /** Runs the search again for the text the field holds. */
    fun searchPlant() {
        hideResultViews()
        searchViewModel.search(searchViewModel.searchText)
    }

    /** Opens the purchase or the subscription screen, in turn (the preference flips each time). */
    fun navigateToPurchase() {
        if (prefStoreImpl.getIsPremiumScreen()) {
            InAppPurchaseActivity().show(childFragmentManager, "InAppPurchaseActivity")
            prefStoreImpl.setIsPremiumScreen(false)
        } else {
            InAppSubscriptionActivity().show(childFragmentManager, "InAppSubscriptionActivity")
            prefStoreImpl.setIsPremiumScreen(true)
        }
    }

    /**
     * hides both result and emptyResult view.
     * visibly hides the loader view.
     */
    fun hideResultViews() {
        binding?.emptyAnimation?.visibility = View.GONE
        binding?.emptyGroup?.visibility = View.GONE
        binding?.resultGroup?.visibility = View.GONE
    }

//endregion

//region Helper Functions

    /**
     * Moves the UI to the scan screen with the searched plant
     * when the current destination is the search screen.
     */
    private fun navigateToPlantDetail() {
        val currentDestinationId = findNavController().currentDestination?.id
        // Navigation happens only from the search screen, which guards against a second tap after
        // the destination has already changed.
        if (currentDestinationId == R.id.search_plant) {
            // This flag is set before navigating; onViewCreated resets it to false when this
            // screen is shown again.
            mainViewModel.isSearchResult = true
            findNavController().navigate(
                SearchToScanDirections(
                    ScanPlantInsectModel(
                        plantModel = PlantIdentificationResponse(accessToken = searchViewModel.lastQuery),
                    )
                )
            )
        }
    }


    /**
     * Updates the search adapter with new search results.
     *
     * @param results List of items to be displayed.
     */
    fun updateSearchResults(results: List<Any?>) {
        plantSearchAdapter.submitList(results.filterNotNull())
        // The adapter's own items list is kept in step with the list submitted above, replacing
        // its whole contents rather than adding to them.
        plantSearchAdapter.items.clear()
        plantSearchAdapter.items.addAll(results.filterNotNull())
    }

//endregion
}
