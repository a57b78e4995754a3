/*
 * Shows the dialog_insect_loading layout full screen over a transparent window, for as long as the
 * caller keeps it up.
 */
package com.syneza.plantdetection.views.dialog.loader

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import plant.identifier.plantparentai.app.R

/**
 * Shown while an insect identification runs. Back cancels it, and the upload screen's cancel listener then cancels the request it waits on.
 */
class InsectLoadingDialog(activity: Activity) : Dialog(activity) {

    init {
        setContentView(R.layout.dialog_insect_loading)
        // Outside taps do nothing. Back still cancels the dialog, because cancelable keeps
        // Dialog's default.
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Filling the screen lets the layout cover the content underneath.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    // Shows or hides the dialog, as the upload screen's delayed loading helpers ask.
    fun showLoading(show: Boolean) {
        // Calling dismiss on a dialog that is not showing has no effect, so a hide request without
        // an earlier show does nothing.
        if (show) show() else dismiss()
    }
}
