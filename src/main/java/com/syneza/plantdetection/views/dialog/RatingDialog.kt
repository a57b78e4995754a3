/*
 * A bottom-sheet rating prompt that animates its stars and then lets the user choose a rating.
 * onStart slides the sheet in, guarded by an activity-scoped flag. onViewCreated shows the dimmed
 * initial content and starts the star animation. At its end the animation calls
 * runRatingDialogAnimationEnd, which runs resetRating to install the rating listener that enables
 * the button. Tapping the button cancels the pending animation step and opens
 * RatingAndFeedbackDialog with the stored rating. The handler, runnable and rating fields are
 * shared by these steps and cleared again in onDestroyView.
 */
package com.syneza.plantdetection.views.dialog

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import app.databinding.RatingBinding
import app.hilt.base.CollapseSheetRunnable
import app.hilt.base.InjectableBottomSheet
import app.prefs.AppPrefs
import app.util.delay
import app.util.setTransparentBackground

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.syneza.plantdetection.MainViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import plant.identifier.plantparentai.app.R

@AndroidEntryPoint
class RatingDialog : InjectableBottomSheet(4) {

    var binding: RatingBinding? = null

    private val viewModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var prefStore: AppPrefs

    /**
     * The value last reported by the rating bar listener; it is 0 until the user picks stars after
     * a reset.
     */
    var rating = 0f
    var handler: Handler? = null
    private var hideRunnable: Runnable? = null

    override fun getTheme(): Int {
        return R.style.dialog_width_theme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<RatingBinding>(inflater, R.layout.dialog_rating, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // resetRating uses binding!!, so it must run before binding is cleared.
        resetRating()
        // Cleared so that the next sheet shown plays the slide-in again.
        viewModel.isRatingSheetShown = false
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The flag lives in the activity's view model, so a recreated sheet doesn't replay the
        // slide-in.
        if (!viewModel.isRatingSheetShown) {
            val parent = view?.parent as View

            // from throws IllegalArgumentException if the parent doesn't use a
            // BottomSheetBehavior.
            val behavior = BottomSheetBehavior.from(parent)

            // Start hidden; the posted runnable updates the state after 200 ms
            behavior.state = BottomSheetBehavior.STATE_HIDDEN

            Handler(Looper.getMainLooper()).postDelayed(
                CollapseSheetRunnable(
                    behavior, BottomSheetBehavior.STATE_COLLAPSED
                ), 200
            )

            viewModel.isRatingSheetShown = true
        }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { setTransparentBackground(it) }
        dialog?.setCancelable(true)


        binding!!.ratingLayout.setOnClickListener {
            // Cancels the pending animation step and puts the user's chosen stars back on the bar
            // before disabling further taps.
            hideRunnable?.let { runnable -> handler?.removeCallbacks(runnable) }
            binding!!.ratingBar.setRating(rating)
            binding!!.ratingLayout.isClickable = false
            initAnimation()
            // Guards against stacking feedback dialogs. For example, a 4-star choice opens
            // newInstance(4f) once as a child of this sheet.
            if (viewModel.isRatingDialogShowing.not()) {
                viewModel.isRatingDialogShowing = true
                RatingAndFeedbackDialog.newInstance(rating)
                    .show(childFragmentManager.beginTransaction(), RatingAndFeedbackDialog.tag)
            }

        }
        // Stays disabled until the rating listener, which resetRating installs at the end of the
        // animation, reports a change.
        binding!!.ratingLayout.isClickable = false
        setupContent()
        initAnimation()
    }

    private fun initAnimation() {
        // Replaces any previous handler and runnable. The animation task adds a star every 180 ms
        // until five are shown, then resets the bar 300 ms later.
        handler = Handler(Looper.getMainLooper())
        hideRunnable = RatingAnimationTask(this)
        handler?.postDelayed(hideRunnable!!, 180)
    }

    /**
     * The final animation step: waits 300 ms, then stops the animation and zeroes the bar through
     * resetRating.
     */
    suspend fun runRatingDialogAnimationEnd() {
        delay(300L)
        resetRating()
    }

    private fun setupContent() {
        binding!!.imageView.setImageResource(R.drawable.ic_rating_0)
        binding!!.setRating(getString(R.string.are_you_happy_with_this_app))
        binding!!.setName(getString(R.string.how_would_you_love_this_app))
        binding!!.ratingLayout.isClickable = false
        // Dimmed at half alpha and not clickable until a rating is chosen.
        binding!!.ratingLayout.alpha = 0.5f
        binding!!.iconView.setVisibility(View.GONE)
        val string = getString(R.string.rate_me)
        binding!!.countView.text = string
    }

    /**
     * Removes any pending animation step, drops the handler, and replaces the rating listener with
     * a fresh one. Then it zeroes both the stored and the displayed rating.
     */
    fun resetRating() {
        hideRunnable?.run {
            handler?.removeCallbacks(hideRunnable!!)
        }
        hideRunnable = null
        handler = null
        binding!!.ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            binding!!.imageView.setImageResource(
                when (rating.toInt()) {
                    0 -> {
                        R.drawable.ic_rating_0
                    }

                    1 -> R.drawable.ic_rating_1
                    2 -> R.drawable.ic_rating_2
                    3 -> R.drawable.ic_rating_3
                    4 -> R.drawable.ic_rating_4
                    5 -> R.drawable.ic_rating_5
                    else -> R.drawable.ic_rating_0
                }
            )
            binding!!.setRating(getString(R.string.are_you_happy_with_this_app))
            binding!!.setName(getString(R.string.how_would_you_love_this_app))
            binding!!.ratingLayout.isClickable = true
            binding!!.ratingLayout.alpha = 1.0f
            binding!!.iconView.setVisibility(View.VISIBLE)
            // Ratings of 3 or below ask for a message. Anything higher, such as 3.5, asks for a
            // store rating.
            if (rating <= 3) {
                val sendMessage = getString(R.string.send_message)
                binding!!.countView.text = sendMessage
            } else {
                val view = binding!!.getRoot()
                val str2 = "rate_btn_style"
                // getIdentifier returns 0 when no such drawable exists, and
                // setBackgroundResource(0) then removes the background.
                var drawable = view.resources.getIdentifier(str2, "drawable", view.context.packageName)
                binding!!.countView.setBackgroundResource(drawable)
                val string = getString(R.string.rate_us_5_star)

                binding!!.countView.text = string
            }
            // Stored so that the button's click handler can pass it to RatingAndFeedbackDialog.
            this@RatingDialog.rating = rating
        }
        rating = 0f
        binding!!.ratingBar.setRating(0f)
    }

    companion object {
        const val DEFAULT = 0
    }
}
