/*
 * Shows one added plant passed in through navigation arguments: its name and taxonomy, description
 * text, up to six synonyms as chips, common names and a gallery of similar images, plus a list of
 * the plant's reminders. onViewCreated resets the detail view model's reminder lists to defaults
 * and wires the back, share and delete buttons. It also requests the reminders for the plant id,
 * and requests them again whenever PlantEvents publishes 30. The reminders, delete and add
 * LiveData each feed a PlantDetailActionHandler built with this fragment and a number, and the
 * adapters get handler objects built the same way. The shared MainViewModel's isBusy flag is
 * raised before navigating away and cleared after fixed delays or once the view is set up.
 */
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
import app.ui.callbacks.InjectableFragment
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
import app.di.ClickActionRunnable
import com.syneza.plantdetection.util.ShareManager
import com.syneza.plantdetection.util.SharableItem
import dialogs.BottomDialog
import dialogs.LoadingDialog

/**
 * Needs the addedPlantDetail navigation argument, and every view step reaches binding through !!,
 * so any method touching the view must run between onCreateView and onDestroyView.
 */
class AddedPlantDetailFragment : InjectableFragment() {
    /**
     * Scoped to this fragment, so each new fragment instance starts with its own isRefreshing flag
     * and reminder lists.
     */
    val detailViewModel: MyPlantDetailViewModel by viewModels()
    val myPlantViewModel: MyPlantViewModel by activityViewModels()
    lateinit var reminderSwitchAdapter: ReminderAdapter
    lateinit var loadingDialog: LoadingDialog
    /**
     * Set in onCreateView and nulled in onDestroyView; a binding!! outside that window throws.
     */
    var binding: PlantInfoBaseBinding? = null
    /**
     * Activity-scoped, so isBusy and fullImage are shared with other screens.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    val args:AddedPlantDetailFragmentArgs by navArgs()
    private lateinit var photoGalleryAdapter: MultiTypeListAdapter
    private var blogRepository: BlogRepository? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding =
            DataBindingUtil.inflate<PlantInfoBaseBinding>(inflater, R.layout.fragment_added_plant_detail, container, false)
        // Binding to the view lifecycle stops LiveData-driven updates once the view is destroyed,
        // even while the fragment lives on.
        binding!!.lifecycleOwner = viewLifecycleOwner

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentActivity = activity

        if (currentActivity != null) {

            // plantReminders keeps its list object and is refilled, while pendingReminders is then
            // reassigned to the result of a second createDefaultReminders call.
            detailViewModel.plantReminders.clear()
            detailViewModel.pendingReminders.clear()
            detailViewModel.plantReminders.addAll(MyPlantDetailViewModel.createDefaultReminders(currentActivity))
            detailViewModel.pendingReminders = MyPlantDetailViewModel.createDefaultReminders(currentActivity)
        }
        isBarShow(false)
        showHomeAd(false)
        // Handle button clicks
        binding!!.iconLeft.setOnClickListener {
            findNavController().popBackStack()
        }

        binding!!.iconExtraA.setOnClickListener {
            // Shares the plant's name, its scientific name and its picture; the loading dialog
            // shows while the picture is prepared (ClickActionRunnable 3) and the result comes back
            // to PlantDetailDialogHandler (success or the failure message).
            val plant = args.addedPlantDetail
            ShareManager(requireContext()).shareItem(
                SharableItem(
                    header = plant?.suggestionsItem?.name ?: "",
                    data = plant?.suggestionsItem?.details?.taxonomy?.className ?: "",
                    pictureUrl = plant?.input?.images?.firstOrNull() ?: ""
                ),
                ClickActionRunnable(this, 3),
                PlantDetailDialogHandler(this, 2)
            )
            // The coroutine waits 2000 ms and clears isBusy; lifecycleScope cancels it if the
            // fragment is destroyed first.
            lifecycleScope.launch {
                clearSharingAfterFirstDelay()
            }
        }

        binding!!.iconRight.setOnClickListener {
            // Deleting asks first; only the primary button deletes the plant and its reminders
            // (DispatchClickListener 3).
            val dialog = BottomDialog(
                mContext = requireContext(),
                mTitle = getString(R.string.delete_this_plant),
                mMessage = getString(R.string.do_you_want_to_delete),
                mPrimaryButtonText = getString(R.string.delete),
                mTertiaryButtonText = getString(R.string.no_text),
                layoutRes = R.layout.bottom_dialog_delete
            )
            // Cancelling and the tertiary "No" button both just dismiss, leaving the plant
            // untouched.
            dialog.setOnCancelListener { dialog.dismiss() }
            dialog.setPrimaryClickListener(DispatchClickListener(3, this, dialog)::onClick)
            dialog.setTertiaryClickListener { dialog.dismiss() }
            dialog.show()
            lifecycleScope.launch {
                clearSharingAfterSecondDelay()
            }
        }

        // Forwards to the container's listener, which is only set further down when
        // addedPlantDetail is present.
        binding!!.iconTop.setOnClickListener {
            binding!!.container.performClick()
        }
        args.addedPlantDetail?.id?.let {
            lifecycleScope.launch {
                // If a refresh is already flagged, this waits 180 ms and then fetches anyway;
                // otherwise it sets the flag and fetches at once. In this file only onDestroy sets
                // the flag back to false, so later requests from the same fragment all take the
                // 180 ms path.
                if (detailViewModel.isRefreshing) {
                    delay(180)
                } else {
                    detailViewModel.isRefreshing = true
                }
                detailViewModel.getRemindersByPlantId(it)

            }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            // Runs in lifecycleScope on the main dispatcher, so it lasts as long as the fragment
            // rather than the view; only event 30 triggers a reload and other values are ignored.
            PlantEvents.subscribe<Int> { event ->
                if (event == 30) {
                    // A failure while reading the arguments or launching the reload is printed,
                    // not rethrown, so the subscription keeps running.
                    try {
                        val plantId = args.addedPlantDetail?.id

                        if (plantId != null) {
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
            viewLifecycleOwner, PlantDetailActionHandler(this, 1)
        )

        // Each LiveData gets its own handler, told apart by the numbers 1, 2 and 3; observing with
        // viewLifecycleOwner removes these observers when the view is destroyed.
        detailViewModel.deleteResult.observe(
            viewLifecycleOwner, PlantDetailActionHandler(this, 2)
        )

        detailViewModel.addResult.observe(
            viewLifecycleOwner, PlantDetailActionHandler(this, 3)
        )
        reminderSwitchAdapter = ReminderAdapter(
            PlantDetailActionHandler(this, 0),
            PlantDetailDialogHandler(this, 0)
        )
        // stateHolder and recyclerList are nullable in the binding, so the ?. calls skip setup
        // when they are absent.
        binding!!.stateHolder?.recyclerView?.apply {
            adapter = reminderSwitchAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        photoGalleryAdapter =
            MultiTypeListAdapter(PlantDetailDialogHandler(this, 1), 4)
        binding!!.recyclerList?.adapter = photoGalleryAdapter
        args.addedPlantDetail?.let {
            binding!!.apply {
                // Holds description.value as text; it stays empty when there are no details or no
                // description, which hides cardPrimary further down.
                var wikiUrl = ""
                setHeaderText(it.suggestionsItem?.name)
                setSubtitleText(it.suggestionsItem?.similarImages?.firstOrNull()?.url ?: "")
                mDetailText = it.input?.images?.firstOrNull().toString()
                it.suggestionsItem?.details?.let {
                    it.taxonomy?.let { taxonomy ->
                        mNoteText = taxonomy.className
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
                        // Clearing first keeps chips from piling up when this block runs again on
                        // a recreated view.
                        chipGroup.removeAllViews()
                        // At most six chips are shown: with 4 synonyms, one of them null, 3 chips
                        // appear; with 9 synonyms only indices 0 to 5 are read, and null entries
                        // among them are skipped.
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
                    setFooterText(it.taxonomy?.genus)
                    setBodyText(it.taxonomy?.family)
                    if (it.commonNames.isNullOrEmpty()) {
                        emptyGroup.visibility = View.GONE
                    } else {
                        emptyGroup.visibility = View.VISIBLE
                        // Drops the first and last characters of the toString text; a list that
                        // prints as [Rose, Dog rose] becomes Rose, Dog rose.
                        mHintText = it.commonNames.toString().let {
                            it.substring(
                                1, it.length - 1
                            )
                        }
                    }
                }
                // The gallery is filled only when input.similarImages is true; otherwise its card
                // is hidden and the adapter gets an empty list.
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
                mCaptionText = wikiUrl
                // The plain fields above (no setters) are drawn by a full rebind.
                invalidateAll()
                if (wikiUrl.isEmpty()) {
                    cardPrimary.visibility = View.GONE
                } else {
                    // A 450-character description shows the container and clips the text to 4
                    // lines; one of 300 characters or fewer hides the container and allows up to
                    // 500 lines.
                    if (wikiUrl.length > 300) {
                        container.visibility = View.VISIBLE
                        subtitleView.maxLines = 4
                    } else {
                        container.visibility = View.GONE
                        subtitleView.maxLines = 500
                    }

                }
                // The new Ref.BooleanRef gives the listener a mutable flag that lasts as long as
                // this listener.
                container.setOnClickListener(DispatchClickListener(2, Ref.BooleanRef(), this@AddedPlantDetailFragment))
            }
        }
        // Cleared once setup finishes, because navigateToHomeReminder raises it before leaving
        // this screen.
        mainViewModel.isBusy = false
    }

    /**
     * Builds a non-clickable, fully rounded chip. The text size uses COMPLEX_UNIT_PX because
     * getDimensionPixelSize has already converted the dimen to pixels. Turning off the minimum
     * touch target stops the chip growing taller than its padding and text need.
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
        setEnsureMinTouchTargetSize(false)
    })


    // A reminder row was tapped (DeferredAction 0): its plant and reminder are already on the
    // shared view model, so the reminder editor opens with them.
    fun onReminderSelected() {
        navigateToHomeReminder()
    }

    private fun navigateToHomeReminder() {
        val destinationId = findNavController().currentDestination?.id
        // Navigates only while this screen is the current destination, so a second quick tap after
        // the first navigation does nothing instead of looking up the action from the wrong
        // destination.
        if (destinationId == R.id.added_plant_detail) {
            mainViewModel.isBusy = true
            findNavController().navigate(
                AddedPlantDetailFragmentDirections.actionAddedPlantDetailToHomeReminder()
            )
        } else {
            return
        }

    }

    /**
     * Resets the flag so later reminder requests on this view model skip the 180 ms wait.
     */
    override fun onDestroy() {
        detailViewModel.isRefreshing=false
        super.onDestroy()
    }
    /**
     * Share images are cleared and both RecyclerViews drop their adapters before the binding is
     * released; afterwards any binding!! call throws.
     */
    override fun onDestroyView() {
        requireActivity().clearShareImages()
        binding!!.recyclerList?.adapter = null
        binding!!.stateHolder?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Must run in a coroutine while the fragment is still attached, since findNavController needs
     * the fragment's host after the 300 ms wait.
     */
    suspend fun popBackStackAfterDelay() {
        delay(300)
        findNavController().popBackStack()
    }

    /**
     * Position, a null image and the image list as strings go onto the activity-scoped fullImage
     * before the dialog is shown; an exception from show, such as one thrown after the state is
     * saved, is printed instead of crashing.
     */
    fun showFullImageDialog(position: Int, images: List<*>) {
        lifecycleScope.launch {
            try {
                mainViewModel.fullImage.apply {
                    this.position = position
                    this.image = null
                    url = images.map { it.toString() }
                }
                FullImageDialog().show(childFragmentManager, "FullImageDialog")
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }


    /**
     * Waits 2000 ms, then clears isBusy; the wait is cancelled along with lifecycleScope if the
     * fragment is destroyed first.
     */
    suspend fun clearSharingAfterFirstDelay() {
        delay(2000)
        mainViewModel.isBusy = false
    }

    /**
     * Same 2000 ms wait and isBusy reset as the first variant, launched after the delete dialog is
     * shown.
     */
    suspend fun clearSharingAfterSecondDelay() {
        delay(2000)
        mainViewModel.isBusy = false
    }
}
