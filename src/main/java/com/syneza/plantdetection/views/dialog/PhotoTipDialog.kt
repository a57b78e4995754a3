/*
 * Shows photo-taking tips as pages in a window pinned near the top of the screen, with arrow
 * buttons and a row of dots that tracks the current page. onViewCreated sizes and places the
 * window, builds four tip pages into the activity-scoped UploadRequestHolder, and feeds them to a
 * ViewPager2 through MultiTypeAdapter, while a MixedListAdapter shows one DotSwipeModel per page.
 * The page-change callback moves the selected flag among the dot models and resubmits them. When
 * MainViewModel.homeNavigation is DIAGNOSE or MUSHROOM, only the first three pages and dots are
 * submitted; otherwise all four are.
 */
package com.syneza.plantdetection.views.dialog

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import adapters.MixedListAdapter
import app.hilt.base.InjectableFragment
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.dashboard.home.model.HomeNavigation
import com.syneza.plantdetection.views.dashboard.scanResult.plant.DotSwipeModel
import com.syneza.plantdetection.views.dashboard.upload.model.PhotoTipModel
import app.databinding.PagerBinding2
import plant.identifier.plantparentai.app.R
import app.adapter.MultiTypeAdapter
import app.util.setTransparentBackground
import app.ui.support.UploadRequestHolder

/**
 * The binding is only set between onCreateView and onDestroyView, so every binding!! access below
 * has to stay inside that window.
 */
class PhotoTipDialog : InjectableFragment(5) {
    companion object {
        /**
         * Index of the dot marked selected when the dialog opens; it indexes dotSwipeModels
         * directly, so it must stay below that list's size, which equals the number of photo tips.
         */
        const val defaultIndex = 0
    }

    /**
     * Activity-scoped, so photoTipShowing and homeNavigation are shared with the hosting activity
     * rather than owned by this fragment.
     */
    val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Holds photoTips and dotSwipeModels; being activity-scoped, its lists persist across openings
     * of the dialog, which is why dotSwipeModels is cleared before it is refilled.
     */
    val tipViewModel by activityViewModels<UploadRequestHolder>()
    lateinit var pagerItemAdapter: MixedListAdapter
    private lateinit var photoTipAdapter: MultiTypeAdapter
    /**
     * Nullable so onDestroyView can drop the reference to the destroyed view hierarchy while the
     * fragment instance lives on.
     */
    var binding: PagerBinding2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate<PagerBinding2>(inflater, R.layout.dialog_photo_tip, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        // Resets the activity-scoped flag only when the fragment itself is destroyed, not when
        // just its view is torn down.
        mainViewModel.photoTipShowing = false
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get the desired dimensions
        val desiredWidth = resources.getDimensionPixelSize(R.dimen.privacy_policy_dialog_width)
        // Get the desired height
        val desiredHeight = resources.getDimensionPixelSize(R.dimen.photo_tip_dialog_height)

        // Set the size of the dialog
        dialog?.window?.apply {
            // Both sizes come from dimension resources; the width reuses the privacy policy
            // dialog's width dimen.
            setLayout(desiredWidth, desiredHeight)
        }

        // Move the dialog down by a certain number of pixels
        val dialogWindow = dialog?.window
        val layoutParams = dialogWindow?.attributes
        // With TOP gravity, the y value set below is an offset down from the top edge rather than
        // from the center.
        layoutParams?.gravity = Gravity.TOP

        // Set the top margin for the dialog
        val desiredTopMargin = resources.getDimensionPixelSize(R.dimen.photo_tip_top_margin)

        layoutParams?.y = desiredTopMargin
        // Reassigning the attributes pushes the gravity and offset changes to the window; editing
        // the returned object alone does not apply them.
        dialogWindow?.attributes = layoutParams
        dialog?.let { setTransparentBackground(it) }
        dialog?.setCancelable(true)
        // The tip list is rebuilt only while the fragment is attached to an activity, and
        // getString resolves against that activity. Each PhotoTipModel is one page: four lists of
        // (text, isGood) pairs for plant, insect, diagnose and mushroom, then the four matching
        // drawables. The fourth page passes only the plant and insect arguments, leaving the
        // diagnose and mushroom ones at their defaults, and it is the page left out in DIAGNOSE
        // and MUSHROOM modes.
        activity?.apply {
            // Each hint is paired with whether it describes a good photo
            tipViewModel.photoTips = listOf(
                PhotoTipModel(
                    listOf(
                        getString(R.string.photo_tip_plant_1a) to true,
                        getString(R.string.photo_tip_plant_1b) to false,
                        getString(R.string.photo_tip_plant_1c) to true,
                    ),
                    listOf(
                        getString(R.string.photo_tip_insect_1a) to false,
                        getString(R.string.photo_tip_insect_1b) to true,
                        getString(R.string.photo_tip_insect_1c) to false,
                        getString(R.string.photo_tip_insect_1d) to true,
                    ),
                    listOf(
                        getString(R.string.photo_tip_diagnose_1a) to true,
                        getString(R.string.photo_tip_diagnose_1b) to false,
                        getString(R.string.photo_tip_diagnose_1c) to true,
                    ),
                    listOf(
                        getString(R.string.photo_tip_mushroom_1a) to false,
                        getString(R.string.photo_tip_mushroom_1b) to true,
                        getString(R.string.photo_tip_mushroom_1c) to false,
                        getString(R.string.photo_tip_mushroom_1d) to true,
                    ),
                    R.drawable.photo_tip_one,
                    R.drawable.photo_tip_insect_one,
                    R.drawable.photo_tip_diagnose_one,
                    R.drawable.photo_tip_mushroom_one,
                ),
                PhotoTipModel(
                    listOf(
                        getString(R.string.photo_tip_plant_2a) to false,
                        getString(R.string.photo_tip_plant_2b) to true,
                    ),
                    listOf(
                        getString(R.string.photo_tip_insect_2a) to false,
                        getString(R.string.photo_tip_insect_2b) to true,
                    ),
                    listOf(
                        getString(R.string.photo_tip_diagnose_2a) to false,
                        getString(R.string.photo_tip_diagnose_2b) to true,
                    ),
                    listOf(
                        getString(R.string.photo_tip_mushroom_2a) to false,
                        getString(R.string.photo_tip_mushroom_2b) to true,
                    ),
                    R.drawable.photo_tip_two,
                    R.drawable.photo_tip_insect_two,
                    R.drawable.photo_tip_diagnose_two,
                    R.drawable.photo_tip_mushroom_two,
                ),
                PhotoTipModel(
                    listOf(
                        getString(R.string.photo_tip_plant_3a) to false,
                        getString(R.string.photo_tip_plant_3b) to true,
                        getString(R.string.photo_tip_plant_3c) to false,
                        getString(R.string.photo_tip_plant_3d) to true,
                        getString(R.string.photo_tip_plant_3e) to false,
                    ),
                    listOf(
                        getString(R.string.photo_tip_insect_3a) to false,
                        getString(R.string.photo_tip_insect_3b) to true,
                        getString(R.string.photo_tip_insect_3c) to false,
                        getString(R.string.photo_tip_insect_3d) to true,
                    ),
                    listOf(
                        getString(R.string.photo_tip_diagnose_3a) to false,
                        getString(R.string.photo_tip_diagnose_3b) to true,
                        getString(R.string.photo_tip_diagnose_3c) to false,
                    ),
                    listOf(
                        getString(R.string.photo_tip_mushroom_3a) to false,
                        getString(R.string.photo_tip_mushroom_3b) to true,
                        getString(R.string.photo_tip_mushroom_3c) to false,
                        getString(R.string.photo_tip_mushroom_3d) to true,
                    ),
                    R.drawable.photo_tip_three,
                    R.drawable.photo_tip_insect_three,
                    R.drawable.photo_tip_diagnose_three,
                    R.drawable.photo_tip_mushroom_three,
                ),
                PhotoTipModel(
                    listOf(
                        getString(R.string.photo_tip_plant_4a) to false,
                        getString(R.string.photo_tip_plant_4b) to true,
                        getString(R.string.photo_tip_plant_4c) to false,
                    ),
                    listOf(
                        getString(R.string.photo_tip_insect_4a) to false,
                        getString(R.string.photo_tip_insect_4b) to true,
                        getString(R.string.photo_tip_insect_4c) to false,
                    ),
                    image = R.drawable.photo_tip_four,
                    imageInsect = R.drawable.photo_tip_insect_four,
                ),
            )
        }
        // Taken from the full tip list, so it is four whatever the mode; the right arrow stops
        // advancing once currentItem reaches maxIndex - 1, index 3.
        val maxIndex = tipViewModel.photoTips.size
        binding!!.apply {
            leftImage.setOnClickListener {
                // At the first page the left arrow does nothing, so the index never goes below 0.
                if (viewPager.currentItem > 0) {
                    viewPager.currentItem -= 1
                }
            }
            rightImage.setOnClickListener {
                if (viewPager.currentItem < maxIndex - 1) {
                    viewPager.currentItem += 1
                }
            }
            // Shows the dot row built from dotSwipeModels in recyclerView.
            pagerItemAdapter = MixedListAdapter(4)
            recyclerView.adapter = pagerItemAdapter
            // Keeps the dot row in step with the pager: each page change marks exactly one dot as
            // selected.
            viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Only the dot at position ends up selected; moving to page 2 of four leaves
                    // the flags false, false, true, false.
                    tipViewModel.dotSwipeModels.forEachIndexed { index, tip ->
                        if (position == index) tipViewModel.dotSwipeModels[index].isSelected =
                            true else tipViewModel.dotSwipeModels[index].isSelected = false
                    }
                    if (mainViewModel.homeNavigation == HomeNavigation.DIAGNOSE || mainViewModel.homeNavigation == HomeNavigation.MUSHROOM)
                        // take(3) and toList() each build a new list, so the dot adapter receives
                        // a fresh list object on every page change.
                        pagerItemAdapter.submitList(tipViewModel.dotSwipeModels.take(3))
                    else pagerItemAdapter.submitList(tipViewModel.dotSwipeModels.toList())
                    // The dot objects were changed in place, so a full rebind is forced to redraw
                    // their new selection state.
                    recyclerView.adapter?.notifyDataSetChanged()
                }
            })
            photoTipAdapter = MultiTypeAdapter()
            viewPager.adapter = photoTipAdapter
            // Hands the pager adapter the current homeNavigation value.
            photoTipAdapter.listener = mainViewModel.homeNavigation
            if (mainViewModel.homeNavigation == HomeNavigation.DIAGNOSE || mainViewModel.homeNavigation == HomeNavigation.MUSHROOM)
                // subList(0, 3) is a view of the first three pages and needs at least three tips,
                // which the list built above provides.
                photoTipAdapter.submitList(tipViewModel.photoTips.subList(0, 3))
            else photoTipAdapter.submitList(tipViewModel.photoTips)
            // The list lives in the activity-scoped holder, so it is emptied first; without this,
            // each opening would append four more dots.
            tipViewModel.dotSwipeModels.clear()
            // One unselected dot per tip, so dotSwipeModels always holds four entries, even when
            // only three pages are shown.
            tipViewModel.photoTips.forEach { tip ->
                tipViewModel.dotSwipeModels.add(DotSwipeModel(false))
            }
            // Marks the first dot selected before the initial submit, matching the pager's
            // starting page.
            tipViewModel.dotSwipeModels[defaultIndex].isSelected = true
            if (mainViewModel.homeNavigation == HomeNavigation.DIAGNOSE || mainViewModel.homeNavigation == HomeNavigation.MUSHROOM)
                // Mirrors the page filter above so the dot count matches the page count: three in
                // DIAGNOSE or MUSHROOM mode, four otherwise.
                pagerItemAdapter.submitList(tipViewModel.dotSwipeModels.subList(0, 3) as List<Any>)
            else pagerItemAdapter.submitList(tipViewModel.dotSwipeModels as List<Any>)
        }
    }

}
