/*
 * This dialog fragment is used only for what its onCreate does: it reads the rating, launches one
 * outside screen and dismisses itself in that same call.
 */
package com.syneza.plantdetection.views.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.extensions.setExternalLaunchState
import app.util.sendFeedbackEmail
import com.syneza.plantdetection.MainViewModel
import plant.identifier.plantparentai.app.R

/**
 * Follows up the rating chosen in RatingDialog, as its button says: more than 3 stars opens the
 * store listing to rate the app, 3 or fewer opens the feedback email. It then closes itself and
 * lets the rating dialog open it again.
 */
class RatingAndFeedbackDialog : DialogFragment() {

    private val viewModel: MainViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument reads as 0 and takes the feedback branch. For example, 4.0 opens the
        // store listing and 3.0 sends feedback.
        val rating = arguments?.getFloat(ARG_RATING) ?: 0f
        val activity = requireActivity()
        if (rating > 3) {
            activity.setExternalLaunchState(false)
            val uri = "https://play.google.com/store/apps/details?id=plant.identifier.plantparentai.app".toUri()
            // NEW_TASK starts the store listing in its own task rather than on top of the app's
            // screens.
            val goToMarket = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // When no app can open the link, the failure is only logged; the flag reset and the
            // dismissal below still run.
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        } else {
            sendFeedbackEmail(activity, getString(R.string.app_name) + " " + getString(R.string.feedback))
        }
        viewModel.isRatingDialogShowing = false
        // Allowing state loss lets the dismissal go through even if the activity state has already
        // been saved.
        dismissAllowingStateLoss()
    }

    companion object {
        const val tag = "RatingAndFeedbackDialog"
        private const val ARG_RATING = "rating"

        /**
         * The rating goes into the arguments, so it survives recreation and reaches onCreate.
         */
        fun newInstance(rating: Float): RatingAndFeedbackDialog =
            RatingAndFeedbackDialog().apply {
                arguments = Bundle().apply { putFloat(ARG_RATING, rating) }
            }
    }
}
