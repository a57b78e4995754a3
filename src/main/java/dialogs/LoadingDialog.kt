/*
 * Shows the dialog_loading layout over a transparent window; the caller decides when to show and
 * when to dismiss it.
 */
package dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import plant.identifier.plantparentai.app.R

/**
 * The app's blocking progress dialog (dialog_loading), one per activity; back and outside taps do
 * not close it, only dismiss() does.
 */
class LoadingDialog(activity: Activity) : Dialog(activity) {

    init {
        setContentView(R.layout.dialog_loading)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
