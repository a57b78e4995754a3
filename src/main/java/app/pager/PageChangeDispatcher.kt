/*
 * A ViewPager2 page-change callback that picks its behaviour from the integer kind and casts
 * target to the type that kind expects. Kind 1 fans every event out to a list of callbacks. All
 * other kinds react only to onPageSelected, where each updates one screen's selection dots and
 * adapter, and some also update counter text, buttons or arrows. A target of the wrong type for
 * its kind is not caught when the object is built; it fails with a ClassCastException at the first
 * dispatch.
 */
package app.pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.syneza.plantdetection.views.dashboard.home.model.HomeNavigation
import com.syneza.plantdetection.views.dashboard.myPlants.MyPlantFragment
import com.syneza.plantdetection.views.dashboard.myPlantsDetail.MyPlantDetailFragment
import com.syneza.plantdetection.views.dashboard.scanResult.diagnose.DiagnoseFragment
import com.syneza.plantdetection.views.dashboard.scanResult.insect.IdentifyInsectFragment
import com.syneza.plantdetection.views.dashboard.scanResult.mushroom.IdentifyMushroomFragment
import com.syneza.plantdetection.views.dashboard.scanResult.plant.IdentificationDetailFragment
import com.syneza.plantdetection.views.dashboard.scanResult.plant.DotSwipeModel
import com.syneza.plantdetection.views.dialog.FullImageDialog
import com.syneza.plantdetection.views.dialog.FullImageInsectDialog
import com.syneza.plantdetection.views.dialog.FullImageMushroomDialog
import com.syneza.plantdetection.views.dialog.PhotoTipDialog
import com.syneza.plantdetection.views.onboarding.OnboardingActivity
import plant.identifier.plantparentai.app.R
import java.util.ConcurrentModificationException

/**
 * Page-change callback whose behaviour is picked by [kind]; kind 1 forwards every event
 * to a list of callbacks held in [target].
 */
internal class PageChangeDispatcher(private val target: Any, private val kind: Int) :
    OnPageChangeCallback() {

    /**
     * Defaults to kind 1 over a fresh, empty list with an initial capacity of 3.
     */
    constructor() : this(ArrayList<OnPageChangeCallback>(3), 1)

    /**
     * Scroll-state changes reach only kind 1; every other kind ignores them.
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            // Kind 0 was the pager library's own click guard; ViewPager2 keeps that state itself,
            // so nothing of the app's runs here.
            0 -> Unit
            // The list is walked with its iterator, so a callback that adds to or removes from the
            // same list during dispatch typically triggers ConcurrentModificationException, which
            // is rethrown as IllegalStateException with the original as its cause.
            1 -> try {
                for (cb in (target as List<OnPageChangeCallback>)) cb.onPageScrollStateChanged(state)
            } catch (ce: ConcurrentModificationException) {
                throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ce)
            }
            else -> {}
        }
    }

    /**
     * Only kind 1 forwards scroll offsets; position is the first visible page and positionOffset
     * is the fraction scrolled past it.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (kind) {
            1 -> try {
                for (cb in (target as List<OnPageChangeCallback>)) cb.onPageScrolled(position, positionOffset, positionOffsetPixels)
            } catch (ce: ConcurrentModificationException) {
                throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ce)
            }
            else -> {}
        }
    }

    /**
     * Kinds 0 to 11 have their own branches; any other value, negative or 12 and up, falls to the
     * onboarding branch at the end.
     */
    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> Unit
            1 -> try {
                for (cb in (target as List<OnPageChangeCallback>)) cb.onPageSelected(position)
            } catch (ce: ConcurrentModificationException) {
                throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ce)
            }
            2 -> {
                val fragment = target as MyPlantFragment
                val binding = fragment.binding!!
                // The branch follows the pager's currentItem, not position, and each page shows
                // exactly one action button through the binding's setters (which rebind):
                // setShowThird drives tabThree (add plant), setShowFirst tabTwo (set reminder),
                // setShowSecond tabOne (identify). The !! throws once binding has been cleared.
                when (binding.viewPager.currentItem) {
                    // A currentItem outside 0 to 2 matches no branch, so nothing is logged and the
                    // buttons keep their state.
                    0 -> { fragment.mainViewModel.logFirebaseEvent("myplants_myplants"); binding.setShowThird(true); binding.setShowFirst(false); binding.setShowSecond(false) }
                    1 -> { fragment.mainViewModel.logFirebaseEvent("myplants_reminder"); binding.setShowThird(false); binding.setShowFirst(true); binding.setShowSecond(false) }
                    2 -> { fragment.mainViewModel.logFirebaseEvent("myplants_history"); binding.setShowThird(false); binding.setShowFirst(false); binding.setShowSecond(true) }
                }
            }
            // suggestionIndex is written first, so updateMyPlantButtons, called right after, runs
            // with the index already set to the new page.
            3 -> {
                val fragment = target as MyPlantDetailFragment
                fragment.viewModel.suggestionIndex = position
                fragment.updateMyPlantButtons(fragment.viewModel.scanPlant)
                for (item in fragment.viewModel.selectedItems) item.isSelected = false
                // selectedItems must hold more than position entries, or this indexing throws.
                fragment.viewModel.selectedItems[position].isSelected = true
                // The items are copied with toList, so the adapter receives a new list instance.
                // Because the selected flags were changed on the same item objects,
                // notifyDataSetChanged then rebinds every dot.
                fragment.pagerItemAdapter.submitList(fragment.viewModel.selectedItems.toList<Any>())
                fragment.pagerItemAdapter.notifyDataSetChanged()
            }
            // Each item is cast to DotSwipeModel, so an element of any other type throws here.
            // position must also be a valid index into items.
            4 -> {
                val fragment = target as DiagnoseFragment
                for (item in fragment.diagnoseViewModel.items) (item as DotSwipeModel).isSelected = false
                (fragment.diagnoseViewModel.items[position] as DotSwipeModel).isSelected = true
                fragment.pagerItemAdapter.submitList(fragment.diagnoseViewModel.items.toList<Any>())
                fragment.pagerItemAdapter.notifyDataSetChanged()
            }
            // Same dot update as kind 4, but dotSwipeModels is already typed, so no cast is
            // needed.
            5 -> {
                val fragment = target as IdentifyInsectFragment
                for (item in fragment.insectViewModel.dotSwipeModels) item.isSelected = false
                fragment.insectViewModel.dotSwipeModels[position].isSelected = true
                fragment.pagerItemAdapter.submitList(fragment.insectViewModel.dotSwipeModels.toList<Any>())
                fragment.pagerItemAdapter.notifyDataSetChanged()
            }
            // Same pattern as kind 4, applied to the mushroom screen's items.
            6 -> {
                val fragment = target as IdentifyMushroomFragment
                for (item in fragment.viewModel.items) (item as DotSwipeModel).isSelected = false
                (fragment.viewModel.items[position] as DotSwipeModel).isSelected = true
                fragment.pagerItemAdapter.submitList(fragment.viewModel.items.toList<Any>())
                fragment.pagerItemAdapter.notifyDataSetChanged()
            }
            // Example: with 4 selectedItems, a non-premium user on position 3 gets upload and
            // preview turned on, and suggestionIndex keeps its earlier value. Premium users, and
            // pages 0 to 2, update the index and the buttons instead.
            7 -> {
                val fragment = target as IdentificationDetailFragment
                if (fragment.viewModel.selectedItems.size - 1 == position && fragment.mainViewModel.isPremium.not()) {
                    // Only true is written here; moving back to an earlier page leaves both flags
                    // as they were.
                    fragment.binding!!.setUploadEnabled(true)
                    fragment.binding!!.setPreviewVisible(true)
                } else {
                    fragment.viewModel.suggestionIndex = position
                    fragment.updateMyPlantButtons()
                }
                for (item in fragment.viewModel.selectedItems) item.isSelected = false
                fragment.viewModel.selectedItems[position].isSelected = true
                fragment.pagerItemAdapter.submitList(fragment.viewModel.selectedItems.toList<Any>())
                fragment.pagerItemAdapter.notifyDataSetChanged()
            }
            // The counter is 1-based: position 0 with imageCount 5 shows "1/5". notifyItemChanged
            // rebinds only the newly selected image.
            8 -> {
                val dialog = target as FullImageDialog
                val imageCountText = "${position + 1}/${dialog.imageCount}"
                dialog.dialogBinding!!.textView.text = imageCountText
                dialog.fullImageUrlAdapter.notifyItemChanged(position)
            }
            // Same counter logic as kind 8, but this dialog's view binding is read through binding
            // rather than dialogBinding.
            9 -> {
                val dialog = target as FullImageInsectDialog
                val imageCountText = "${position + 1}/${dialog.imageCount}"
                dialog.binding!!.textView.text = imageCountText
                dialog.fullImageUrlAdapter.notifyItemChanged(position)
            }
            // Same counter logic as kind 9, for the mushroom image dialog.
            10 -> {
                val dialog = target as FullImageMushroomDialog
                val imageCountText = "${position + 1}/${dialog.imageCount}"
                dialog.binding!!.textView.text = imageCountText
                dialog.fullImageUrlAdapter.notifyItemChanged(position)
            }
            11 -> {
                val dialog = target as PhotoTipDialog
                // log moving on from the first tip
                if (position != 0 && dialog.mainViewModel.photoTipShowing && dialog.mainViewModel.prefStoreImpl.isFirstOpen) {
                    dialog.mainViewModel.logFirebaseEvent("fo_cam_tips_next")
                }
                for (item in dialog.tipViewModel.tipItems) item.isSelected = false
                dialog.tipViewModel.tipItems[position].isSelected = true
                // For DIAGNOSE and MUSHROOM, only the first three tip items reach the dot adapter;
                // subList(0, 3) throws if tipItems holds fewer than three.
                if (dialog.mainViewModel.homeNavigation == HomeNavigation.DIAGNOSE || dialog.mainViewModel.homeNavigation == HomeNavigation.MUSHROOM) {
                    dialog.pagerItemAdapter.submitList(dialog.tipViewModel.tipItems.subList(0, 3).toList<Any>())
                } else {
                    dialog.pagerItemAdapter.submitList(dialog.tipViewModel.tipItems.toList<Any>())
                }
                dialog.pagerItemAdapter.notifyDataSetChanged()
                // leftImage is hidden on the last reachable page. For example, with 4 tipPages it
                // hides at item 2 for DIAGNOSE or MUSHROOM and at item 3 otherwise. Note that this
                // check reads tipPages, while the dots above read tipItems.
                if (dialog.mainViewModel.homeNavigation == HomeNavigation.DIAGNOSE || dialog.mainViewModel.homeNavigation == HomeNavigation.MUSHROOM) {
                    if (dialog.binding!!.viewPager.currentItem == (dialog.tipViewModel.tipPages.size - 2)) { dialog.binding!!.leftImage.visibility = View.GONE; } else { dialog.binding!!.leftImage.visibility = View.VISIBLE }
                } else {
                    if (dialog.binding!!.viewPager.currentItem == (dialog.tipViewModel.tipPages.size - 1)) { dialog.binding!!.leftImage.visibility = View.GONE; } else { dialog.binding!!.leftImage.visibility = View.VISIBLE }
                }
                // rightImage is hidden only on page 0.
                if (dialog.binding!!.viewPager.currentItem == 0) { dialog.binding!!.rightImage.visibility = View.GONE; } else { dialog.binding!!.rightImage.visibility = View.VISIBLE }
            }
            else -> {
                // Any kind not matched above is treated as the onboarding screen.
                val activity = target as OnboardingActivity
                for (item in activity.viewModel.dotItems) item.isSelected = false
                activity.viewModel.dotItems[position].isSelected = true
                activity.pagerItemAdapter.submitList(activity.viewModel.dotItems.toList<Any>())
                activity.pagerItemAdapter.notifyDataSetChanged()
                // currentPage is taken from the pager's currentItem rather than position. Page 2
                // shows the start-using-app title and hides emptyView; every other page shows the
                // next title and shows emptyView.
                activity.currentPage = activity.binding!!.pager.currentItem
                if (activity.currentPage == 2) { activity.binding!!.titleView.text = activity.getString(R.string.start_using_app); activity.binding!!.emptyView.visibility = View.GONE } else { activity.binding!!.titleView.text = activity.getString(R.string.next); activity.binding!!.emptyView.visibility = View.VISIBLE }
            }
        }
    }
}
