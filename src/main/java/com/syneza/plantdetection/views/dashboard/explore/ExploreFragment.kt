/*
 * Shows a paged, searchable list of plants with loading and error states, and opens the premium
 * purchase and subscription dialogs. onViewCreated wires the click, scroll, search and long-click
 * helpers and starts two flow collections, on viewList and searchList, which run only while the
 * view is at least STARTED. Those helpers each receive this fragment and an int selector, and the
 * public methods here are the screen updates available to them. The view model's isLoading flag is
 * shared state: showError sets it, and retryAfterError, called on every resume, requests
 * viewModel.lastPage when it is set. The network callback lives from onCreateView to onDestroy,
 * longer than binding, which is nulled in onDestroyView.
 */
package com.syneza.plantdetection.views.dashboard.explore

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import adapters.MultiTypeAdapter
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.dashboard.explore.model.ExploreListResponse
import com.syneza.plantdetection.views.inAppPurchase.InAppPurchaseActivity
import com.syneza.plantdetection.views.inAppPurchase.InAppSubscriptionActivity
import app.databinding.ExploreFragmentBinding
import app.explore.flow.ExploreFlowCollector
import kotlin.math.ceil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.FragmentNetworkCallback
import observers.ObserverAdapter
import plant.identifier.plantparentai.app.R
import app.prefs.AppPrefs
import search.listeners.SearchEditorActionListener
import search.listeners.SearchTextWatcher
import app.ui.state.UiStateCollector
import app.ui.BaseHiltFragment
import app.ui.ExploreCallback
import app.ui.ExploreClickListener
import app.ui.ExploreScrollListener
import app.ui.FragmentLongClickListener
import app.util.hideKeyboardFrom
import app.util.showKeyboard

class ExploreFragment : BaseHiltFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! access below throws if
     * it runs outside that window.
     */
    var binding: ExploreFragmentBinding? = null
    lateinit var appPrefs: AppPrefs
    val viewModel: ExploreViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var exploreListAdapter: MultiTypeAdapter

    /**
     * Kept across view recreation, so the null check in onCreateView stops a recreated view from
     * registering a second callback.
     */
    private var networkCallback: FragmentNetworkCallback? = null
    private var connectivityManager: ConnectivityManager? = null
    companion object {
        const val START_PAGE = 0
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_explore, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (networkCallback == null) registerNetworkCallback()
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        isBarShow(true)
        showHomeAd(true)
        // Refreshes the premiumStatus LiveData that onViewCreated observes, so a purchase made
        // elsewhere shows up when the screen resumes.
        mainViewModel.loadPremiumStatus()

        retryAfterError()
    }

    /** After an error (and when the network returns) the page that failed is requested again. */
    fun retryAfterError() {
        // Here isLoading means a failed load is waiting to be retried, not that a request is in
        // flight. Clearing it after the new request stops the next resume from requesting again.
        if (viewModel.isLoading) {
            hideStatusViews()
            viewModel.getPlantList(viewModel.lastPage)
            viewModel.isLoading = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isBarShow(true)
        showHomeAd(true)

        binding!!.clearSearch.setOnClickListener(ExploreClickListener(this, 1))
        binding!!.clearSearchVoice.setOnClickListener(ExploreClickListener(this, 2))
        binding!!.closeExplore.setOnClickListener(ExploreClickListener(this, 0))

        exploreListAdapter = MultiTypeAdapter(3, ExploreCallback(this, 1))
        binding!!.exploreListView.adapter = exploreListAdapter
        val layoutManager = binding!!.exploreListView.layoutManager

        binding!!.exploreListView.addOnScrollListener(ExploreScrollListener(this,layoutManager))

        mainViewModel.premiumStatus.observe(viewLifecycleOwner, ObserverAdapter(5,ExploreCallback(this,0)))

        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on return, so UI updates never reach a stopped view.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewList.collect(UiStateCollector(this@ExploreFragment, 2))
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.searchList.collect(ExploreFlowCollector(2, this@ExploreFragment, this))
            }
        }
        binding!!.searchViewExplore.setOnLongClickListener(FragmentLongClickListener(0))
        binding!!.searchViewVoice.setOnClickListener(ExploreClickListener(this, 3))

        binding!!.searchViewExplore.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding!!.searchViewExplore.setOnEditorActionListener(SearchEditorActionListener(this, 2))
        binding!!.searchViewExplore.addTextChangedListener(SearchTextWatcher(this, 1))

        mainViewModel.logEventByPremium("fo_bn_explore", "bn_explore")
    }

    override fun onDestroy() {
        requireActivity().hideKeyboardFrom()
        // The !! holds once onCreateView has run, because registerNetworkCallback sets the field
        // before it tries to register.
        connectivityManager?.unregisterNetworkCallback(networkCallback!!)
        connectivityManager = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    // Shows the error state and empties the list; the current page is reloaded on the next resume.
    fun showError(isNoInternet: Boolean) {
        // With lastPage set to 1, the next showLoading hides the list and shows the full loader,
        // and the next showPlantList replaces the items instead of appending them.
        viewModel.lastPage = 1
        viewModel.isLoading = true
        if (isNoInternet) {
            binding!!.errorAnimation.setAnimation(R.raw.no_internert)
            binding!!.errorAnimation.playAnimation()
        } else {
            binding!!.errorAnimation.setAnimation(R.raw.error)
            binding!!.errorAnimation.playAnimation()
        }
        binding!!.isNoInternet = isNoInternet
        binding!!.statusAnimation.visibility = View.VISIBLE
        binding!!.loadingAnim.visibility = View.GONE
        // Submitting an empty list together with notifyDataSetChanged clears the rows that are
        // already on screen.
        exploreListAdapter.submitList(emptyList())
        exploreListAdapter.notifyDataSetChanged()
    }

    fun showPlantList(response: ExploreListResponse?) {
        val total = response?.meta?.total
        // currentPage stores the page count, not a page index. For example, a total of 45 gives 45
        // / 20 = 2.25, which rounds up to 3. A total of 0 gives 0.
        if (total != null) {
            // The server returns 20 items per page
            viewModel.currentPage = ceil(total.toDouble() / 20).toInt()
        }
        // Page 1 rebuilds plantItems from scratch, and later pages append to it. Both paths drop
        // null items and items with a null or empty commonName.
        if (viewModel.lastPage == 1) {
            viewModel.plantItems.clear()
            response?.data?.forEach { item ->
                if (item != null && !item.commonName.isNullOrEmpty()) {
                    viewModel.plantItems.add(item)
                }
            }
            // distinctBy keeps the first item for each id, so an item returned on two pages
            // appears once on screen while plantItems still holds both copies.
            exploreListAdapter.submitList(viewModel.plantItems.distinctBy { it.id })
        } else {
            response?.data?.forEach { item ->
                if (item != null && !item.commonName.isNullOrEmpty()) {
                    viewModel.plantItems.add(item)
                }
            }
            exploreListAdapter.submitList(viewModel.plantItems.distinctBy { it.id })
            // selectedId is used as an adapter position to restore the scroll position after an
            // appended page, and -1 means nothing is pending. It is reset so the scroll happens
            // only once.
            if (viewModel.selectedId != -1) {
                binding!!.exploreListView.scrollToPosition(viewModel.selectedId)
                viewModel.selectedId = -1
            }
        }
        binding!!.exploreListView.visibility = View.VISIBLE
    }

    fun showLoading() {
        // Only the first page swaps the list for the full-screen loader. Later pages keep the
        // current list visible while they load.
        if (viewModel.lastPage == 1) {
            binding!!.exploreListView.visibility = View.INVISIBLE
            binding!!.loadingAnim.visibility = View.VISIBLE
        }
        binding!!.statusAnimation.visibility = View.GONE
    }

    fun hideStatusViews() {
        binding!!.loadingAnim.visibility = View.GONE
        binding!!.statusText.visibility = View.GONE
        binding!!.statusAnimation.visibility = View.GONE
    }

    /**
     * Each retry builds a new callback and replaces the field. There is no limit on attempts, so
     * retries continue every 1000 ms until registration succeeds.
     */
    private fun registerNetworkCallback() {
        networkCallback = FragmentNetworkCallback(this,3)
        try {
            connectivityManager?.registerDefaultNetworkCallback(networkCallback!!)
        } catch (e: Exception) {
            // If registration throws, registration is retried on the main thread after 1000 ms
            // instead of the error propagating.
            Handler(Looper.getMainLooper()).postDelayed({ registerNetworkCallback() }, 1000)
        }
    }

    /**
     * Must be called from a coroutine. After the 300 ms wait, focus and the keyboard are applied
     * only if navigation is still on nav_explore, so the keyboard does not open over another
     * screen the user has moved to.
     */
    suspend fun focusSearchAfterDelay() {
        delay(300)
        val currentDest = findNavController().currentDestination
        if (currentDest?.id == R.id.nav_explore) {
            binding!!.searchViewExplore.requestFocus()
            requireActivity().showKeyboard()
        }
    }

    /**
     * Shown as a child dialog under a fixed tag. Any exception is printed and swallowed, so the
     * dialog simply does not appear.
     */
    fun showInAppPurchase() {
        try {
            InAppPurchaseActivity().show(childFragmentManager, "InAppPurchaseActivity")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles failures the same way as showInAppPurchase, printing the exception and showing
     * nothing instead of crashing.
     */
    fun showInAppSubscription() {
        try {
            InAppSubscriptionActivity().show(childFragmentManager, "InAppSubscriptionActivity")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
