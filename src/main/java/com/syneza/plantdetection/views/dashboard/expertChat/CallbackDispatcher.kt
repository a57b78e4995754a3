/*
 * Routes a two-argument callback to a screen or adapter handler chosen by the integer kind fixed
 * at construction, with kinds 0 to 13 each matched explicitly and every other value falling to the
 * last branch. invoke casts target and both arguments to the types that branch expects, so each
 * kind must be paired with a matching target and argument types or a ClassCastException is thrown.
 * Several branches wrap the target, a list and an index in a FragmentTask with a branch-specific
 * tag and pass it to the target's mainViewModel.throttleClick. Others change selection or
 * expansion flags in a view model list and then refresh the matching adapter.
 */
package com.syneza.plantdetection.views.dashboard.expertChat

import adapters.MultiTypeListAdapter
import app.ui.callbacks.FragmentTask
import com.syneza.plantdetection.views.dashboard.home.fragment.CarePlantDetailFragment
import com.syneza.plantdetection.views.dashboard.home.fragment.PlantBlogDetailFragment
import com.syneza.plantdetection.views.dashboard.home.fragment.SearchPlantFragment
import com.syneza.plantdetection.views.dashboard.myPlants.fragment.ReminderPagerFragment
import com.syneza.plantdetection.views.dashboard.myPlants.model.PlantReminderTypeWithPlants
import com.syneza.plantdetection.views.dashboard.reminder.ReminderFragment
import com.syneza.plantdetection.views.dashboard.reminder.model.ReminderTypeModel
import com.syneza.plantdetection.views.dashboard.scanResult.diagnose.DiagnoseFragment
import com.syneza.plantdetection.views.dashboard.scanResult.insect.IdentifyInsectFragment
import com.syneza.plantdetection.views.dashboard.scanResult.mushroom.IdentifyMushroomFragment
import com.syneza.plantdetection.views.dialog.AddPlantBottomSheet
import com.syneza.plantdetection.views.dialog.CommonProblemBottomSheet
import app.insect.InsectDetailAdapter
import app.plantdetail.SuggestionsAdapter
import app.util.showToast
import plant.identifier.plantparentai.app.R

// Two-argument callback shared by several screens; [kind] selects which handler runs on [target].
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
): Function2<Any?, Any?, Any?> {
    /**
     * Kind 0 returns whatever updateChatIndex returns; every other branch returns Unit. Casting
     * null to a non-null type such as Int or String also throws, so null arguments fail on every
     * branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Both arguments must be non-null Ints, and the fragment itself is passed as the first
        // argument of the static-style call.
        0 -> ExpertChatFragment.updateChatIndex(target as ExpertChatFragment, p1 as Int, p2 as Int)
        1 -> {
            val fragment = target as CarePlantDetailFragment
            val list = p1 as List<Any?>
            val index = p2 as Int
            // The click is not handled here; the fragment, list, index and tag 3 travel together
            // in one FragmentTask to throttleClick.
            fragment.mainViewModel.throttleClick(FragmentTask(fragment, list, index, 3))
            Unit
        }
        2 -> {
            val fragment = target as PlantBlogDetailFragment
            val isSuccess = p1 as Boolean
            // p2 is cast before the success check, so even a successful call must pass a non-null
            // String.
            val errorMessage = p2 as String
            // The loading dialog is dismissed on both outcomes; only a failure also shows
            // errorMessage as a toast.
            if (isSuccess) {
                fragment.loadingDialog.dismiss()
            } else {
                fragment.loadingDialog.dismiss()
                fragment.requireContext().showToast(errorMessage)
            }
            Unit
        }
        // p1 must be a non-null String, which is passed on as the received token.
        3 -> {
            (target as SearchPlantFragment).handleTokenReceived(p1 as String)
            Unit
        }
        4 -> {
            val fragment = target as ReminderPagerFragment
            val index = p1 as Int
            val expanded = p2 as Boolean
            // A missing item at index leaves the flag unchanged, but the list is still redrawn.
            (fragment.reminderViewModel.reminderList.getOrNull(index) as? PlantReminderTypeWithPlants)?.isExpanded = expanded
            // The whole list is redrawn rather than the single row, even when no flag changed.
            fragment.myReminderAdapter.notifyDataSetChanged()
            Unit
        }
        5 -> {
            val fragment = target as ReminderFragment
            val position = p1 as Int
            val model = p2 as ReminderTypeModel
            // The type is one-based while position is zero-based: position 2 gives type 3.
            fragment.viewModel.selectedTypeId = position + 1
            // Clearing every flag before setting one leaves exactly one type selected; a position
            // outside reminderTypes throws after the flags are already cleared.
            for (type in fragment.viewModel.reminderTypes) {
                type.isSelected = false
            }
            fragment.viewModel.reminderTypes[position].isSelected = true
            fragment.reminderTypeAdapter.submitList(fragment.viewModel.reminderTypes)
            // Redraws every row after the list is submitted again, so the changed isSelected flags
            // are shown.
            fragment.reminderTypeAdapter.notifyDataSetChanged()
            fragment.viewModel.typeName = model.typeName
            // Throws if the binding has already been released, for example after the view is
            // destroyed.
            val binding = fragment.binding!!
            binding.previousRow.setTitle(
                fragment.getString(R.string.previous_event, fragment.getPreviousEventLabel())
            )
            // A non-null typeId overrides the position-based value: position 2 with typeId 7
            // leaves selectedTypeId at 7, not 3.
            model.typeId?.let { fragment.viewModel.selectedTypeId = it }
            fragment.mainViewModel.selectedPlant?.let { plant ->
                // Reminder id is the plant id followed by the selected type number
                val reminderId = "" + plant.id + fragment.viewModel.selectedTypeId
                // Plant id 12 and selected type 3 give the string "123" and the id 123L; toLong
                // throws NumberFormatException if the joined digits are not a valid Long.
                fragment.viewModel.getReminderById(reminderId.toLong())
            }
            Unit
        }
        6 -> {
            val fragment = target as DiagnoseFragment
            val list = p1 as List<Any?>
            val index = p2 as Int
            fragment.mainViewModel.throttleClick(FragmentTask(fragment, list, index, 6))
            Unit
        }
        7 -> {
            @Suppress("UNCHECKED_CAST")
            (target as MultiTypeListAdapter).clickCallback(p1 as List<Any>, p2 as Int)
            Unit
        }
        8 -> {
            val fragment = target as IdentifyInsectFragment
            val list = p1 as List<Any?>
            val index = p2 as Int
            fragment.mainViewModel.throttleClick(FragmentTask(fragment, list, index, 7))
            Unit
        }
        9 -> {
            (target as InsectDetailAdapter).onItemClick(p1 as List<Any?>, p2 as Int)
            Unit
        }
        10 -> {
            val fragment = target as IdentifyMushroomFragment
            val list = p1 as List<Any?>
            val index = p2 as Int
            fragment.mainViewModel.throttleClick(FragmentTask(fragment, list, index, 8))
            Unit
        }
        11 -> {
            (target as InsectDetailAdapter).onItemClick(p1 as List<Any?>, p2 as Int)
            Unit
        }
        12 -> {
            (target as SuggestionsAdapter).onItemClick(p1 as List<Any?>, p2 as Int)
            Unit
        }
        13 -> {
            val sheet = target as AddPlantBottomSheet
            val position = p1 as Int
            val previousPosition = p2 as Int
            // The previous row is cleared before the new one is set, so when position equals
            // previousPosition that row ends selected.
            sheet.viewModel.plantTypes[previousPosition].isSelected = false
            sheet.viewModel.plantTypes[position].isSelected = true
            @Suppress("UNCHECKED_CAST")
            sheet.addPlantTypeAdapter.submitList(sheet.viewModel.plantTypes as List<Any>)
            // Only the two changed rows are refreshed, not the whole list.
            sheet.addPlantTypeAdapter.notifyItemChanged(previousPosition)
            sheet.addPlantTypeAdapter.notifyItemChanged(position)
            // The new position is stored so that a later call can pass it back as
            // previousPosition.
            sheet.viewModel.lastSelectedIndex = position
            Unit
        }
        else -> {
            // Any kind outside 0 to 13 reaches this branch, so an unknown kind fails the cast here
            // unless target is a CommonProblemBottomSheet.
            val sheet = target as CommonProblemBottomSheet
            val lists = p1 as List<Any?>
            val index = p2 as Int
            sheet.mainViewModel.throttleClick(FragmentTask(sheet, lists, index, 10))
            Unit
        }
    }
}
