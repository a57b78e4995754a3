/*
 * Displays one plant blog article received through navigation arguments. It binds the header
 * image, title, subtitle and body text, and puts the article's points into one of two lists. The
 * view is inflated in onCreateView, wired in onViewCreated and released in onDestroyView, so the
 * binding!! calls only work between those two points. Clicks and ad results go through listener
 * and callback objects built from this fragment plus an index. The activity-scoped view model
 * holds the image list for the full-screen dialog and a blog-visible flag.
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import adapters.MixedListAdapter
import adapters.MultiTypeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base.UiCallback
import callbacks.FragmentBackPressCallback
import app.ui.click.DispatchClickListener
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.dashboard.home.model.PlantBlogModel
import com.syneza.plantdetection.views.dialog.FullImageDialog
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdManager
import app.databinding.ArticleBaseBinding
import app.fragments.PlantBlogDetailCallback as BlogAdCallback
import app.fragments.PlantBlogDetailClickListener as BlogClickListener
import app.fragments.PlantBlogDetailFragmentArgs
import app.fragments.PlantBlogDetailFragmentBase
import javax.inject.Inject
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R
import repository.BlogRepository
import app.util.clearShareImages

class PlantBlogDetailFragment : PlantBlogDetailFragmentBase() {

    companion object {
        private var defaultFlag: Int = 0
    }

    val mainViewModel: MainViewModel by activityViewModels()
    private var binding: ArticleBaseBinding? = null
    /**
     * This is added to the activity's dispatcher in onStart with the view lifecycle owner, so it
     * is removed when the view is destroyed.
     */
    private val onBackPressedCallback = FragmentBackPressCallback(this, 6)

    @Inject
    lateinit var blogRepository: BlogRepository
    private lateinit var blogPointAdapter: MixedListAdapter
    private lateinit var blogPointImageAdapter: MultiTypeAdapter
    val navArgsLazy: PlantBlogDetailFragmentArgs by navArgs()
    // The activity's loading dialog, set by PlantBlogDetailFragmentBase from the activity component.
    lateinit var loadingDialog: dialogs.LoadingDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<ArticleBaseBinding>(
            inflater,
            R.layout.fragment_plant_blog,
            container,
            false
        )
        // Bound values such as imageUrl and titleText follow the view's lifecycle rather than the
        // fragment's.
        binding!!.setLifecycleOwner(viewLifecycleOwner)
        return binding!!.getRoot()
    }

    override fun onDestroy() {
        // The flag is cleared only when the fragment itself is destroyed, not its view, so it
        // stays set while the fragment waits on the back stack.
        mainViewModel.blogVisible = false
        super.onDestroy()
    }

    override fun onDestroyView() {
        // This runs before the binding is released, while the activity is still reachable through
        // requireActivity.
        requireActivity().clearShareImages()
        super.onDestroyView()
        // After this point any binding!! access throws until onCreateView inflates a new binding.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        activity?.getOnBackPressedDispatcher()
            ?.addCallback(viewLifecycleOwner, this.onBackPressedCallback)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        isBarShow(false)
        showHomeAd(false)
        binding!!.includedToolbar.closeView.setImageResource(R.drawable.ic_delete)
        binding!!.includedToolbar.closeView.setVisibility(View.GONE)
        // The same listener class handles the toolbar icon, the left card and the right card,
        // which are told apart by the indices 0, 1 and 2.
        binding!!.includedToolbar.iconView.setOnClickListener(BlogClickListener(this, 0))
        binding!!.leftCard.setOnClickListener(BlogClickListener(this, 1))
        binding!!.rightCard.setOnClickListener(BlogClickListener(this, 2))
        // If the argument is null, no image or text is bound and the hero image gets no click
        // listener.
        navArgsLazy.plantBlogDetail?.let { toDetailState: PlantBlogModel ->
            binding!!.heroImage.setOnClickListener(DispatchClickListener(16, this, toDetailState))
            this.binding!!.imageUrl = toDetailState.icon
            this.binding!!.includedToolbar.setTitleText(toDetailState.header)
            this.binding!!.subtitleText = toDetailState.title
            this.binding!!.titleText = toDetailState.detail
        }
        this.blogPointAdapter = MixedListAdapter(2)
        binding!!.pointImageList.setAdapter(this.blogPointAdapter)
        // A blog with id 0 shows its points as images instead of a point list
        navArgsLazy.plantBlogDetail?.let { blogState: PlantBlogModel ->
            if ((blogState.id != null) && (blogState.id == 0)) {
                return@let
            }
            // Points go to this list for every id except 0, including a null id. For example, id 3
            // fills pointImageList and leaves blogList empty.
            blogPointAdapter.submitList(blogState.blogPointList)
        }

        blogPointImageAdapter =
            MultiTypeAdapter(9, UiCallback(this, 6))
        binding!!.blogList.setAdapter(this.blogPointImageAdapter)
        navArgsLazy.plantBlogDetail?.let { blogState: PlantBlogModel ->
            if ((blogState.id != null) && (blogState.id == 0)) {
                // This is the other side of the earlier check, so each article's points land in
                // exactly one of the two adapters.
                blogPointImageAdapter.submitList(blogState.blogPointList)
            }
        }
    }

    fun showFullImageDialog(imageList: List<String>) {
        lifecycleScope.launch {
            try {
                // Position and single image are reset before the list is set, so the dialog opens
                // on the first entry of imageList rather than on state left from an earlier view.
                // Any exception is printed instead of being rethrown.
                mainViewModel.fullImage.position = 0
                mainViewModel.fullImage.image = null
                mainViewModel.fullImage.url = imageList
                FullImageDialog().show(childFragmentManager, "FullImageDialog")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Nothing happens when the fragment is detached. An attached activity must be a MainActivity,
     * or the cast throws. Dismissal runs BlogAdCallback with index 0, and an error runs it with
     * index 1.
     */
    fun showBlogInterstitialAd() {
        activity?.let {
            AdManager.showInterstitial(
                activity = it as MainActivity,
                featureName = AdConfigManager.BLOG_INTER_AD,
                onDismiss = { BlogAdCallback(this, 0).invoke() },
                onError = { BlogAdCallback(this, 1).invoke() },
            )

        }
    }

}
