/*
 * Shows an insect scan result as swipeable pages, one per classification suggestion, with a row of
 * dots kept in step with the pager. On a fresh scan (the shared activity view model's
 * isMyInsectDetail flag is false) the scan from the navigation arguments is saved once through the
 * insect view model, and an extra empty page follows the suggestions. In saved-detail mode only
 * the suggestions are paged, and the dots and swiping are turned off when there is just one. The
 * dot states live in insectViewModel.dotSwipeModels; the page-change callback flips them and
 * resubmits them to the dot adapter. The same shared flag chooses where navigateBack returns to,
 * and it is written to and restored from the saved instance state.
 */
package com.syneza.plantdetection.views.dashboard.scanResult.insect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.syneza.plantdetection.views.dashboard.scanResult.plant.DotSwipeModel
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItemInsect
import com.syneza.plantdetection.views.dialog.FullImageInsectDialog
import app.databinding.ViewPagerRecyclerBinding
import app.insect.InsectDetailAdapter
import app.navigation.args.BaseFragment
import app.di.ClickActionRunnable
import app.navigation.args.IdentifyInsectFragmentArgs
import app.navigation.args.IdentifyInsectViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import adapters.MixedListAdapter
import plant.identifier.plantparentai.app.R
import app.prefs.AppPrefs

class IdentifyInsectFragment : BaseFragment() {

    @Inject
    lateinit var prefStoreImpl: AppPrefs

    private lateinit var insectDetailAdapter: InsectDetailAdapter

    private var binding: ViewPagerRecyclerBinding? = null

    /**
     * Keeps the scan from being inserted twice while this fragment instance lives, for example
     * when the view is rebuilt with no saved state bundle.
     */
    private var isScanInserted = false

    val insectViewModel: IdentifyInsectViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()

    private val navArgs: IdentifyInsectFragmentArgs by navArgs()

    lateinit var pagerItemAdapter: MixedListAdapter

    /**
     * In saved-detail mode it clears the flag and pops back to nav_plants, keeping that
     * destination. Otherwise it pops home_upload inclusively, so the upload screen is removed as
     * well.
     */
    fun navigateBack() {
        if (mainViewModel.isMyInsectDetail) {
            mainViewModel.isMyInsectDetail = false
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
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_identify_insect,
            container,
            false
        )
        // Tying bindings to the view lifecycle stops them updating views once onDestroyView has
        // run.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not hold views after they are
        // destroyed.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isMyInsectDetail", mainViewModel.isMyInsectDetail)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // getBoolean yields false when the key is absent, which navigateBack treats as the
            // fresh-scan path.
            mainViewModel.isMyInsectDetail = it.getBoolean("isMyInsectDetail")
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isBarShow(false)
        showHomeAd(false)

        // A non-null savedInstanceState means the fragment is being recreated, so the scan was
        // already stored and is skipped here.
        if (!mainViewModel.isMyInsectDetail && savedInstanceState == null && !isScanInserted) {
            navArgs.scanPlantInsectModel?.let {
                val plantInsectModel = ScanPlantInsectModel(
                    isInsect = true,
                    insectModel = it.insectModel
                )
                insectViewModel.insertInsect(plantInsectModel)
                isScanInserted = true
            }
        }

        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // callbacks do not pile up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }

        binding!!.apply {
            tabsBinding.apply {
                setTitleText(getString(R.string.scan_results))
                closeView.visibility = View.GONE
                iconView.setOnClickListener { navigateBack() }
            }

            pagerItemAdapter = MixedListAdapter(4)
            recyclerView.adapter = pagerItemAdapter

            viewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        binding!!.apply {
                            // Moves the single selected mark from the old page to the new one. For
                            // example, swiping from page 0 to page 2 clears dot 0, sets dot 2, and
                            // resubmits the list.
                            val previousPosition =
                                insectViewModel.dotSwipeModels.indexOfFirst { it.isSelected }
                            insectViewModel.dotSwipeModels[previousPosition].isSelected = false
                            insectViewModel.dotSwipeModels[position].isSelected = true
                            @Suppress("UNCHECKED_CAST") pagerItemAdapter.submitList(insectViewModel.dotSwipeModels as List<Any>)
                        }
                    }
                }
            )
            // The first input image of the scan is passed as a string, or null if there is none.
            // The click handler turns either a single value or a list into a list of strings for
            // the full-image dialog.
            insectDetailAdapter = InsectDetailAdapter(
                navArgs.scanPlantInsectModel?.insectModel?.input?.images?.get(
                    0
                )?.toString(),
                { images, position ->
                    // A single image URL or the list of similar images.
                    showFullImageDialog(
                        this@IdentifyInsectFragment,
                        (images as? List<*>)?.map { it.toString() } ?: listOf(images.toString()),
                        position as Int
                    )
                },
                { _ ->
                },
                // The empty page's retake button rescans (back to the upload screen).
                action = ClickActionRunnable(this@IdentifyInsectFragment, 5)
            )
            viewPager.adapter = insectDetailAdapter

            navArgs.scanPlantInsectModel?.insectModel?.let {

                val dataClassificationInsect = it.result?.classification
                // When there are no suggestions, the pager gets no list and no dots are created.
                if (!dataClassificationInsect?.suggestions.isNullOrEmpty()) {
                    if (mainViewModel.isMyInsectDetail) {
                        // With one suggestion there is nothing to swipe to, so the dot row is
                        // hidden and the pager's swiping is turned off.
                        if (dataClassificationInsect?.suggestions?.size == 1) {
                            recyclerView.visibility = View.GONE
                            viewPager.isUserInputEnabled = false
                        } else {
                            recyclerView.visibility = View.VISIBLE
                            viewPager.isUserInputEnabled = true

                        }
                        // This branch submits the suggestions as they are, while the fresh-scan
                        // branch drops null entries.
                        insectDetailAdapter.submitList(dataClassificationInsect?.suggestions)
                        insectViewModel.dotSwipeModels.clear()
                        dataClassificationInsect?.suggestions?.forEach { _ ->
                            insectViewModel.dotSwipeModels.add(DotSwipeModel(false))
                        }

                    } else {
                        // For example, three suggestions with one null give two suggestion pages
                        // plus the empty page, so three pages and three dots.
                        val itemList = mutableListOf<Any>()
                        itemList.clear()
                        dataClassificationInsect?.suggestions?.forEach {
                            if (it != null) {
                                itemList.add(it)
                            }
                        }

                        // An empty item is appended as the last page after the suggestions
                        itemList.add(SuggestionsItemInsect())
                        insectDetailAdapter.submitList(itemList)
                        insectViewModel.dotSwipeModels.clear()

                        itemList.forEach { _ ->
                            insectViewModel.dotSwipeModels.add(DotSwipeModel(false))
                        }
                    }
                    // The pager opens on page 0. The dot list is never empty here: this branch has
                    // at least one suggestion, and the fresh path always appends the empty page.
                    insectViewModel.dotSwipeModels[0].isSelected = true
                    @Suppress("UNCHECKED_CAST") pagerItemAdapter.submitList(insectViewModel.dotSwipeModels as List<Any>)
                }
            }
        }

        if (prefStoreImpl.getIsRatingExit()) {
            // The scan rating is requested only when getIsRatingExit is true and "is_scan_rating"
            // is unset or true.
            if (prefStoreImpl.prefs.getBoolean("is_scan_rating", true)) {
                mainViewModel.showScanRating = true
            }
        }
    }

    companion object {

        /**
         * Writes the image parameters into the shared mainViewModel.fullImage before showing the
         * dialog. image is cleared so that only the url list is set. Any exception is printed
         * rather than thrown.
         */
        @JvmStatic
        fun showFullImageDialog(
            fragment: IdentifyInsectFragment,
            images: List<String>?,
            position: Int
        ) = with(fragment) {
            lifecycleScope.launch {
                try {
                    mainViewModel.fullImage.apply {
                        this.position = position
                        this.image = null
                        this.url = images
                        this.placeholder = 1
                    }
                    val dialog = FullImageInsectDialog()
                    dialog.show(childFragmentManager, FullImageInsectDialog::class.java.simpleName)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
