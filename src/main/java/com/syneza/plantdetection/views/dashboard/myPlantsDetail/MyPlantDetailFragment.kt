/*
 * Shows one scanned plant, passed in as a navigation argument: its classification suggestions fill
 * a ViewPager2 adapter, and a second list shows one dot item per suggestion. Whether the
 * suggestion at viewModel.suggestionIndex is marked isMyPlant decides which of two binding flags
 * is set. The add choice and the delete dialog each change that flag, save the plant through
 * updatePlant, then refresh the buttons. For a search result the plant is loaded by access token
 * through detailViewModel instead of being bound at once. The companion helpers take the fragment
 * as a parameter and use its view models and binding, so they need the view to exist already.
 */
package com.syneza.plantdetection.views.dashboard.myPlantsDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.di.ClickActionRunnable
import adapters.MixedListAdapter
import app.ui.state.UiStateCollector
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.syneza.plantdetection.util.SharableItem
import com.syneza.plantdetection.util.ShareManager
import androidx.databinding.DataBindingUtil
import app.navigation2.PlantDeleteCallback
import dialogs.LoadingDialog
import com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatNavigationAction
import com.syneza.plantdetection.views.dashboard.home.model.MyPlantTypeEnum
import com.syneza.plantdetection.views.dashboard.myPlants.MyPlantViewModel
import com.syneza.plantdetection.views.dashboard.scanResult.plant.DotSwipeModel
import com.syneza.plantdetection.views.dashboard.scanResult.plant.IdentifyDetailViewModel
import com.syneza.plantdetection.views.dialog.AddPlantBottomSheet
import com.syneza.plantdetection.views.dialog.FullImageDialog
import app.databinding.FragmentMyPlantDetailBinding
import dialogs.BottomDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.hilt.base.ItemSelectListener
import app.pager.PageChangeDispatcher as PlantPageCallback
import plant.identifier.plantparentai.app.R
import app.plantdetail.SuggestionsAdapter
import app.main.BaseFragment
import app.navigation2.MyPlantDetailFragmentArgs
import app.navigation2.PlantDetailCallback
import screens.PlantDetailObserver
import app.util.clearShareImages
import app.util.showToast

class MyPlantDetailFragment : BaseFragment(), ItemSelectListener {

    /**
     * Assigned in onCreateView, so any binding access before that, or from a companion helper
     * called too early, throws because the property is lateinit.
     */
    lateinit var binding: FragmentMyPlantDetailBinding
    private lateinit var plantDetailAdapter: SuggestionsAdapter
    /**
     * Fragment-scoped; holds scanPlant, suggestionIndex and the dot list that the add, delete and
     * bind paths all read and write.
     */
    val viewModel: IdentifyDetailViewModel by viewModels()
    lateinit var pagerItemAdapter: MixedListAdapter
    /**
     * Fragment-scoped; supplies reminders, uiState and the search-detail load used when the screen
     * shows a search result.
     */
    val detailViewModel: MyPlantDetailViewModel by viewModels()
    private val myPlantsViewModel : MyPlantViewModel by activityViewModels()
    /**
     * Set to this fragment on its first onResume and cleared in onDestroy.
     */
    private var activeFragment: MyPlantDetailFragment? = null

    /**
     * Activity-scoped, so isDetailOpen, isSearchResult and fullImage are shared with other screens
     * in the same activity.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Lazy, so requireActivity is only called on first use, when the fragment is already attached.
     */
    val loadingDialog by lazy { LoadingDialog(requireActivity()) }
    /** The app's preferences (the singleton the activity's view model holds). */
    val prefStoreImpl get() = mainViewModel.prefStoreImpl
    private val args: MyPlantDetailFragmentArgs by navArgs()


    companion object {
        // Read by ExpertChatNavigationAction to make sure this class is initialised.
        const val initMarker = 0
        // Index of the dot marked selected whenever the suggestions are rebound.
        const val DEFAULT_INDEX = 0
        // Writes position and url list into the shared fullImage state, clearing image, before the
        // dialog is shown; for example selectedIndex 2 with three urls stores position 2. Any
        // exception while showing is printed, not thrown.
        fun showFullImage(fragment: MyPlantDetailFragment, fullImages: List<String>?, selectedIndex: Int) {
            fragment.lifecycleScope.launch {
                try {
                    fragment.mainViewModel.apply {
                        this.fullImage.position = selectedIndex
                        this.fullImage.image = null
                        this.fullImage.url = fullImages
                    }
                    FullImageDialog().show(fragment.childFragmentManager, "FullImageDialog")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Uses List.get, so suggestionIndex must lie inside the suggestions list here, unlike
        // updateMyPlantButtons, which uses getOrNull.
        fun deletePlant(fragment: MyPlantDetailFragment, dialog: androidx.appcompat.app.AppCompatDialog) {
            val suggestionId = fragment.viewModel.scanPlant
                ?.plantModel
                ?.result
                ?.classification
                ?.suggestions
                ?.get(fragment.viewModel.suggestionIndex)
                ?.id
            // A null id skips the reminder lookup and the reload, but the flag is still cleared
            // and the plant still saved.
            suggestionId?.let {
                fragment.detailViewModel.getRemindersBySuggestionId(it)
            }
            fragment.viewModel.scanPlant
                ?.plantModel
                ?.result
                ?.classification
                ?.suggestions
                ?.get(fragment.viewModel.suggestionIndex)
                ?.isMyPlant = false
            fragment.viewModel.scanPlant?.let { plant ->
                fragment.viewModel.updatePlant(plant)
            }
            // The buttons are refreshed right after the save so the add card shows again at once.
            fragment.updateMyPlantButtons(fragment.viewModel.scanPlant)
            suggestionId?.let {
                fragment.viewModel.getMyPlantById(it)
            }

            // The dialog stays open for 180 ms after the delete steps before it is dismissed, on
            // the fragment's lifecycleScope.
            fragment.lifecycleScope.launch {
                delay(180L)
                dialog.dismiss()
            }

        }
        fun showErrorState(fragment: MyPlantDetailFragment, isError: Boolean) {
            // touches the view model so it is created before the error is shown
            fragment.detailViewModel

            // isError true plays no_internert and false plays error; both cases show the content
            // group and hide the pager.
            if (isError) {
                fragment.binding.animationFirst.setAnimation(R.raw.no_internert)
                fragment.binding.animationFirst.playAnimation()
            } else {
                fragment.binding.animationFirst.setAnimation(R.raw.error)
                fragment.binding.animationFirst.playAnimation()
            }
            // The third flag follows isError directly.
            fragment.binding.setFlagThird(isError)
            fragment.binding.groupContent.visibility = View.VISIBLE
            fragment.binding.pager.visibility = View.GONE
        }
    }

    /**
     * Sheet positions 0, 1 and 2 map to OUTDOOR, INDOOR and OTHER, each with its own toast.
     */
    override fun onItemSelected(position: Int) {

        when (position) {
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
        // With no scanPlant nothing is flagged or saved, but the buttons below are still
        // refreshed.
        if(viewModel.scanPlant!=null) {
            viewModel.scanPlant?.plantModel?.result?.classification?.suggestions?.get(viewModel.suggestionIndex)?.isMyPlant =
                true
            viewModel.scanPlant?.let { plant ->
                viewModel.updatePlant(plant)
            }
        }
        updateMyPlantButtons(viewModel.scanPlant)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_plant_detail, container, false)
        // Ties LiveData-driven bindings to the view's lifecycle rather than the fragment's, which
        // outlives the view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.getRoot()
    }

    override fun onDestroy() {
        // Both shared flags are reset so later screens in the activity don't see a stale detail or
        // search state.
        mainViewModel.isDetailOpen = false
        mainViewModel.isSearchResult = false

        activeFragment = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Share images are cleared with the view, which sharePlant's callbacks are bound to.
        requireActivity().clearShareImages()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (activeFragment == null) {
            activeFragment = this
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bar and the home ad are hidden while this screen is shown.
        isBarShow(false)
        showHomeAd(false)
        binding.mTextValue = getString(R.string.plant_details)

        // The add buttons only open the sheet; its choice comes back through onItemSelected,
        // which adds the plant once.
        binding.cardFirst.setOnClickListener {
            showAddPlantDialog()
        }

        // btnShare shares the selected suggestion's name and description.
        binding.cardSecond.setOnClickListener(MyPlantDetailClickListener(this, 3))


        binding.cardThird.setOnClickListener {
            showAddPlantDialog()
        }

        // Cancel and No only dismiss; Delete runs deletePlant, which dismisses the dialog itself
        // after its delay.
        binding.iconSecond.setOnClickListener {
            val dialog = BottomDialog(
                mContext = requireContext(),
                mTitle = getString(R.string.delete_this_plant),
                mMessage = getString(R.string.do_you_want_to_delete),
                mPrimaryButtonText = getString(R.string.delete),
                mTertiaryButtonText = getString(R.string.no_text),
                layoutRes = R.layout.bottom_dialog_delete
            )
            dialog.setOnCancelListener { dialog.dismiss() }
            dialog.setPrimaryClickListener { PrimaryButton ->
                deletePlant(this, dialog)
            }
            dialog.setTertiaryClickListener {
                dialog?.dismiss()
            }

            dialog.show()
        }

        binding.iconFirst.setOnClickListener(MyPlantDetailClickListener(this, 0))


        // The dot list adapter must exist before bindPlantModel submits to it.
        pagerItemAdapter = MixedListAdapter(4)
        binding.listView.adapter = pagerItemAdapter
        // The page callback is registered before the adapter is set.
        val pageCallback = PlantPageCallback(this, 3)
        binding.pager.registerOnPageChangeCallback(pageCallback)

        // The first input image becomes the header image, and an absent or empty list passes an
        // empty string. similarImages counts only when it is exactly true. isSearchResult is read
        // once, at creation.
        plantDetailAdapter = SuggestionsAdapter(
            args.scanPlantInsectModel?.plantModel?.input?.images?.takeIf { it.isNotEmpty() }?.let { it[0].toString() } ?: "",
            { images, position -> @Suppress("UNCHECKED_CAST") PlantDetailCallback(this)(images as List<ScanPlantInsectModel?>, position as Int) },
            onSuccess = { ExpertChatNavigationAction(3).invoke() },
            showSimilarImages = args.scanPlantInsectModel?.plantModel?.input?.similarImages == true,
            useSimilarImageUrl = mainViewModel.isSearchResult
        )
        binding.pager.adapter = plantDetailAdapter


        // The two observers differ only by the int passed, 0 for the plant and 1 for reminders.
        viewModel.plantLiveData.observe(viewLifecycleOwner, PlantDetailObserver(this, 0))
        detailViewModel.reminders.observe(viewLifecycleOwner, PlantDetailObserver(this, 1))

        // Runs on the view's lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            detailViewModel.uiState.collect(UiStateCollector(this@MyPlantDetailFragment, 6))
        }
        if (mainViewModel.isSearchResult) {
            val accessToken = args.scanPlantInsectModel?.plantModel?.accessToken
            // A search result without an access token loads nothing.
            if (accessToken != null) {
                detailViewModel.getSearchDetail(accessToken)
            }
        } else {
            bindPlantModel(args.scanPlantInsectModel)
        }
    }

    /**
     * Stores the plant and refreshes the buttons before touching the lists. Null or empty
     * suggestions leave the pager and dots as they were. One suggestion hides the dots and locks
     * swiping; more show them. Three suggestions, for example, give three dots with only index 0
     * selected.
     */
    fun bindPlantModel(plantModel: ScanPlantInsectModel?) {
        viewModel.scanPlant = plantModel
        updateMyPlantButtons(viewModel.scanPlant)
        plantModel?.plantModel?.result?.classification?.let { classification ->
            val suggestions = classification.suggestions
            if (suggestions?.isNotEmpty() == true) {
                if(suggestions.size==1){
                    binding.listView.visibility = View.GONE
                    binding.pager.isUserInputEnabled = false
                }else{
                    binding.listView.visibility = View.VISIBLE
                    binding.pager.isUserInputEnabled = true
                }
                plantDetailAdapter.submitList(classification.suggestions)
                viewModel.selectedItems.clear()
                suggestions.forEach {
                    viewModel.selectedItems.add(DotSwipeModel(false))
                }
                (viewModel.selectedItems[DEFAULT_INDEX] as DotSwipeModel).isSelected = true
                pagerItemAdapter.submitList(viewModel.selectedItems.toList<Any>())
            }
        }
    }

    /**
     * Showing the sheet runs on lifecycleScope and is wrapped in try/catch, so a failure to show
     * is printed instead of crashing. The add itself follows the choice made in the sheet.
     */
    private fun showAddPlantDialog() {
        val sheet = AddPlantBottomSheet()
        // Hands this fragment to the sheet as its ItemSelectListener.
        sheet.cachedAdapter = this@MyPlantDetailFragment
        lifecycleScope.launch {
            try{
                sheet.show(childFragmentManager, "AddPlantBottomSheet")

            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }




    /**
     * getOrNull makes an index outside the list count as not one of my plants, so the first flag
     * is set and the second cleared.
     */
    fun updateMyPlantButtons(plantModel: ScanPlantInsectModel?) {
        if (plantModel?.plantModel?.result?.classification?.suggestions?.getOrNull(viewModel.suggestionIndex)?.isMyPlant == true) {
            binding.setFlagFirst(false)
            binding.setFlagSecond(true)
        } else {
            binding.setFlagFirst(true)
            binding.setFlagSecond(false)
        }
    }

    /**
     * Null texts become empty strings, and the picture defaults to empty when no url is given.
     */
    fun sharePlant(text1: String?, text2: String?, pictureUrl: String = "") {
        ShareManager(requireContext())
            .shareItem(
                SharableItem(
                    header = text1.orEmpty(),
                    data = text2.orEmpty(),
                    pictureUrl = pictureUrl
                ),
                ClickActionRunnable(this, 4),
                PlantDeleteCallback(this))
    }
}
