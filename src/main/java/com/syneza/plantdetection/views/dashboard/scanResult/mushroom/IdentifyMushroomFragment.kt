/*
 * Shows a mushroom scan result as ViewPager2 pages, one per suggestion from the navigation
 * argument, with a RecyclerView of DotSwipeModel dots kept in step with the current page. On first
 * display of a new scan it stores the scan as a recent entry through insertMushroom. The
 * activity-scoped isMyMushroomDetail flag marks a saved entry, which changes the page list and
 * where back navigation returns. ScanViewModel.items must hold one dot per page, because page
 * changes index into it by position.
 */
package com.syneza.plantdetection.views.dashboard.scanResult.mushroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapters.MixedListAdapter
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ViewPagerBaseBinding
import dagger.hilt.android.AndroidEntryPoint
import app.prefs.AppPrefs
import app.ui2.BaseHiltFragment
import app.ui2.IdentifyMushroomFragmentArgs
import app.ui2.ScanViewModel
import app.insect.InsectDetailAdapter
import app.di.ClickActionRunnable
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.syneza.plantdetection.views.dashboard.scanResult.plant.DotSwipeModel
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsMushroom
import com.syneza.plantdetection.views.dialog.FullImageMushroomDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R

@AndroidEntryPoint
class IdentifyMushroomFragment : BaseHiltFragment() {

    val viewModel: ScanViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! use relies on
     * running inside that window.
     */
    private var binding: ViewPagerBaseBinding? = null
    val mainViewModel: MainViewModel by activityViewModels()
    private val navArgs: IdentifyMushroomFragmentArgs by navArgs()

    @Inject
    lateinit var prefStoreImpl: AppPrefs

    private lateinit var mushroomDetailAdapter: InsectDetailAdapter

    /**
     * Lives on the fragment instance, so it survives view recreation from the back stack and stops
     * a second insert of the same scan.
     */
    private var isScanInserted = false

    lateinit var pagerItemAdapter: MixedListAdapter

    companion object {
        private const val DEFAULT_INDEX: Int = 0


        /**
         * Sets the activity-scoped fullImage fields before calling show(), so they are in place by
         * the time the dialog appears. Any exception is printed rather than thrown.
         */
        fun showFullImageDialog(
            view: IdentifyMushroomFragment,
            url: List<String>?,
            position: Int
        ) {
            view.lifecycleScope.launch {
                try {
                    view.mainViewModel.fullImage.position = position
                    view.mainViewModel.fullImage.image = null
                    view.mainViewModel.fullImage.url = url
                    view.mainViewModel.fullImage.placeholder = 2
                    FullImageMushroomDialog().show(
                        (view).childFragmentManager,
                        "FullImageMushroomDialog"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * For a saved entry, clears the flag and pops back to nav_plants, keeping it. Otherwise pops
     * up to and including home_upload.
     */
    fun navigateBack() {
        if (mainViewModel.isMyMushroomDetail) {
            mainViewModel.isMyMushroomDetail = false
            findNavController().popBackStack(R.id.nav_plants, false)
        } else {
            findNavController().popBackStack(R.id.home_upload, true)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_identify_mushroom, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the mode flag so onViewStateRestored can put it back after recreation.
        outState.putBoolean("isMyMushroomDetail", mainViewModel.isMyMushroomDetail)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isBarShow(false)
        showHomeAd(false)

        // Inserts only for a new scan shown for the first time: not a saved entry, an argument is
        // present, the state is not restored, and this instance has not inserted yet.
        if ((!mainViewModel.isMyMushroomDetail) && (navArgs.scanPlantInsectModel != null) && savedInstanceState == null && !isScanInserted) {
            val model = ScanPlantInsectModel(
                isMushroom = true,
                mushroomModel = navArgs.scanPlantInsectModel!!.mushroomModel
            )

            // Launched in viewModelScope, so destroying this view does not cancel the insert.
            viewModel.viewModelScope.launch {
                insertMushroom(viewModel, model)
            }
            isScanInserted = true
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view, and system back
        // follows the same route as the toolbar icon.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }

        binding!!.toolbar.setTitleText(getString(R.string.scan_results))
        binding!!.toolbar.closeView.visibility = View.GONE
        binding!!.toolbar.iconView.setOnClickListener { navigateBack() }

        pagerItemAdapter = MixedListAdapter(4)
        binding!!.recyclerView.adapter = pagerItemAdapter

        binding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Clears every dot, then selects this page's dot. The cast and the index hold
                // because items is built with one DotSwipeModel per page.
                viewModel.items.forEach { (it as DotSwipeModel).isSelected = false }
                (viewModel.items[position] as DotSwipeModel).isSelected = true
                pagerItemAdapter.submitList(viewModel.items)
            }
        })

        mushroomDetailAdapter = InsectDetailAdapter(
            navArgs.scanPlantInsectModel?.mushroomModel?.input?.images?.get(DEFAULT_INDEX),
            { url, _ ->
                showFullImageDialog(
                    this, (url as? List<*>)?.map { it.toString() } ?: listOf(url.toString()),
                    DEFAULT_INDEX
                )
            },
            {
                try {
                    // Moves both the dot list and the pager to the given index. A non-Int value
                    // throws ClassCastException, which is caught and printed.
                    binding!!.recyclerView.scrollToPosition(it as Int)
                    binding!!.viewPager.setCurrentItem(it, true)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            scanType = 1,
            // The empty page's retake button rescans (back to the upload screen).
            action = ClickActionRunnable(this, 6)
        )

        binding!!.viewPager.adapter = mushroomDetailAdapter

        val suggestions =
            navArgs.scanPlantInsectModel?.mushroomModel?.result?.classification?.suggestions
        // With no suggestions the pager gets no list and the dots stay unchanged.
        if (suggestions != null && suggestions.isNotEmpty()) {
            if (mainViewModel.isMyMushroomDetail) {
                // A single page needs no dots and no swiping.
                if (suggestions.size == 1) {
                    binding!!.recyclerView.visibility = View.GONE
                    binding!!.viewPager.isUserInputEnabled = false
                } else {
                    binding!!.recyclerView.visibility = View.VISIBLE
                    binding!!.viewPager.isUserInputEnabled = true
                }
                // Saved entries show the suggestions as they are, nulls included, with no extra
                // page.
                mushroomDetailAdapter.submitList(suggestions)
                viewModel.items.clear()
                suggestions.forEach {
                    viewModel.items.add(DotSwipeModel(false))
                }
            } else {
                // New scans drop null suggestions and then add the empty page. For example, three
                // suggestions with one null give two result pages plus one empty page, so three
                // dots.
                val list = arrayListOf<Any>()
                list.clear()
                suggestions.forEach {
                    if (it != null) {
                        list.add(it)
                    }
                }

                // One extra empty page after the suggestions
                list.add(SuggestionsMushroom())
                mushroomDetailAdapter.submitList(list)

                viewModel.items.clear()
                list.forEach { _ ->
                    viewModel.items.add(DotSwipeModel(false))
                }
            }
            (viewModel.items[0] as DotSwipeModel).isSelected = true
            pagerItemAdapter.submitList(viewModel.items)
        }

        // Both prefs checks must pass before the scan rating flag is raised.
        if (prefStoreImpl.getIsRatingExit()) {
            if (prefStoreImpl.isShowRatingPopScan()) {
                mainViewModel.showScanRating = true
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            mainViewModel.isMyMushroomDetail = savedInstanceState.getBoolean("isMyMushroomDetail")
        }
    }
}
