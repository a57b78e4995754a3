/*
 * Shows the searchable list of common plant problems held in the activity-scoped MainViewModel and
 * opens a detail sheet when an item is tapped. Taps go through CommonProblemAction with type 0,
 * which needs an index into the full list, so positions in a filtered list are mapped back with
 * indexOf. A search keeps items whose title contains the query, ignoring case, and swaps the list
 * for an empty view when nothing matches. The system back press and the toolbar back icon both go
 * through the counted interstitial ad, and navigation up happens only from the ad's hide callback.
 * View-model flags (commonProblemNavigation, shouldClearSearch) carry state between this screen
 * and the others.
 */
package com.syneza.plantdetection.views.dashboard.commonProblems

import adapters.MultiTypeAdapter
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.dashboard.home.model.CommonProblemNavigation
import com.syneza.plantdetection.views.dashboard.home.model.HomeNavigation
import com.syneza.plantdetection.views.dialog.CommonProblemBottomSheet
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdManager
import app.databinding.CommonProblemsBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R
import search.listeners.HiltInjectedFragment
import app.toast.CustomToast
import app.util.hideKeyboardFrom
import app.util.showKeyboard

class CommonProblemsFragment : HiltInjectedFragment() {
    companion object {
        const val ZERO = 0
    }

    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment does not hold the old view
     * tree while it sits on the back stack.
     */
    private var binding: CommonProblemsBinding? = null
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showInterstitialAd()
        }
    }

    val mainViewModel by activityViewModels<MainViewModel>()
    private lateinit var commonProblemListAdapter: MultiTypeAdapter
    private var searchQuery = ""


    /**
     * The layout is hidden while the ad is up and shown again afterwards; navigateUp is called
     * only in onHideCallback, so leaving waits for the ad to close. Without an attached activity
     * the call does nothing.
     */
    private fun showInterstitialAd() {
        activity?.let { activity ->
            AdManager.showInterstitialWithCounter(
                activity = activity as MainActivity,
                adId = AdConfigManager.DIAGNOSE_INTER_AD,
                preShowCallback = { binding?.root?.isGone = true },
                onHideCallback = {
                    binding?.root?.isGone = false
                    findNavController().navigateUp()
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_common_problems,
            container,
            false
        )
        // Binding to the view lifecycle, not the fragment's, stops bound data updates once the
        // view is destroyed.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        // The keyboard is hidden so it does not stay open on the next screen, and the adapter,
        // kept in a field that outlives the view, is detached so it drops the old RecyclerView.
        requireActivity().hideKeyboardFrom()
        binding!!.recyclerView.adapter = null
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Clear search when resuming if flag is set
        if (mainViewModel.shouldClearSearch) {
            binding!!.searchEditText.text.clear()
            searchQuery = ""
            // Resetting the flag makes the clear happen once; the home button sets it before
            // leaving this screen.
            mainViewModel.shouldClearSearch = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // back presses on other screens do not reach it.
        activity?.let { activity ->
            activity.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                onBackPressedCallback
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isBarShow(false)
        showHomeAd(false)

        // Arriving from diagnose with PROBLEM opens the sheet for the index already stored;
        // switching to LIST afterwards means a later return to this screen shows only the list.
        if (mainViewModel.commonProblemNavigation == CommonProblemNavigation.PROBLEM) {
            lifecycleScope.launch {
                try {
                    CommonProblemBottomSheet().show(childFragmentManager, "CommonProblemBottomSheet")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mainViewModel.commonProblemNavigation = CommonProblemNavigation.LIST
        }

        val title = getString(R.string.common_problems)
        binding!!.toolbar.setTitle(title)
        binding!!.toolbar.thirdIcon.visibility = View.GONE

        binding!!.toolbar.firstIcon.setOnClickListener { showInterstitialAd() }
        binding!!.homeButton.setOnClickListener {
            findNavController().currentDestination?.let { destination ->
                if (destination.id == R.id.common_problems) {
                    requireActivity().hideKeyboardFrom()
                    // shouldClearSearch makes onResume wipe the search box when this screen is
                    // shown again, and fromDiagnose plus the DIAGNOSE home navigation are set
                    // before the move so the home screen can read them.
                    mainViewModel.shouldClearSearch = true
                    mainViewModel.fromDiagnose = true
                    mainViewModel.setHomeNavigation(HomeNavigation.DIAGNOSE)
                    val bundle = Bundle()
                    findNavController().navigate(
                        R.id.action_common_problems_to_home_upload,
                        bundle,
                        null
                    )
                }
            }
        }
        binding!!.clearButton.setOnClickListener {
            binding!!.searchEditText.text.clear()
            // Clearing restores the full list and hides the empty view directly, without going
            // through filterProblems or logging a search.
            commonProblemListAdapter.submitList(mainViewModel.commonProblems)
            binding!!.emptyView.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE
        }
        binding!!.helpButton.setOnClickListener {
            lifecycleScope.launch {
                // After the 300 ms wait the destination is checked again, since the user may have
                // navigated away during the delay.
                delay(300)
                findNavController().currentDestination?.let { destination ->
                    if (destination.id == R.id.common_problems) {
                        binding!!.searchEditText.requestFocus()
                        requireActivity().showKeyboard()
                    }
                }
            }
        }

        // indexOf returns the first equal item, so equal duplicates map to the first one; for
        // example, if a search leaves full-list items 3 and 7, tapping filtered row 1 passes 7.
        commonProblemListAdapter = MultiTypeAdapter(0) { index ->
            // A filtered list's position is turned into the problem's position in the full list.
            CommonProblemAction(this, mainViewModel.commonProblems!!.indexOf(commonProblemListAdapter.currentList[index as Int]), 0).invoke()
        }

        binding!!.recyclerView.adapter = commonProblemListAdapter
        // Every new view starts from the unfiltered list, whatever was last searched.
        val filterList = mainViewModel.commonProblems
        commonProblemListAdapter.submitList(filterList)
        binding!!.recyclerView.visibility = View.VISIBLE

        binding!!.searchIcon.setOnClickListener {
            // The text is trimmed, so input of only spaces counts as empty and shows the toast
            // instead of filtering.
            val searchText = binding!!.searchEditText.text.trim().toString()

            if (searchText.isEmpty()) {
                CustomToast(requireActivity(), getString(R.string.search_empty), 1).showToast()
            } else {
                filterProblems(searchText)
                requireActivity().hideKeyboardFrom()
            }
        }


        binding!!.searchEditText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Any editor action, not only search, runs the filter, and returning true marks it handled
        // so the keyboard's default action does not run; unlike the icon path, the keyboard is
        // left open here.
        binding!!.searchEditText.setOnEditorActionListener { _, _, _ ->
            val searchText = binding?.searchEditText?.text.toString().trim()
            if (searchText.isEmpty()) {
                CustomToast(
                    requireActivity(),
                    getString(R.string.search_empty),
                    1
                ).showToast()
            } else {
                filterProblems(searchText)
            }
            true
        }

        // Typing only recolors the icon and text; the list itself changes only on an explicit
        // search or clear.
        binding!!.searchEditText.doAfterTextChanged {
            val count = it.toString().trim()
            if (count.isNotEmpty()) {
                binding?.searchIcon?.imageTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.primary_app_color
                        )
                    )
                binding?.searchEditText?.setTextColor(
                    ContextCompat.getColor(
                        binding?.root!!.context,
                        R.color.primary_app_color
                    )
                )
            } else {
                binding?.searchIcon?.imageTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.unselected_nav_item
                        )
                    )
                binding?.searchEditText?.setTextColor(
                    ContextCompat.getColor(
                        binding?.root!!.context,
                        R.color.unselected_nav_item
                    )
                )
            }
        }


    }

    /**
     * Each search filters the full list, not the previous result, so both narrower and wider
     * queries work; for example "leaf" matches the title "Yellow Leaves" because both sides are
     * lowercased before contains.
     */
    private fun filterProblems(searchText: String) {
        mainViewModel.logFirebaseEvent("common_probs_search")

        val trimmedText = searchText.trim()
        if (trimmedText.isNotEmpty()) {
            binding!!.searchIcon.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.primary_app_color
                    )
                )

            binding!!.searchEditText.setTextColor(
                ContextCompat.getColor(
                    binding!!.root.context,
                    R.color.primary_app_color
                )
            )
        } else {
            binding!!.searchIcon.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unselected_nav_item
                    )
                )

            binding!!.searchEditText.setTextColor(
                ContextCompat.getColor(
                    binding!!.root.context,
                    R.color.unselected_nav_item
                )
            )
        }


        // Filter the list
        val filteredList = mainViewModel.commonProblems?.filter { item ->
            item?.title?.lowercase()!!.contains(searchText.lowercase())
        }

        // Show empty view if the filtered list is empty
        if (filteredList?.isEmpty() == true) {
            binding!!.emptyView.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.GONE
        } else {
            // A null source list also lands here, because the null-safe isEmpty() == true check is
            // false when the list is null.
            binding!!.emptyView.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE
        }

        // Update the adapter with the filtered list
        commonProblemListAdapter.submitList(filteredList)
    }
}
