/*
 * Handles the language dialog's buttons. Code 0 logs and saves the chosen language, then recreates
 * the activity; any other code only closes the dialog.
 */
package app.hilt.base

import android.view.View
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.dialog.LanguageDialog

class LanguageDialogClickListener(private val dialog: LanguageDialog, private val action : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                // For a languageCode of fr, the event name is selected_lang_fr.
                dialog.activityViewModel.logFirebaseEvent("selected_lang_${dialog.viewModel.languageCode}")
                dialog.prefStore.prefs.edit().putString(
                    "LANGUAGE",
                    dialog.viewModel.languageCode
                ).apply()
                // apply() updates the in-memory preferences at once, so the recreated activity
                // sees the new value. If dialog is null, the choice is saved but nothing is
                // recreated.
                dialog.dialog?.run {
                    dismiss()
                    val activity = dialog.requireActivity()
                    activity.recreate()
                }
            }
            else -> {
                dialog.dialog?.dismiss()
            }
        }
    }
}
