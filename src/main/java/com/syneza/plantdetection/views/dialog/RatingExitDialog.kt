/*
 * Shows the exit rating sheet: it hides the sheet and schedules its collapse once per view, shows
 * either the exit native ad or the default group, then fills the stars through
 * RatingAnimationTask. When the animation ends, resetRating stops the handler chain, attaches the
 * listener that reacts to the user's own rating and sets the bar back to zero. The view model's
 * zoneTimeHandled flag, the handler and the binding are state shared across these steps and
 * cleared in onDestroyView.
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.syneza.plantdetection.MainViewModel
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdManager
import app.databinding.RatingDetailBinding
import app.hilt.base.CollapseSheetRunnable
import app.hilt.base.InjectableBottomSheet
import app.hilt.base.RatingExitClickListener
import app.prefs.AppPrefs
import app.util.hideView
import app.util.setTransparentBackground
import app.util.showView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import plant.identifier.plantparentai.app.R

@AndroidEntryPoint
class RatingExitDialog : InjectableBottomSheet(5) {

    var handler: Handler? = null
    var animationTask: RatingAnimationTask? = null
    /**
     * Current star count as a float; the animation and the rating listener both write it, and
     * RatingAnimationTask stops at 5.
     */
    var rating = 0f
    var binding: RatingDetailBinding? = null
    private val viewModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var prefStore: AppPrefs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<RatingDetailBinding>(inflater, R.layout.dialog_exit_rating, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Runs before binding is cleared because resetRating dereferences binding.
        resetRating()
        // Clearing the flag lets onStart redo the hide-and-collapse step the next time a view is
        // created.
        viewModel.zoneTimeHandled = false
        binding = null
        super.onDestroyView()
    }

    fun resetRating() {
        // Removing the pending task and nulling the handler stops the animation even mid-fill,
        // since a null handler makes the task post nothing.
        animationTask?.let { handler?.removeCallbacks(it) }
        handler = null
        animationTask = null
        // Must run while binding is non-null; calling it after onDestroyView throws.
        // Each change swaps the face image, enables the button and picks its label, as in
        // RatingDialog.
        binding!!.ratingBar.setOnRatingChangeListener { _, rating, _ ->
            binding!!.imageView.setImageResource(
                when (rating.toInt()) {
                    1 -> R.drawable.ic_rating_1
                    2 -> R.drawable.ic_rating_2
                    3 -> R.drawable.ic_rating_3
                    4 -> R.drawable.ic_rating_4
                    5 -> R.drawable.ic_rating_5
                    else -> R.drawable.ic_rating_0
                }
            )
            binding!!.ratingLayout.isClickable = true
            binding!!.ratingLayout.alpha = 1.0f
            binding!!.iconView.visibility = View.VISIBLE
            // Ratings up to 3 get the send-message label, so 3 gives send_message and 4 gives
            // rate_us_5_star.
            binding!!.countView.text =
                getString(if (rating <= 3) R.string.send_message else R.string.rate_us_5_star)
            this.rating = rating
        }
        rating = INITIAL_STATE
        binding!!.ratingBar.rating = rating
    }

    @Deprecated("Deprecated in Java")
    override fun getTheme(): Int = R.style.dialog_width_theme

    override fun onStart() {
        super.onStart()
        // Runs only once per view: the sheet is hidden first, then after 200 ms the behavior goes
        // to CollapseSheetRunnable with the same 5 the superclass gets.
        if (!viewModel.zoneTimeHandled) {
            val bottomSheet = this.view?.parent as View
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
            Handler(Looper.getMainLooper()).postDelayed(CollapseSheetRunnable(behavior, 5), 200)
            viewModel.zoneTimeHandled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { setTransparentBackground(it) }
        dialog?.setCancelable(true)

        val exitRatingAdUnit = AdConfigManager.EXIT_NATIVE_AD
        // The ad frame and the default group are shown one at a time, never both.
        if (AdManager.canShowAd(exitRatingAdUnit)) {
            hideView(binding!!.groupView)
            showView(binding!!.frameLayout)
            AdManager.showNativeAd(exitRatingAdUnit, binding!!.frameLayout)
        } else {
            hideView(binding!!.frameLayout)
            showView(binding!!.groupView)
        }

        binding!!.ratingLayout.setOnClickListener(RatingExitClickListener(this, 0))
        // The rating button stays disabled until the rating listener, attached only in
        // resetRating, sees a change.
        binding!!.ratingLayout.isClickable = false

        binding!!.titleView.setOnClickListener(RatingExitClickListener(this, 1))

        setupInitialViews()

        // The first tick fires 180 ms later; the task then keeps reposting itself on this handler
        // every 180 ms.
        handler = Handler(Looper.getMainLooper())
        animationTask = RatingAnimationTask(this)
        handler?.postDelayed(animationTask!!, 180)
    }

    fun setupInitialViews() {
        binding!!.imageView.setImageResource(R.drawable.ic_rating_0)
        binding!!.setSummary(getString(R.string.exit_rating_subtitle))
        binding!!.ratingLayout.isClickable = false
        binding!!.ratingLayout.alpha = 0.5f
        binding!!.iconView.visibility = View.GONE
        binding!!.countView.text = getString(R.string.rate_me)
    }

    companion object {
        const val INITIAL_STATE = 0f
    }
}
