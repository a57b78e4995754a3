package app.hilt.base

import com.syneza.plantdetection.views.dialog.CommonProblemBottomSheet

class CommonProblemFullImageAction(private val sheet: CommonProblemBottomSheet, private val position : Int, private val imageIndex : Int) : () -> Unit {
    override fun invoke() {
        // position must be a valid index into commonProblems. A null list or pictureList fails
        // the cast below.
        val commonProblem = sheet.mainViewModel.commonProblems?.get(position)
        val images = commonProblem?.pictureList as List<String>
        sheet.showFullImageDialog(images, imageIndex, true)
    }

}
