/*
 * Acts as a dialog's show listener. Once the dialog is on screen, it looks up the Material
 * design_bottom_sheet view and adjusts its BottomSheetBehavior according to the mode fixed at
 * construction.
 */
package app.hilt.base

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(private val mode: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        when (mode) {
            // 0: hide the sheet, otherwise size the behavior to the sheet's measured height
            0 -> {
                // A null dialog, or one that is not a BottomSheetDialog, throws here; a missing
                // sheet view just skips the change.
                val d = dialogInterface as BottomSheetDialog?
                val bottomSheet = d!!.findViewById<View>(R.id.design_bottom_sheet) as View?
                if (bottomSheet != null) BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_HIDDEN)
            }
            else -> {
                val d = dialogInterface as BottomSheetDialog?
                val bottomSheet = d!!.findViewById<View>(R.id.design_bottom_sheet) as View?
                if (bottomSheet != null) {
                    // For a sheet laid out 900 px tall, the peek height becomes 900, so the whole
                    // sheet shows in the collapsed state.
                    d.behavior.setPeekHeight(bottomSheet.height)
                    // Asks the sheet's grandparent to lay out again so the new peek height is
                    // used.
                    bottomSheet.parent.parent.requestLayout()
                }
            }
        }

    }
}
