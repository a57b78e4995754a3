/*
 * Turns a picture tap (list, index) for the fixed problem position into a
 * CommonProblemFullImageAction and hands it to mainViewModel.throttleClick.
 */
package app.hilt.base

import com.syneza.plantdetection.views.dialog.CommonProblemBottomSheet

class CommonProblemIndexCallback(private val sheet: CommonProblemBottomSheet, private val position : Int) : (List<*>, Int) -> Unit {
        override fun invoke(
            list: List<*>,
            index: Int
        ) {
            sheet.mainViewModel.throttleClick(CommonProblemFullImageAction(sheet, position, index))
        }

}
