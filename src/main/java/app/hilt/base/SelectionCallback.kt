/*
 * Applies a list selection, with target and kind fixed at construction and the three untyped
 * arguments cast to the types each kind expects. Kind 0 and the default update a language list,
 * mark the rows, store the code and redraw both rows. Kind 1 updates the plant picker's selection,
 * the chosen plant, the reminder id and the selected indices in mainViewModel.
 */
package app.hilt.base

import app.base2.LanguageItem
import com.syneza.plantdetection.views.dashboard.reminder.model.SelectPlantModel
import com.syneza.plantdetection.views.dialog.LanguageDialog
import com.syneza.plantdetection.views.dialog.SelectPlantBottomSheet
import com.syneza.plantdetection.views.language.LanguageActivity

class SelectionCallback(private val target: Any, private val kind: Int) :
    (Any?, Any?, Any?) -> Unit {
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?
    ) {
        // 0: language dialog, 1: plant picker sheet, otherwise: language screen
        when (kind) {
            0 -> {
                val cDialog = target as LanguageDialog
                // Arguments arrive as (clicked position, previous position, language code); a
                // value of another type throws ClassCastException.
                val clickedPosition = p0 as Int
                val previousPosition = p1 as Int
                val lang = p2 as String

                // Clearing the previous item before marking the clicked one keeps a re-tap
                // selected: with both positions at 2, item 2 ends up true.
                cDialog.viewModel.languageCode = lang
                (cDialog.viewModel.languages[previousPosition] as LanguageItem).selected = false
                (cDialog.viewModel.languages[clickedPosition] as LanguageItem).selected = true
                cDialog.langAdapter.submitList(cDialog.viewModel.languages)
                // Both rows are redrawn explicitly so their selection marks update.
                cDialog.langAdapter.notifyItemChanged(previousPosition)
                cDialog.langAdapter.notifyItemChanged(clickedPosition)
            }

            1 -> {
                val sheet = target as SelectPlantBottomSheet
                // Here the order is (model, new position, previous position), unlike kind 0 and
                // the default.
                val selectModel = p0 as SelectPlantModel
                val position = p1 as Int
                val previousPosition = p2 as Int

                // A previous position of -1 means nothing was selected yet. Picking row 3 marks
                // it, sets selectedIndex to -1 and posts 3 to selectedIndexLiveData.
                if(previousPosition == -1) {
                    (sheet.mainViewModel.selectPlantList[position] as SelectPlantModel).isSelected = true
                    sheet.mainViewModel.myPlant = selectModel.myPlantModel
                    // reminderId becomes null when the model has no myPlantModel.
                    sheet.mainViewModel.reminderId  = selectModel.myPlantModel?.id
                    sheet.adapter?.submitList(sheet.mainViewModel.selectPlantList.toList<Any>())
                    sheet.adapter?.notifyItemChanged(position)
                    sheet.mainViewModel.selectedIndex = previousPosition
                    // Assigning value directly must happen on the main thread.
                    sheet.mainViewModel.selectedIndexLiveData.value = position
                } else if (previousPosition == position) {
                    (sheet.mainViewModel.selectPlantList[position] as SelectPlantModel).isSelected = true
                    // Re-tapping the selected row marks it again and reassigns the same plant
                    // without refreshing the adapter.
                    sheet.mainViewModel.myPlant = selectModel.myPlantModel
                    sheet.mainViewModel.reminderId  = selectModel.myPlantModel?.id
                    sheet.mainViewModel.selectedIndex = previousPosition
                    sheet.mainViewModel.selectedIndexLiveData.value = position
                } else {
                    (sheet.mainViewModel.selectPlantList[previousPosition] as SelectPlantModel).isSelected = false
                    (sheet.mainViewModel.selectPlantList[position] as SelectPlantModel).isSelected = true
                    // Switching from row 1 to row 4 clears row 1, marks row 4, redraws both, sets
                    // selectedIndex to 1 and posts 4.
                    sheet.mainViewModel.myPlant = selectModel.myPlantModel
                    sheet.mainViewModel.reminderId  = selectModel.myPlantModel?.id
                    sheet.adapter?.notifyItemChanged(previousPosition)
                    sheet.adapter?.notifyItemChanged(position)
                    sheet.mainViewModel.selectedIndex = previousPosition
                    sheet.mainViewModel.selectedIndexLiveData.value = position
                }
            }

            else -> {
                // Same steps as kind 0, applied to a LanguageActivity's view model and adapter.
                val langActivity = target as LanguageActivity
                val clickedPosition = p0 as Int
                val previousPosition = p1 as Int
                val lang = p2 as String

                langActivity.viewModel.languageCode = lang
                (langActivity.viewModel.languages[previousPosition] as LanguageItem).selected =
                    false
                (langActivity.viewModel.languages[clickedPosition] as LanguageItem).selected = true
                langActivity.langAdapter.submitList(langActivity.viewModel.languages)
                langActivity.langAdapter.notifyItemChanged(previousPosition)
                langActivity.langAdapter.notifyItemChanged(clickedPosition)
            }
        }
    }
}
