/*
 * Shows a full-screen, swipeable image pager in the hosting dialog, driven by the fullImage model
 * held in the activity-scoped MainViewModel. First, onCreateView makes the window black and edge
 * to edge, then inflates the layout. Next, onViewCreated loads URL images into the pager, jumps to
 * the requested page and sets the n/total counter. On save, the model is written to the saved
 * state; on restore, it is copied back into the view model and the dialog closes itself.
 */
package com.syneza.plantdetection.views.dialog

import androidx.databinding.DataBindingUtil
import adapters.MixedListAdapter
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.activityViewModels
import app.hilt.base.InjectableFragment
import androidx.fragment.app.FragmentManager
import com.syneza.plantdetection.MainViewModel
import app.databinding.ImagePagerBinding
import app.dispatch.DisplayHelper
import androidx.core.view.WindowCompat
import app.pager.PageChangeDispatcher
import plant.identifier.plantparentai.app.R
import app.util.postDeferred
import app.util.setBlackBackground
import app.util.setTransparentBackground

class FullImageInsectDialog : InjectableFragment(2) {
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; every !! access relies on that.
     */
    var binding: ImagePagerBinding? = null
    lateinit var fullImageUrlAdapter: MixedListAdapter
    /**
     * Page total for the counter label; it stays 0 unless the URL branch in onViewCreated runs.
     */
    var imageCount = 0

    companion object {
        const val DEFAULT_POSITION = 0
    }
    override fun getTheme(): Int  = R.style.full_screen_dialog_fragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.let { setBlackBackground(it) }
        val window = dialog?.window
        if (window!=null){
            // Lets the content draw behind the system bars.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Turns off light status bar icons so the icons stay visible over the dark background.
            WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = false
            // Window cutout modes exist only from API 28 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DisplayHelper.setShortEdgeCutoutMode(window.attributes)
            }
        }
        binding = DataBindingUtil.inflate<ImagePagerBinding>(inflater, R.layout.dialog_full_image, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view tree be collected while the fragment object
        // lives on.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onViewStateRestored reads, so the two must change together.
        outState.putParcelable("fullImageModel", mainViewModel.fullImage)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { setTransparentBackground(it) }
        dialog?.setCancelable(true)

        // With a null name and the inclusive flag, a tap on the image pops every entry of the
        // parent back stack.
        binding!!.imageView.setOnClickListener {
            parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // Exactly one URL hides the counter and locks swiping. A null URL list gives null, not 1,
        // so it falls to the else branch and keeps both on.
        if (mainViewModel.fullImage.url?.size == 1) {
            binding!!.textView.visibility = View.GONE
            binding!!.viewPager.setUserInputEnabled(false)
        } else {
            binding!!.textView.visibility = View.VISIBLE
            binding!!.viewPager.setUserInputEnabled(true)
        }
        fullImageUrlAdapter = MixedListAdapter(8)

        // The adapter is attached and URLs submitted only when there are no drawable ids.
        val shouldLoadUrlImages = mainViewModel.fullImage.image.isNullOrEmpty()

        if (shouldLoadUrlImages) {
            binding!!.viewPager.setAdapter(fullImageUrlAdapter)
            fullImageUrlAdapter.submitList(mainViewModel.fullImage.url)
            imageCount = mainViewModel.fullImage.url?.size ?: 0
        }
        // Jumps without animation and labels the page counting from one. For example, position 2
        // with five URLs reads 3/5.
        mainViewModel.fullImage.position?.let { initialPosition ->
            binding!!.viewPager.setCurrentItem(initialPosition, false)
            val textString = "${initialPosition + 1}/$imageCount"
            binding!!.textView.text = textString
        }
        binding!!.viewPager.registerOnPageChangeCallback(PageChangeDispatcher(this,9))
        postDeferred(binding!!.textView)

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // Puts the saved model back into the shared view model, then closes the dialog instead
            // of showing it again.
            val model=savedInstanceState.getParcelable<FullImageModel>("fullImageModel")!!
            mainViewModel.fullImage = model
            dismiss()

        }

    }

}
