/*
 * Handles the rating-exit dialog buttons: code 0 submits the rating, and any other code finishes
 * the host activity. A submit clears the is_rating_exit preference and dismisses the dialog. It
 * opens the Play Store page for a rating of 5 and a feedback email for anything lower.
 */
package app.hilt.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import androidx.core.net.toUri
import app.util.sendFeedbackEmail
import com.syneza.plantdetection.views.dialog.RatingExitDialog
import plant.identifier.plantparentai.app.R

class RatingExitClickListener(private val dialog: RatingExitDialog, private val action : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {

                dialog.prefStore.prefs.edit().putBoolean("is_rating_exit", false).apply()

                // toInt truncates, so 4.5 stars becomes 4 and goes to the feedback email.
                if (dialog.binding!!.ratingBar.rating.toInt() == 5) {

                    val uri = "https://play.google.com/store/apps/details?id=plant.identifier.plantparentai.app".toUri()
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        dialog.startActivity(goToMarket)
                    } catch (e: ActivityNotFoundException) {
                        // The retry uses the same address without FLAG_ACTIVITY_NEW_TASK. If it
                        // also finds no handler, the exception is dropped and the dialog still
                        // closes.
                        try {
                            dialog.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    "https://play.google.com/store/apps/details?id=plant.identifier.plantparentai.app".toUri()
                                )
                            )
                        } catch (e2: ActivityNotFoundException) {
                        }
                    }
                } else {
                    // With no attached activity, no email is sent, but the dialog is still
                    // dismissed.
                    dialog.activity?.let { context ->
                        sendFeedbackEmail(context, 
                            context.getString(R.string.app_name) + " " + context.getString(
                                plant.identifier.plantparentai.app.R.string.feedback
                            )
                        )
                    }
                }
                dialog.dismiss()
            }
            else -> {
                // Finishes without dismissing the dialog or changing the preference.
                dialog.requireActivity().finish()
            }
        }
    }
}
