/*
 * Handles clicks in a CommonProblemBottomSheet, with the action code fixed for each listener.
 * Codes 0 and 1 close the sheet, the second one through mainViewModel.throttleClick. Every other
 * code toggles one read-more section. An expanded flag kept in mainViewModel picks the direction,
 * a label view switches between read_more and read_less, and a paired text view switches between 4
 * and 500 max lines.
 */
package app.hilt.base

import android.view.View
import com.syneza.plantdetection.views.dialog.CommonProblemBottomSheet
import plant.identifier.plantparentai.app.R

class CommonProblemClickListener(private val sheet: CommonProblemBottomSheet, private val action : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Branches match by value, so listing 3 before 2 changes nothing.
        when(action) {
            0 -> {
                sheet.dismiss()
            }
            1 -> {
                // Unlike code 0, the dismissal is passed as a lambda to throttleClick instead of
                // running at once.
                sheet.mainViewModel.throttleClick {
                    sheet.dismiss()
                }
            }
            // Code 3 uses scientificNameView as the label and subtitleView as the clamped text.
            3 -> {
                // The stored flag, not the view's current maxLines, decides the direction, so the
                // flag and the views must start in step. A first tap with the flag false expands
                // to 500 lines and shows read_less; a second tap collapses to 4 lines and
                // read_more.
                if(sheet.mainViewModel.isScientificExpanded) {
                    sheet.mainViewModel.isScientificExpanded = false
                    sheet.binding.scientificNameView.text = (sheet.binding.root.context.getString(R.string.read_more))
                    sheet.binding.subtitleView.maxLines = 4
                } else {
                    sheet.mainViewModel.isScientificExpanded = true
                    sheet.binding.scientificNameView.text = (sheet.binding.root.context.getString(R.string.read_less))
                    // 500 lines serves as a practically uncapped height for expanded text.
                    sheet.binding.subtitleView.maxLines = 500
                }
            }
            2 -> {
                // Code 2 uses sizeView as the label and waterView as the clamped text.
                if(sheet.mainViewModel.isSizeExpanded) {
                    sheet.mainViewModel.isSizeExpanded = false
                    sheet.binding.sizeView.text = (sheet.binding.root.context.getString(R.string.read_more))
                    sheet.binding.waterView.maxLines = 4
                } else {
                    sheet.mainViewModel.isSizeExpanded = true
                    sheet.binding.sizeView.text = (sheet.binding.root.context.getString(R.string.read_less))
                    sheet.binding.waterView.maxLines = 500
                }
            }
            4 -> {
                // Code 4 uses growthView as the label and flowerView as the text.
                if(sheet.mainViewModel.isGrowthExpanded) {
                    sheet.mainViewModel.isGrowthExpanded = false
                    sheet.binding.growthView.text = (sheet.binding.root.context.getString(R.string.read_more))
                    sheet.binding.flowerView.maxLines = 4
                } else {
                    sheet.mainViewModel.isGrowthExpanded = true
                    sheet.binding.growthView.text = (sheet.binding.root.context.getString(R.string.read_less))
                    sheet.binding.flowerView.maxLines = 500
                }
            }
            5 -> {
                // Code 5 uses propagationView as the label and familyView as the text.
                if(sheet.mainViewModel.isPropagationExpanded) {
                    sheet.mainViewModel.isPropagationExpanded = false
                    sheet.binding.propagationView.text = (sheet.binding.root.context.getString(R.string.read_more))
                    sheet.binding.familyView.maxLines = 4
                } else {
                    sheet.mainViewModel.isPropagationExpanded = true
                    sheet.binding.propagationView.text = (sheet.binding.root.context.getString(R.string.read_less))
                    sheet.binding.familyView.maxLines = 500
                }
            }
            else -> {
                // Any code not listed above, including negative ones, toggles the
                // toxicityView (the second cause read-more label)/genusView pair.
                if(sheet.mainViewModel.isDescriptionExpanded) {
                    sheet.mainViewModel.isDescriptionExpanded = false
                    sheet.binding.toxicityView.text = (sheet.binding.root.context.getString(R.string.read_more))
                    sheet.binding.genusView.maxLines = 4
                } else {
                    sheet.mainViewModel.isDescriptionExpanded = true
                    sheet.binding.toxicityView.text = (sheet.binding.root.context.getString(R.string.read_less))
                    sheet.binding.genusView.maxLines = 500
                }
            }
        }
    }
}
