package com.syneza.plantdetection.views.dashboard.addedPlantDetail

import adapters.MultiTypeListAdapter
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.callbacks.AddedPlantDetailFragmentArgs
import callbacks.InjectableFragment
import app.ui.click.DispatchClickListener
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.dashboard.myPlants.MyPlantViewModel
import com.syneza.plantdetection.views.dashboard.myPlantsDetail.MyPlantDetailViewModel
import com.syneza.plantdetection.views.dialog.FullImageDialog
import app.databinding.PlantInfoBaseBinding
import app.diffadapter.ReminderAdapter
import events.PlantEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import plant.identifier.plantparentai.app.R
import repository.BlogRepository
import app.util.clearShareImages

class AddedPlantDetailFragment : InjectableFragment() {
    private val detailViewModel: MyPlantDetailViewModel by viewModels()
    private val myPlantViewModel: MyPlantViewModel by activityViewModels()
    private lateinit var reminderSwitchAdapter: ReminderAdapter
    private var binding: PlantInfoBaseBinding? = null
    val mainViewModel: MainViewModel by activityViewModels()
    private val args:AddedPlantDetailFragmentArgs by navArgs()
    private lateinit var photoGalleryAdapter: MultiTypeListAdapter
    private var blogRepository: BlogRepository? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate<PlantInfoBaseBinding>(inflater, R.layout.fragment_added_plant_detail, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentActivity = activity

        if (currentActivity != null) {

            // Both reminder lists are reset to defaults each time the view is created, so edits
            // from an earlier view do not carry over. Nothing is reset when no activity is
            // attached.
            detailViewModel.plantReminders.clear()
            detailViewModel.pendingReminders.clear()
            detailViewModel.plantReminders = MyPlantDetailViewModel.createDefaultReminders(currentActivity)
            detailViewModel.pendingReminders = MyPlantDetailViewModel.createDefaultReminders(currentActivity)
        }
        isBarShow(false)
        showHomeAd(false)
        // Handle button clicks
        binding!!.iconLeft.setOnClickListener {
            findNavController().popBackStack()
        }

        binding!!.iconRight.setOnClickListener {
            // The busy flag is set before navigating and cleared at the end of onViewCreated; the
            // share handlers clear it again 2 seconds after sharing.
            mainViewModel.isBusy = true
            navigateToHomeReminder()
        }

        binding!!.firstAction.setOnClickListener {
            sharePlantKitDetails(
                context = requireContext(),
                images = detailViewModel.reminders.value?.images,
                identification = detailViewModel.reminders.value?.identification
            )
            // Launched on lifecycleScope so the 2-second reset of the busy flag is cancelled if
            // the fragment is destroyed first.
            lifecycleScope.launch {
                clearSharingAfterFirstDelay()
            }
        }

        binding!!.secondAction.setOnClickListener {
            shareArticlesDetails(
                reminderPlantName = detailViewModel.reminders.value?.plantName,
                reminderCategory = detailViewModel.reminders.value?.category,
                reminderDetails = detailViewModel.reminders.value?.details,
                insightPlantName = detailViewModel.reminders.value?.detail?.planName,
                insightRemedy = detailViewModel.reminders.value?.detail?.remedy,
                insightDisease = detailViewModel.reminders.value?.detail?.disease,
                insightQuery = detailViewModel.reminders.value?.detail?.query,
                insightTreatment = detailViewModel.reminders.value?.detail?.treatment,
                requireActivity(),
            )
            lifecycleScope.launch {
                clearSharingAfterSecondDelay()
            }
        }

        binding!!.iconTop.setOnClickListener {
            // The top icon forwards to the container's click listener, so both trigger the same
            // expand action.
            binding!!.container.performClick()
        }
        args.plant?.id?.let {
            lifecycleScope.launch {
                // If a refresh is already flagged, wait 180 ms before fetching; otherwise claim
                // the flag. The fetch runs in both cases, so the delay only spaces requests and
                // never skips one.
                if (detailViewModel.isRefreshing) {
                    delay(180)
                } else {
                    detailViewModel.isRefreshing = true
                }
                detailViewModel.getRemindersByPlantId(it)

            }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            PlantEvents.subscribe<Int> { event ->
                if (event == 30) {
                    try {
                        val plantId = args.plant?.id

                        if (plantId != null) {
                            // The event handler reuses the same refresh guard as the initial load,
                            // so event 30 triggers a reminder reload for the plant passed in the
                            // navigation args, and nothing when that plant has no id.
                            lifecycleScope.launch {
                                if (detailViewModel.isRefreshing) {
                                    delay(180)
                                } else {
                                    detailViewModel.isRefreshing = true
                                }
                                detailViewModel.getRemindersByPlantId(plantId)

                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Observe data from ViewModel (fetch reminders, etc.)
        detailViewModel.reminders.observe(
            viewLifecycleOwner, PlantDetailActionHandler(
                context = this, mode = 1
            )
        )

        detailViewModel.deleteResult.observe(
            viewLifecycleOwner, PlantDetailActionHandler(
                context = this, mode = 2
            )
        )

        detailViewModel.addResult.observe(
            viewLifecycleOwner, PlantDetailActionHandler(
                context = this, mode = 3
            )
        )
        // Mode values select behaviour inside the shared handler classes: 0 for reminder rows, 1
        // for gallery clicks; observers use 1 to 3 for reminders, delete and add results.
        reminderSwitchAdapter = ReminderAdapter(
            PlantDetailActionHandler(context = this, mode = 0),
            PlantDetailDialogHandler(context = this, mode = 0)
        )
        binding!!.stateHolder?.reminderRecycler?.apply {
            adapter = reminderSwitchAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        photoGalleryAdapter =
            MultiTypeListAdapter(
                checkItemClickListener =
                    PlantDetailDialogHandler(context = this, mode = 1),
                decimalPlaces = 4,
            )
        binding!!.recyclerList?.adapter = photoGalleryAdapter
        args.plant?.let {
            binding!!.apply {
                var wikiUrl = ""
                plantName =
                    it.suggestionsItem?.name
                imageUrl =
                    it.suggestionsItem?.similarImages?.get(0)?.url ?: ""
                inputImage =
                    it.input?.images?.get(0).toString()
                it.suggestionsItem?.details?.let {
                    it.taxonomy?.let { taxonomy ->
                        className = taxonomy.className
                    }
                    it.description?.let { description ->
                        wikiUrl = description.value.toString()
                    }
                    if (it.synonyms.isNullOrEmpty()) {
                        chipGroup.visibility = View.GONE
                    } else {
                        chipGroup.visibility = View.VISIBLE
                    }
                    val synonyms = it.synonyms
                    if (synonyms != null) {
                        // Chips are cleared first so a second pass over the same binding does not
                        // stack duplicates.
                        chipGroup.removeAllViews()
                        // At most six synonym chips are shown. With fewer than six, every non-null
                        // name is added; otherwise indices 0..5 are taken, so a list of exactly
                        // six or more shows its first six, skipping nulls.
                        if (synonyms.size < 6) {
                            for (name in synonyms) if (name != null) {
                                addSynonymChip(name)
                            }
                        } else {

                            for (name in 0..5) {
                                synonyms[name]?.let {
                                    addSynonymChip(it)
                                }
                            }
                        }
                    }
                    footerText = it.taxonomy?.genus
                    bodyText = it.taxonomy?.family
                    if (it.commonNames.isNullOrEmpty()) {
                        emptyGroup.visibility = View.GONE
                    } else {
                        emptyGroup.visibility = View.VISIBLE
                        // commonNames.toString() yields the list's bracketed form, e.g. "[Rose,
                        // Briar]"; trimming the first and last character leaves "Rose, Briar". The
                        // branch only runs for a non-empty list, so the string is at least
                        // "[]"-length and substring cannot go out of range.
                        headerText = it.commonNames.toString().let {
                            it.substring(
                                1, it.length - 1
                            )
                        }
                    }
                }
                // The gallery is filled only when the input asks for similar images; otherwise the
                // card is hidden and an empty list is submitted so stale items are dropped.
                if (it.input?.similarImages == true) {
                    it.suggestionsItem?.similarImages?.let { mItems ->
                        val images: MutableList<Any?> = ArrayList()
                        images.clear()
                        for (img in mItems) {
                            images.add(img?.url.toString())
                        }
                        photoGalleryAdapter.submitList(images)
                    }
                } else {
                    cardSecondary.visibility = View.GONE
                    photoGalleryAdapter.submitList(emptyList())
                }
                subtitleText = wikiUrl
                // wikiUrl stays empty unless the suggestion carries a description, in which case
                // the whole description card is hidden.
                if (wikiUrl.isEmpty()) {
                    cardPrimary.visibility = View.GONE
                } else {
                    // Descriptions over 300 characters are collapsed to four lines with the expand
                    // control shown; shorter ones show in full (up to 500 lines) and hide the
                    // control.
                    if (wikiUrl.length > 300) {
                        container.visibility = View.VISIBLE
                        subtitleView.maxLines = 4
                    } else {
                        container.visibility = View.GONE
                        subtitleView.maxLines = 500
                    }

                }
                container.setOnClickListener(DispatchClickListener(2, Ref.BooleanRef(), this@AddedPlantDetailFragment))
            }
        }
        mainViewModel.isBusy = false
    }

    /**
     * Chips are display-only: not clickable, no close icon, fully rounded corners and no minimum
     * touch-target padding.
     */
    private fun addSynonymChip(name: String) = binding!!.chipGroup.addView(Chip(requireContext(), null).apply {
        text = name  // Set the name as the text for the chip
        shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(100F).build()
        setTextAppearanceResource(R.style.chip_text)
        isCloseIconVisible = false  // Hide the close icon
        chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.read_more_bg))
        isClickable = false
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.chip_horizontal_16dp)
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.chip_vertical_4dp)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelSize(R.dimen.medium_text_size_fira_12_dp).toFloat()
        )
        isEnsureMinTouchTargetSize = false
    })


    private fun navigateToHomeReminder() {
        val destinationId = findNavController().currentDestination?.id
        // Navigating only from this destination stops a repeated tap, after the first navigation
        // has moved on, from firing the action from the wrong graph node and throwing.
        if (destinationId == R.id.added_plant_detail) {
            mainViewModel.isBusy = true
            findNavController().navigate(
                AddedPlantDetailFragmentDirections.actionAddedPlantDetailToHomeReminder()
            )
        } else {
            return
        }

    }

    override fun onDestroy() {
        // The refresh flag lives on the fragment-scoped view model; resetting it here keeps the
        // next instance from waiting on a stale flag.
        detailViewModel.isRefreshing=false
        super.onDestroy()
    }
    override fun onDestroyView() {
        // Shared image files are removed when the view goes away, and adapters are detached before
        // the binding is dropped so the recyclers do not keep the old view alive.
        clearShareImages(requireActivity())
        binding!!.recyclerList?.adapter = null
        binding!!.stateHolder?.reminderRecycler?.adapter = null
        binding = null
        super.onDestroyView()
    }

    suspend fun popBackStackAfterDelay() {
        // A 300 ms pause before popping lets pending UI work finish first; this must run while the
        // fragment is still attached to a nav controller.
        delay(300)
        findNavController().popBackStack()
    }

    fun showFullImageDialog(position: Int, images: List<*>) {
        lifecycleScope.launch {
            try {
                mainViewModel.fullImage.apply {
                    this.position = position
                    // The single image is cleared so the dialog shows the passed list starting at
                    // position.
                    this.image = null
                    url = images
                }
                FullImageDialog().show(childFragmentManager, "FullImageDialog")
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }


    private suspend fun clearSharingAfterFirstDelay() {
        delay(2000)
        mainViewModel.isBusy = false
    }

    private suspend fun clearSharingAfterSecondDelay() {
        delay(2000)
        mainViewModel.isBusy = false
    }
}
