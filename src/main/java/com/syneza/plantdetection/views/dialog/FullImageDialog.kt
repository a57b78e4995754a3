/*
 * Shows a full-screen, edge-to-edge pager of the image URLs in MainViewModel.fullImage, with a
 * "current/total" counter, and closes when imageView is tapped. The model is activity-scoped. It
 * is also written to the saved state as JSON and read back in onViewCreated, so it survives
 * recreation. Swiping is turned off and the counter hidden when there is exactly one URL. The
 * pager gets its adapter and list only when fullImage.image is null or empty, and only then is
 * imageCount set from the URL count.
 */
package com.syneza.plantdetection.views.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.gson.Gson
import app.databinding.ImagePagerBinding
import app.dispatch.DisplayHelper
import app.hilt.base.InjectableFragment
import adapters.MixedListAdapter
import app.util.postDeferred
import app.util.setBlackBackground
import app.util.setTransparentBackground
import com.syneza.plantdetection.MainViewModel
import plant.identifier.plantparentai.app.R

class FullImageDialog : InjectableFragment(1) {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var dialogBinding: ImagePagerBinding? = null
    val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * The total shown after the slash in the counter. It stays 0 unless the URL list is submitted.
     */
    var imageCount = 0

    lateinit var fullImageUrlAdapter: MixedListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dialog?.let { setBlackBackground(it) }
        // The window draws behind the system bars, and the status bar icons are set not to use the
        // light appearance, so they stay visible on the black background. From API 28
        // DisplayHelper also sets the short-edge cutout mode on the window attributes.
        dialog?.window?.run {
            WindowCompat.setDecorFitsSystemWindows(this, false)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            WindowCompat.getInsetsController(this, decorView)?.isAppearanceLightStatusBars = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DisplayHelper.setShortEdgeCutoutMode(attributes)
            }
        }
        dialogBinding = DataBindingUtil.inflate<ImagePagerBinding>(
            inflater, R.layout.dialog_full_image, container, false
        )
        return dialogBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialogBinding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This key must match the one read back in onViewCreated.
        outState.putString("fullImageModel", Gson().toJson(mainViewModel.fullImage))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let {
            // The model saved in onSaveInstanceState is restored before the pager reads fullImage.
            // A null parse result falls back to an empty FullImageModel.
            mainViewModel.fullImage =
                Gson().fromJson(
                    it.getString("fullImageModel"), FullImageModel::class.java
                ) ?: FullImageModel()
        }
        dialog?.let { setTransparentBackground(it) }
        dialog?.setCancelable(true)
        dialogBinding!!.apply {
            imageView.setOnClickListener {
                dismiss()
            }

            // Only a size of exactly 1 disables swiping. A null list gives null here, so it goes
            // to the else branch and the counter is shown.
            if (mainViewModel.fullImage.url?.size == 1) {
                textView.visibility = View.GONE
                viewPager.isUserInputEnabled = false
            } else {
                textView.visibility = View.VISIBLE
                viewPager.isUserInputEnabled = true
            }

            fullImageUrlAdapter = MixedListAdapter(10)
            if (mainViewModel.fullImage.image.isNullOrEmpty()) {
                viewPager.adapter = fullImageUrlAdapter
                fullImageUrlAdapter.submitList(mainViewModel.fullImage.url)
                imageCount = mainViewModel.fullImage.url?.size ?: 0
            }

            if (mainViewModel.fullImage.position != null) {
                val position: Int = mainViewModel.fullImage.position!!
                // With smoothScroll set to false the pager jumps straight to the page. For
                // example, position 2 with 5 URLs shows "3/5".
                viewPager.setCurrentItem(position, false)
                textView.text = "${position.plus(1)}/${imageCount}"
            }

            viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The counter is 1-based, so page 0 of 4 shows "1/4".
                    textView.text = "${position + 1}/${imageCount}"
                }
            })
            postDeferred(textView)
        }
    }

    /**
     * The dialog uses this full-screen style in place of the default dialog theme.
     */
    override fun getTheme(): Int = R.style.full_screen_dialog_fragment

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
