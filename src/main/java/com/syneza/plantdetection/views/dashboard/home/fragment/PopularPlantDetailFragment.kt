package com.syneza.plantdetection.views.dashboard.home.fragment

import adapters.MultiTypeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel
import com.syneza.plantdetection.views.dialog.FullImageDialog
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdManager
import databinding.FragmentPopularPlantDetailBinding
import app.main.BaseFragment
import app.fragments.PopularPlantDetailFragmentArgs
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R

class PopularPlantDetailFragment : BaseFragment() {

    private var _binding: FragmentPopularPlantDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    val mainViewModel: MainViewModel by activityViewModels()
    private val navArgs by navArgs<PopularPlantDetailFragmentArgs>()

    /**
     * Enabled from creation, so back presses always go through the interstitial before leaving;
     * both ad outcomes end in navigateUp.
     */
    private val onBackPressedCallback = this@PopularPlantDetailFragment.onBack()

    private lateinit var plantBlogAdapter: MultiTypeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPopularPlantDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not held by the fragment.
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The callback is registered against the view lifecycle, so it is removed when the view is
        // destroyed; onStart may run several times per view, each run adding another registration
        // of the same callback.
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
            this.toolbar.deleteButton.setImageResource(R.drawable.ic_delete)
            this.toolbar.deleteButton.visibility = View.GONE
            this.toolbar.backButton.setOnClickListener {
                navigateUp()
            }
            this.focusView.setOnClickListener {
            }
            this.toolbar.deleteButton.setOnClickListener {
            }

            // With no plant argument, the bound fields stay unset.
            navArgs.plant?.let { plant ->
                if (plant.isLowPlant == true) {
                    this.lowPlantBadge.visibility = View.GONE
                }
                this.plantImage.setOnClickListener {
                    showFullImageDialog(plant)
                }
                this.icon = plant.icon
                this.toolbar.setTitle(plant.name)
                this.name = plant.name
                this.genus = plant.genus
                this.family = plant.family
                this.soilText = plant.commonName
                this.genusText = plant.detail
                plant.careTipModel?.let {
                    this.waterText = it.light
                    this.scientificName = it.soil
                    this.lightText = it.water
                    this.familyText = it.temperature
                    this.humidityText = it.humidity
                }
            }
        }

        plantBlogAdapter = MultiTypeAdapter {
            openBlogDetail(it)
        }

        binding.blogList.adapter = plantBlogAdapter

        // Blogs come from the activity-scoped view model and are shown as they are when the view
        // is created.
        plantBlogAdapter.submitList(mainViewModel.blogs)
    }

    private fun onBack(): OnBackPressedCallback {
        return object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showInterstitialAd()
            }
        }
    }

    private fun showInterstitialAd() {
        activity?.let {
            // The cast throws if the host activity is not MainActivity; the first lambda and the
            // second both navigate up, so leaving never depends on whether the ad shows.
            AdManager.showInterstitial(it as MainActivity, AdConfigManager.POPULAR_PLANT_INTER_AD,
                { navigateUp() },
                { navigateUp() })
        }
    }

    private fun showFullImageDialog(model: PopularPlantModel) {
        // A single-image list, so the dialog always opens at index 0.
        listOf(model.icon).let { list ->
            lifecycleScope.launch {
                try {
                    // The dialog reads its state from the shared view model, so position, title
                    // and images must be set before show.
                    mainViewModel.fullImage.apply {
                        this.position = DEFAULT_INDEX
                        this.title = null
                        this.images = list
                    }
                    FullImageDialog().show(childFragmentManager, "FullImageDialog")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
