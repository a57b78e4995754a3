/*
 * Drives the star-fill animation of either rating dialog by reposting itself on that dialog's
 * handler, reading and writing the dialog's public rating, binding and handler fields.
 */
package com.syneza.plantdetection.views.dialog

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Fills the rating bar one star at a time, then hands over once five stars are shown.
class RatingAnimationTask(activity: Any) : Runnable {

    val runnableActivity: Any = activity
    override fun run() {
        when (runnableActivity) {
            is RatingExitDialog -> {
                if (runnableActivity.rating.toInt() != 5) {
                    // Adds one star per tick: starting from 0, the fifth run reaches 5 and the
                    // sixth run takes the else branch.
                    runnableActivity.rating++
                    runnableActivity.binding!!.ratingBar.rating = runnableActivity.rating
                    // A null handler, as after resetRating, ends the chain.
                    runnableActivity.handler?.postDelayed(this, 180)
                } else {
                    runnableActivity.lifecycleScope.launch {
                        delay(300)
                        runnableActivity.resetRating()
                    }
                }
            }


            is RatingDialog -> {
                if (runnableActivity.rating.toInt() != 5) {
                    runnableActivity.rating++
                    runnableActivity.binding!!.ratingBar.rating = runnableActivity.rating
                    runnableActivity.handler?.postDelayed(this, 180)
                } else {
                    runnableActivity.lifecycleScope.launch {
                        runnableActivity.runRatingDialogAnimationEnd()
                    }
                }
            }
        }
    }
}
