/*
 * Shows a plant identification result: on first view it wraps the navigation argument into a scan
 * record and stores it once, then fills a swipeable pager with the suggestions and a dot row that
 * tracks the current page. Each page change writes the pager position to the view model's
 * suggestionIndex, which both the my-plant button state and the add-to-my-plants action read.
 * Choosing a list in the add sheet marks the current suggestion as a my plant, saves the scan and
 * refreshes the buttons. The binding!! calls assume the view exists, since binding is set in
 * onCreateView and cleared in onDestroyView.
 */
package com.syneza.plantdetection.views.dashboard.scanResult.plant

import adapters.MixedListAdapter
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
import com.syneza.plantdetection.util.ShareManager
import com.syneza.plantdetection.util.SharableItem
import com.syneza.plantdetection.views.dashboard.home.model.MyPlantTypeEnum
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem
import com.syneza.plantdetection.views.dialog.AddPlantBottomSheet
import com.syneza.plantdetection.views.dialog.FullImageDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HomeContentBindingBase
import app.util.clearShareImages
import app.util.showToast
import identification.BaseIdentificationFragment
import app.identification.IdentificationDetailFragmentArgs
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.hilt.base.ItemSelectListener
import plant.identifier.plantparentai.app.R
import app.plantdetail.SuggestionsAdapter
import app.prefs.AppPrefs
import repository.BlogRepository
import dialogs.LoadingDialog
import app.identification.IdentificationShareCallback
import app.identification.IdentificationNavCallback

@AndroidEntryPoint
class IdentificationDetailFragment : BaseIdentificationFragment(), ItemSelectListener {

    @Inject
    lateinit var prefStoreImpl: AppPrefs

    @Inject
    lateinit var helper: BlogRepository

    @Inject
    lateinit var loadingDialog: LoadingDialog

    /**
     * Scoped to this fragment, so it outlives a recreated view; isSaved and scanPlant carry over
     * when the user returns to this screen.
     */
    val viewModel by viewModels<IdentifyDetailViewModel>()
    /**
     * Activity-scoped state shared with other screens: hasMatch chooses the title and the extra
     * empty page, fullImage feeds the image dialog, and isDetailOpen is cleared here on destroy.
     */
    val mainViewModel by activityViewModels<MainViewModel>()

    private lateinit var plantDetailAdapter: SuggestionsAdapter
    lateinit var pagerItemAdapter: MixedListAdapter

    val navArgs by navArgs<IdentificationDetailFragmentArgs>()
    /**
     * Nullable because the view can be destroyed while the fragment lives on the back stack.
     */
    var binding: HomeContentBindingBase? = null
    /**
     * Set to this fragment in onResume and cleared in onDestroy.
     */
    var activeFragment: IdentificationDetailFragment? = null

    companion object {
        private const val FIRST_IMAGE_INDEX = 0
    }

    /**
     * Positions 0, 1 and 2 add the plant as outdoor, indoor or other; the marking and saving after
     * the when run for any position.
     */
    override fun onItemSelected(position: Int) {
        when(position) {
            0 -> {
                viewModel.addMyPlant(MyPlantTypeEnum.OUTDOOR)
                requireActivity().showToast(requireContext().getString(R.string.added_to_outdoor))
            }
            1 -> {
                viewModel.addMyPlant(MyPlantTypeEnum.INDOOR)
                requireActivity().showToast(requireContext().getString(R.string.added_to_indoor))
            }
            2 -> {
                viewModel.addMyPlant(MyPlantTypeEnum.OTHER)
                requireActivity().showToast(requireContext().getString(R.string.added_to_other))
            }
        }
        // Marks only the suggestion on the current page; on the extra empty page getOrNull finds
        // nothing and no entry changes.
        viewModel.scanPlant?.plantModel?.result?.classification?.suggestions?.getOrNull(
            viewModel.suggestionIndex
        )?.isMyPlant = true
        // Saves the changed scan so the my-plant flag is stored in the record.
        viewModel.scanPlant?.let {
            viewModel.updatePlant(it)
        }
        updateMyPlantButtons()
    }

    fun updateMyPlantButtons() {
        val isMyPlant = viewModel.scanPlant?.let {
            // getOrNull: suggestionIndex follows the pager position, which can land on
            // the extra empty page added when there is no match, one past the stored suggestions;
            // that page maps to no stored entry.
            it.plantModel?.result?.classification?.suggestions?.getOrNull(viewModel.suggestionIndex)?.isMyPlant
        } ?: false
        // Once a suggestion is a my plant the preview shows and upload is disabled; otherwise the
        // reverse.
        if (isMyPlant) {
            binding!!.setPreviewVisible(true)
            binding!!.setUploadEnabled(false)
        } else {
            binding!!.setPreviewVisible(false)
            binding!!.setUploadEnabled(true)
        }
    }

    /**
     * The dialog gets no arguments, so the image list and start position pass through
     * mainViewModel.fullImage; image is cleared so only the url list is set.
     */
    fun showFullImageDialog(images: List<String>, position: Int) {
        lifecycleScope.launch {
            try {
                mainViewModel.fullImage.position = position
                mainViewModel.fullImage.image = null
                mainViewModel.fullImage.url = images
                FullImageDialog().show(childFragmentManager, "FullImageDialog")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun sharePlant(imageUrl: String, message: String) {
        // The two lambdas passed to shareItem both return null.
        ShareManager(requireContext()).shareItem(SharableItem(data = message, pictureUrl = imageUrl), { null }, { _, _ -> null })
    }

    private fun showAddPlantDialog() {
        val addPlantBottomSheet = AddPlantBottomSheet()
        // This fragment implements ItemSelectListener and is handed to the sheet as cachedAdapter.
        addPlantBottomSheet.cachedAdapter = this
        lifecycleScope.launch {
            try {
                addPlantBottomSheet.show(childFragmentManager, "AddPlantBottomSheet")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_identification_details, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    /**
     * Clears the shared flag only when the fragment itself is destroyed, not when just its view
     * goes.
     */
    override fun onDestroy() {
        mainViewModel.isDetailOpen = false
        activeFragment = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Removes the share images when the view is torn down.
        requireActivity().clearShareImages()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (activeFragment == null) activeFragment = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isBarShow(false)
        showHomeAd(false)
        // Tied to viewLifecycleOwner, so the callback is removed with the view and not added twice
        // when the view is rebuilt.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        // The view can be rebuilt with the same view model, so this guard means the scan is
        // inserted only once.
        if (viewModel.isSaved.not()) {
            navArgs.identificationDetails?.let {
                viewModel.scanPlant = ScanPlantInsectModel(isPlant = true, plantModel = it)
                viewModel.scanPlant?.let { scan ->
                    viewModel.insertPlant(scan)
                }
            }
            viewModel.isSaved = true
        }
        if (mainViewModel.hasMatch) {
            // With a match the title is the top suggestion's name; hasMatch is set only for a
            // non-empty suggestion list (UploadResultCollector), so index 0 exists.
            val title = navArgs.identificationDetails?.result?.classification?.suggestions?.get(0)?.name
            binding!!.label = title
        } else {
            val title = getString(R.string.scan_results)
            binding!!.label = title
        }

        // Default state; updateMyPlantButtons at the end of setup sets the final state.
        binding!!.setUploadEnabled(true)
        binding!!.iconInfo.setOnClickListener { findNavController().navigateUp() }
        binding!!.cardThird.setOnClickListener {
            navArgs.identificationDetails?.input?.images?.let { showFullImageDialog(it, FIRST_IMAGE_INDEX) }
        }
        binding!!.iconCamera.setOnClickListener { showAddPlantDialog() }
        // Share card uses IdentificationShareCallback with index 0.
        binding!!.cardSecond.setOnClickListener(IdentificationShareCallback(this, 0))
        binding!!.cardFirst.setOnClickListener { showAddPlantDialog() }
        // Every change to plantLiveData re-reads the current suggestion's flag.
        viewModel.plantLiveData.observe(viewLifecycleOwner) {
            updateMyPlantButtons()
        }
        pagerItemAdapter = MixedListAdapter(4)
        binding!!.recyclerView.adapter = pagerItemAdapter
        // Moving to the third of three pages sets suggestionIndex to 2 and the dots to false,
        // false, true.
        binding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The order matters here: suggestionIndex must change before updateMyPlantButtons
                // reads it.
                viewModel.suggestionIndex = position
                viewModel.selectedItems.forEachIndexed { index, dot -> dot.isSelected = index == position }
                pagerItemAdapter.notifyDataSetChanged()
                updateMyPlantButtons()
            }
        })
        // The first input image becomes a string, or an empty string when there are no images.
        plantDetailAdapter = SuggestionsAdapter(
            navArgs.identificationDetails?.input?.images?.let { it[FIRST_IMAGE_INDEX].toString() } ?: "",
            { images, position -> @Suppress("UNCHECKED_CAST") showFullImageDialog(images as List<String>, position as Int) },
            // The empty page's button rescans (back to the upload screen).
            IdentificationNavCallback(this, 0),
            navArgs.identificationDetails?.input?.similarImages == true,
            true
        )
        binding!!.viewPager.adapter = plantDetailAdapter
        // Runs only for a non-empty list. Null entries are dropped, so with no match the list A,
        // null, B becomes A, B and an empty page, three pages in all.
        navArgs.identificationDetails?.result?.classification?.suggestions?.takeIf { it.isNotEmpty() }?.let {
            val suggestions = ArrayList<SuggestionsItem>().apply {
                this.clear()
                it.forEach { element ->
                    element?.let { it1 -> this.add(it1) }
                }
                // Extra empty page when the scan has no match
                if (!mainViewModel.hasMatch) this.add(SuggestionsItem())
            }

            // With a single page the dot row is hidden and swiping is locked.
            if (suggestions.size == 1) {
                binding!!.recyclerView.visibility = View.GONE
                binding!!.viewPager.isUserInputEnabled = false
            } else {
                binding!!.recyclerView.visibility = View.VISIBLE
                binding!!.viewPager.isUserInputEnabled = true
            }
            plantDetailAdapter.submitList(suggestions)
            // Builds one dot per page with the first one selected, matching the pager, which
            // starts at page 0.
            viewModel.selectedItems.clear()
            suggestions.forEach { _ ->
                viewModel.selectedItems.add(DotSwipeModel(false))
            }
            viewModel.selectedItems[0].isSelected = true
            @Suppress("UNCHECKED_CAST")
            pagerItemAdapter.submitList(viewModel.selectedItems as List<Any>)
        }

        // Runs even when there are no suggestions, so the buttons still match the stored flag.
        updateMyPlantButtons()

        // The rating prompt is requested only when both preference checks return true.
        if (prefStoreImpl.getIsRatingExit()) {
            if (prefStoreImpl.isShowRatingPopScan()) {
                mainViewModel.showScanRating = true
            }
        }
    }
}
