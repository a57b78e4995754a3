/*
 * Shows one plant's details, fetched by the slug in the navigation args, in a view-bound screen
 * whose six lists and state collector are wired in onViewCreated. The binding exists only from
 * onCreateView to onDestroyView, and every use of it relies on that window. A failed load goes
 * through showErrorState, which sets viewModel.loading so that the next onResume requests the
 * detail again and clears the flag. System back and the card's icon both go to showExploreAd,
 * which leaves the screen after the interstitial reports back.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.dialog.FullImageDialog
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdManager
import app.databinding.PlantDetailsBinding
import app.explore2.ExploreDetailFragmentArgs
import app.explore2.ExploreDetailFragmentBase
import app.explore2.ExploreDetailViewModel
import app.explore2.ExploreListCallback
import app.ui.callbacks.DeferredAction
import app.ui.callbacks.FragmentTask
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.Data
import app.ui.state.UiStateCollector
import adapters.MultiTypeListAdapter
import dialogs.LoadingDialog
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R

class ExploreDetailFragment : ExploreDetailFragmentBase() {

    /**
     * Non-null only between onCreateView and onDestroyView; every access uses !!, so addChip or
     * showErrorState called outside that window throws.
     */
    var binding: PlantDetailsBinding? = null
    lateinit var leafAdapter: MultiTypeListAdapter
    lateinit var flowerAdapter: MultiTypeListAdapter
    lateinit var fruitAdapter: MultiTypeListAdapter
    lateinit var barkAdapter: MultiTypeListAdapter
    lateinit var habitAdapter: MultiTypeListAdapter
    lateinit var otherAdapter: MultiTypeListAdapter
    var dataSource: LoadingDialog? = null

    val viewModel: ExploreDetailViewModel by viewModels()
    private val activityViewModel: MainViewModel by activityViewModels()
    val args: ExploreDetailFragmentArgs by navArgs()

    /**
     * Activity-scoped, so this is the same instance other fragments of the host activity see,
     * which is how fullImage reaches FullImageDialog.
     */
    val mainViewModel: MainViewModel get() = activityViewModel

    /**
     * Appends one non-clickable chip to tagGroup per call; repeated text is not filtered, so
     * calling it twice with the same tag shows two chips.
     */
    fun addChip(data: String) {
        val chip = Chip(binding!!.root.context, null)
        chip.text = data
        chip.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(100f)
            .build()
        chip.setTextAppearanceResource(R.style.chip_text)
        chip.isCloseIconVisible = false
        chip.chipBackgroundColor =
            ColorStateList.valueOf(ContextCompat.getColor(chip.context, R.color.read_more_bg))
        chip.isClickable = false
        chip.setPadding(
            chip.resources.getDimensionPixelSize(R.dimen.chip_horizontal_16dp),
            chip.resources.getDimensionPixelSize(R.dimen.chip_vertical_4dp),
            chip.resources.getDimensionPixelSize(R.dimen.chip_horizontal_16dp),
            chip.resources.getDimensionPixelSize(R.dimen.chip_vertical_4dp)
        )
        // The dimension is already resolved to pixels, so the unit must be PX or the size would be
        // scaled a second time.
        chip.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            chip.resources.getDimensionPixelSize(R.dimen.medium_text_size_fira_12_dp)
                .toFloat()
        )
        // Without this, Material pads the chip out to its minimum touch target, which would
        // enlarge the gaps between tags.
        chip.setEnsureMinTouchTargetSize(false)
        binding!!.tagGroup.addView(chip);
    }

    fun updateImageList(position: Int, image2DArray: List<String>) {
        // Opens nothing itself; hands the urls, position, this fragment and code 2 to
        // throttleClick, which decides when anything runs.
        mainViewModel.throttleClick(FragmentTask(image2DArray, this, position, 2))
    }

    fun showFullImageDialog(position: Int, image2DArray: List<String>) {
        // Runs on the fragment's lifecycle scope, and any exception is only printed, so a failed
        // show leaves the screen as it was.
        lifecycleScope.launch {
            try {
                // The dialog reads the shared fullImage state from the activity view model, so
                // position and urls must be set before it is shown. image is cleared so the url
                // list is used.
                mainViewModel.fullImage.apply {
                    this.position = position
                    image = null
                    url = image2DArray
                }

                FullImageDialog().show(childFragmentManager, "FullImageDialog")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** The plant's picture card opens the picture full screen. */
    fun onHealthBtnClick(data: Data?) {
        // Same throttled pattern as updateImageList, with code 2 and the plant data instead of a
        // url list.
        mainViewModel.throttleClick(DeferredAction(2, data, this))
    }

    fun showExploreAd() {
        // If the fragment is detached there is no activity, so no ad is shown and no navigation
        // happens; the host must be MainActivity for the cast.
        activity?.let { mainViewForegroundActivity ->
            AdManager.showInterstitial(
                mainViewForegroundActivity as MainActivity,
                AdConfigManager.EXPLORE_INTER_AD,
                {
                    // Both callbacks navigate up, so the user leaves this screen on either outcome
                    // the ad manager reports.
                    findNavController().navigateUp()
                },
                {
                    findNavController().navigateUp()
                }
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_explore_detail, container, false)
        // The view's lifecycle owner lets bound observers stop when the view is destroyed rather
        // than when the fragment is.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        // Detaching adapters first lets the list views release them; each adapter holds this
        // fragment through its ExploreListCallback.
        binding!!.listTags.adapter = null
        binding!!.listHealth.adapter = null
        binding!!.listCare.adapter = null
        binding!!.listWater.adapter = null
        binding!!.listLight.adapter = null
        binding!!.listType.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // True after showErrorState, so returning to the screen after an error retries the fetch
        // once; the flag is cleared even when there is no slug to fetch.
        if (viewModel.loading) {
            args.exploreDataItem?.let {
                if (it.slug != null) {
                    viewModel.getPlantDetail(it.slug!!)
                }
            }
            viewModel.loading = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered with the view's lifecycle owner, so the dispatcher drops the callback when
        // the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    /**
     * Enabled from creation, so while this view is started every system back press goes to
     * showExploreAd instead of popping the back stack directly.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showExploreAd()
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isBarShow(false)
        showHomeAd(false)
        binding!!.imageCard.closeView.visibility = android.view.View.GONE

        args.exploreDataItem?.let {
            binding!!.imageCard.setTitleText(it.commonName)
        }

        binding!!.imageCard.iconView.setOnClickListener {
            showExploreAd()
        }

        // Pairing is set by these lines, not the field names: leafAdapter feeds listType,
        // fruitAdapter listWater, flowerAdapter listLight, barkAdapter listCare, habitAdapter
        // listHealth, otherAdapter listTags; each callback gets its own index 0 to 5.
        leafAdapter = MultiTypeListAdapter(ExploreListCallback(this, 0), 1)
        binding!!.listType.adapter = leafAdapter

        fruitAdapter = MultiTypeListAdapter(ExploreListCallback(this, 1), 1)
        binding!!.listWater.adapter = fruitAdapter

        flowerAdapter = MultiTypeListAdapter(ExploreListCallback(this, 2), 1)
        binding!!.listLight.adapter = flowerAdapter

        barkAdapter = MultiTypeListAdapter(ExploreListCallback(this, 3), 1)
        binding!!.listCare.adapter = barkAdapter

        habitAdapter = MultiTypeListAdapter(ExploreListCallback(this, 4), 1)
        binding!!.listHealth.adapter = habitAdapter

        otherAdapter = MultiTypeListAdapter(ExploreListCallback(this, 5), 1)
        binding!!.listTags.adapter = otherAdapter


        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect(UiStateCollector(this@ExploreDetailFragment, 3))
        }

        // First request for the detail; with no data item or a null slug nothing is fetched and
        // the lists stay empty.
        args.exploreDataItem?.let {
            if (it.slug != null) {
                viewModel.getPlantDetail(it.slug!!)
            }
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0

        /**
         * Static helper that needs the fragment's view alive; it arms the retry in onResume, picks
         * the no-internet or generic error animation, passes isNetworkError to the layout as
         * mFlag, and makes contentGroup visible.
         */
        fun showErrorState(fragment: ExploreDetailFragment, isNetworkError: Boolean) {
            fragment.viewModel.loading = true
            if (isNetworkError) {
                fragment.binding!!.loadingView.setAnimation(R.raw.no_internert)
                fragment.binding!!.loadingView.playAnimation()
            } else {
                fragment.binding!!.loadingView.setAnimation(R.raw.error)
                fragment.binding!!.loadingView.playAnimation()
            }

            fragment.binding!!.apply {
                mFlag = isNetworkError
            }
            fragment.binding!!.contentGroup.visibility = View.VISIBLE
        }
    }
}
