package com.syneza.plantdetection.views.dialog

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
import app.listeners.RatingChangeListener
import app.prefs.AppPrefs
import app.util.hideView
import app.util.setTransparentBackground
import app.util.showView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import plant.identifier.plantparentai.app.R

@AndroidEntryPoint
class RatingExitDialog : InjectableBottomSheet() {

    var handler: Handler? = null
    var animationTask: RatingAnimationTask? = null
    var rating = 0f
    var binding: RatingDetailBinding? = null
    private val viewModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var ratingHelper: AppPrefs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RatingDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * The animation is cancelled before binding is cleared, since the posted task and resetRating
     * both dereference binding with !!.
     */
    override fun onDestroyView() {
        resetRating()
        // Clearing the flag lets the next instance replay the hide-then-collapse entry in onStart.
        viewModel.zoneTimeHandled = false
        binding = null
        super.onDestroyView()
    }

    /**
     * Stops any pending animation step and returns the bar to zero stars; the listener is attached
     * here rather than in onViewCreated.
     */
    fun resetRating() {
        animationTask?.let { handler?.removeCallbacks(it) }
        handler = null
        animationTask = null
        // Must run while binding is non-null; calling it after onDestroyView throws.
        binding!!.ratingBar.setOnRatingChangeListener(RatingChangeListener(this, 13))
        rating = INITIAL_STATE
        binding!!.ratingBar.rating = rating
    }

    @Deprecated("Deprecated in Java")
    override fun getTheme(): Int = R.style.dialog_width_theme

    override fun onStart() {
        super.onStart()
        // The entry animation runs once per view lifetime, so onStart after returning from the
        // background does not re-hide the sheet.
        if (!viewModel.zoneTimeHandled) {
            // The sheet container is the parent of this fragment's view; the cast throws if the
            // view is not attached yet.
            val bottomSheet = this.view?.parent as View
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Starts hidden so the delayed runnable can animate it into view after 200 ms.
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
            Handler(Looper.getMainLooper()).postDelayed(CollapseSheetRunnable(behavior, 5), 200)
            viewModel.zoneTimeHandled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setTransparentBackground()
        dialog?.setCancelable(true)

        val exitRatingAdUnit = AdConfigManager.EXIT_NATIVE_AD
        if (AdManager.canShowAd(exitRatingAdUnit)) {
            binding!!.ratingGroup.hideView()
            binding!!.flAd.showView()
            AdManager.showNativeAd(exitRatingAdUnit, binding!!.flAd)
        } else {
            binding!!.flAd.hideView()
            binding!!.ratingGroup.showView()
        }

        binding!!.ratingLayout.setOnClickListener {
            viewModel.onClickItem(it, this::dismiss)
        }
        // Disabled until a rating is chosen; setupInitialViews sets it again and dims the layout
        // to 0.5 alpha.
        binding!!.ratingLayout.isClickable = false

        binding!!.titleView.setOnClickListener {
            viewModel.onClickItem(it, this::dismiss)
        }

        setupInitialViews()

        // The animation task reposts itself on this handler every 180 ms; clearing it to null in
        // resetRating ends the loop.
        handler = Handler(Looper.getMainLooper())
        animationTask = RatingAnimationTask(this)
        handler?.postDelayed(animationTask!!, 180)
    }

    fun setupInitialViews() {
        binding!!.imageView.setImageResource(R.drawable.ic_rating_0)
        binding!!.summary = getString(R.string.exit_rating_subtitle)
        binding!!.ratingLayout.isClickable = false
        binding!!.ratingLayout.alpha = 0.5f
        binding!!.iconView.visibility = View.GONE
        binding!!.countView.text = getString(R.string.rate_me)
    }

    companion object {
        private const val INITIAL_STATE = 0f
    }
}
