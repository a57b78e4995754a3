/*
 * Shows the detail screen for one popular plant passed in the navigation arguments. It fills the
 * data-bound layout from the plant's fields and care tips, and lists the blogs held by the
 * activity-scoped MainViewModel. The view binding exists only between onCreateView and
 * onDestroyView, so all view access happens inside that window. The screen is left through
 * navigateUp, either straight from the toolbar icon or, on system back, after an interstitial ad
 * attempt. Tapping the plant image writes the image list into the view model's shared fullImage
 * state before opening FullImageDialog.
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import adapters.MultiTypeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.base.UiCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel
import com.syneza.plantdetection.views.dialog.FullImageDialog
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdManager
import app.databinding.PlantDetailBindingBase as FragmentPopularPlantDetailBinding
import app.fragments.PopularPlantDetailFragmentBase
import app.fragments.PopularPlantDetailFragmentArgs
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R

class PopularPlantDetailFragment : PopularPlantDetailFragmentBase() {

    private var _binding: FragmentPopularPlantDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so blogs and fullImage are shared with other fragments of the same
     * activity.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    private val navArgs by navArgs<PopularPlantDetailFragmentArgs>()

    /**
     * Built once per fragment instance and enabled from the start, so while registered it takes
     * every system back press on this screen.
     */
    private val onBackPressedCallback = this@PopularPlantDetailFragment.onBack()

    private lateinit var plantBlogAdapter: MultiTypeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_popular_plant_detail, container, false)
        // Ties binding updates to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.getRoot()
    }

    override fun onDestroyView() {
        // Dropping the reference before super lets the old view hierarchy be collected while the
        // fragment instance itself may live on.
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Registered against viewLifecycleOwner, so the dispatcher drops it when the view is
        // destroyed. With no activity, nothing is registered and back uses the default handling.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isBarShow(false)
        showHomeAd(false)
        with(binding) {
            this.toolbar.closeView.setImageResource(R.drawable.ic_delete)
            this.toolbar.closeView.visibility = View.GONE
            this.toolbar.iconView.setOnClickListener {
                navigateUp()
            }
            this.cardCareTip.setOnClickListener {
            }
            this.toolbar.closeView.setOnClickListener {
            }

            // With no plant argument, the layout keeps its defaults and only the toolbar and blog
            // list are wired.
            navArgs.popularPlantDetail?.let { plant ->
                if (plant.isLowPlant == true) {
                    this.hiddenView.visibility = View.GONE
                }
                this.plantImage.setOnClickListener {
                    showFullImageDialog(plant)
                }
                this.setIcon(plant.icon)
                this.toolbar.setTitleText(plant.name)
                this.setName(plant.name)
                this.genusView.text = plant.genus
                this.familyView.text = plant.family
                this.setSoilText(plant.commonName)
                this.setGenusText(plant.detail)
                plant.careTipModel?.let {
                    this.setWaterText(it.light)
                    this.setScientificName(it.soil)
                    this.setLightText(it.water)
                    this.setFamilyText(it.temperature)
                    this.setHumidityText(it.humidity)
                }
            }
        }

        plantBlogAdapter = MultiTypeAdapter(7) {
            openBlogDetail(it)
        }

        binding.blogList.adapter = plantBlogAdapter

        // Submitted once from the view model's current blogs; later changes there are not observed
        // here.
        plantBlogAdapter.submitList(mainViewModel.blogs)
    }

    /** A tapped blog (its position in the blog list) opens its detail, after the blog ad step. */
    private fun openBlogDetail(position: Any?) {
        UiCallback(this, 7)(position)
    }

    private fun navigateUp() {
        findNavController().navigateUp()
    }

    private fun onBack(): OnBackPressedCallback {
        return object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showInterstitialAd()
            }
        }
    }

    fun showInterstitialAd() {
        // With no activity attached, the back press is consumed and nothing happens. The cast
        // requires the host to be MainActivity.
        activity?.let {
            // Both lambdas navigate up, so the screen is left whichever of the two outcomes the ad
            // manager reports.
            AdManager.showInterstitial(it as MainActivity, AdConfigManager.POPULAR_PLANT_INTER_AD,
                { navigateUp() },
                { navigateUp() })
        }
    }

    fun showFullImageDialog(model: PopularPlantModel) {
        listOf(model.icon).let { list ->
            lifecycleScope.launch {
                try {
                    // The shared state is filled before the dialog is shown, so the dialog opens
                    // with this plant's data rather than leftovers from an earlier one.
                    mainViewModel.fullImage.apply {
                        this.position = DEFAULT_INDEX
                        this.image = null
                        // A null icon gives an empty list, e.g. listOf(null).filterNotNull() is
                        // [].
                        this.url = list.filterNotNull()
                    }
                    FullImageDialog().show(childFragmentManager, "FullImageDialog")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        /**
         * Starting index for the full-image viewer: the first and only entry of the one-icon list.
         */
        const val DEFAULT_INDEX = 0
    }
}
