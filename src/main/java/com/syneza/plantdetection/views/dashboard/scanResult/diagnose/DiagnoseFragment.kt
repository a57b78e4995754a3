/*
 * Shows the scan result screen for one plant diagnosis passed in through navigation arguments. It
 * styles a header as healthy or sick and pages through the disease suggestions. A ViewPager2 holds
 * one page per suggestion, while a second list shows one DotSwipeModel per page, and the
 * page-change callback keeps exactly one dot selected. The activity-scoped mainViewModel carries
 * the isMyDiagnoseDetail flag, which decides whether the diagnosis is stored on first display and
 * where back navigation returns to. The companion function fills mainViewModel.fullImage and then
 * opens a FullImageDialog.
 */
package com.syneza.plantdetection.views.dashboard.scanResult.diagnose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapters.MixedListAdapter
import adapters.MultiTypeListAdapter
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import app.databinding.IntroPagerBinding
import app.diagnose.args.GeneratedComponentScanFragment
import app.diagnose.args.DiagnoseFragmentArgs
import app.diagnose.args.DiagnoseViewModel
import app.prefs.AppPrefs
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.dashboard.expertChat.CallbackDispatcher
import com.syneza.plantdetection.views.dashboard.scanResult.plant.DotSwipeModel
import com.syneza.plantdetection.views.dashboard.upload.model.IsHealthy
import com.syneza.plantdetection.views.dialog.FullImageDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R

class DiagnoseFragment : GeneratedComponentScanFragment() {
    /**
     * Fragment-scoped, so its items list of dots outlives a recreated view and is rebuilt each
     * time the suggestions are bound.
     */
    val diagnoseViewModel: DiagnoseViewModel by viewModels()
    /**
     * Activity-scoped, so isMyDiagnoseDetail, showScanRating and fullImage are shared with the
     * hosting activity.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    private val navArgs: DiagnoseFragmentArgs by navArgs()
    /**
     * Held only between onCreateView and onDestroyView, where it is set back to null so the
     * fragment does not keep a destroyed view hierarchy.
     */
    private var binding: IntroPagerBinding? = null

    @Inject
    lateinit var prefStoreImpl: AppPrefs

    private lateinit var diagnoseDetailAdapter: MultiTypeListAdapter
    lateinit var pagerItemAdapter: MixedListAdapter

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the flag so that after recreation both the back route and the insert guard in
        // onViewCreated see the same value as before.
        outState.putBoolean("isMyDiagnoseDetail", mainViewModel.isMyDiagnoseDetail)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.apply {
            // getBoolean returns false when the key is absent, so a bundle without it resets the
            // flag to false.
            mainViewModel.isMyDiagnoseDetail = getBoolean("isMyDiagnoseDetail")
        }
    }

    /**
     * When the screen was opened from history, the flag is cleared and navigation pops back to
     * diagnose_history, keeping that destination. Otherwise home_upload and everything above it
     * are popped inclusively, so the upload screen goes as well.
     */
    fun navigateBack() {
        if (mainViewModel.isMyDiagnoseDetail) {
            mainViewModel.isMyDiagnoseDetail = false
            findNavController().popBackStack(R.id.diagnose_history, false)
        } else {
            findNavController().popBackStack(R.id.home_upload, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_diagnose, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isBarShow(false)
        showHomeAd(false)
        // The binding was assigned in onCreateView, which runs before this method, and the local
        // copy spares a null check on every use below.
        val binding = binding!!
        binding.toolbar.setTitleText(getString(R.string.scan_results))
        binding.toolbar.closeView.visibility = View.GONE
        binding.toolbar.iconView.setOnClickListener {
            navigateBack()
        }
        // The diagnosis is stored only for a fresh result, not one opened from history. It is also
        // stored only on first creation, because savedInstanceState is non-null after recreation,
        // so one scan is not inserted twice.
        if (!mainViewModel.isMyDiagnoseDetail && savedInstanceState == null) {
            navArgs.diagnoseDetails?.let {
                lifecycleScope.launch { insertPlantDiagnose(diagnoseViewModel, it) }
            }
        }
        // Bound to viewLifecycleOwner so the callback is removed with the view, and the system
        // back button follows the same route as the toolbar icon.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }
        navArgs.diagnoseDetails?.input?.let { item ->
            val images: List<String?>? = item.images
            // Only the first image, at DEFAULT_INDEX, is bound as the title.
            val imageUrl = images?.get(DEFAULT_INDEX).toString()
            binding.title = imageUrl
        }
        navArgs.diagnoseDetails?.result?.let { item ->
            val identification: IsHealthy? = item.isHealthy
            identification?.let { result ->
                if (result.binary == true) {
                    binding.actionButton.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.rounded_corner_healthy
                    )
                    binding.titleText.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.explore_text
                        )
                    )
                    binding.actionButton.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.primary_app_color
                        )
                    )
                    val drawable = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_diagnose_healthy
                    )
                    binding.actionButton.setCompoundDrawablesWithIntrinsicBounds(
                        drawable,
                        null,
                        null,
                        null
                    )
                    binding.subtitle = binding.root.context.getString(R.string.healthy_plant)
                    binding.description =
                        binding.root.context.getString(R.string.plant_is_in_good_condition)
                    val colour = binding.root.context.getColor(
                        R.color.diagnose_healthy_bg
                    )
                } else {
                    // is_healthy => false
                    binding.actionButton.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.rounded_corner_sick
                    )
                    binding.titleText.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.symptom_detail_text
                        )
                    )
                    binding.actionButton.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.floating_button_color
                        )
                    )
                    val drawable = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_diagnose_sick
                    )
                    binding.actionButton.setCompoundDrawablesWithIntrinsicBounds(
                        drawable,
                        null,
                        null,
                        null
                    )
                    binding.subtitle = binding.root.context.getString(R.string.sick_plant)
                    binding.description =
                        binding.root.context.getString(R.string.plant_is_in_bad_condition)
                    val colour = binding.root.context.getColor(
                        R.color.bg_diagnose_sick
                    )
                }
            }
        }

        // Adapter for the row of page-indicator dots shown in recyclerView.
        pagerItemAdapter = MixedListAdapter(4)
        binding.recyclerView.adapter = pagerItemAdapter
        val callback = object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every dot is cleared and then the one at the new page index is selected. This
                // relies on items holding one entry per suggestion, in the order the pager adapter
                // received them. For example, swiping to page 2 of 3 leaves only items[2]
                // selected. The models are changed in place rather than replaced, so the adapter
                // is told to redraw everything.
                diagnoseViewModel.items.forEach { item ->
                    if (item is DotSwipeModel) {
                        item.isSelected = false
                    }
                }
                val selectedItem = diagnoseViewModel.items[position]
                if (selectedItem is DotSwipeModel) {
                    selectedItem.isSelected = true
                }
                pagerItemAdapter.notifyDataSetChanged()
            }
        }
        binding.pager.registerOnPageChangeCallback(callback)
        // The click lambda builds a CallbackDispatcher for this fragment, with the same 6 given to
        // the adapter, and passes it the list and index.
        diagnoseDetailAdapter = MultiTypeListAdapter({ list, index -> CallbackDispatcher(this, 6)(list, index) }, 6)
        binding.pager.adapter = diagnoseDetailAdapter
        navArgs.diagnoseDetails?.result?.let { item ->
            val images = item.disease
            images?.let { result ->
                if (result.suggestions.isNullOrEmpty()) {
                    binding.subtitleText.visibility = View.GONE
                } else {
                    binding.subtitleText.visibility = View.VISIBLE
                    val size = result.suggestions!!.size
                    // A single suggestion needs no indicator, so the dots are hidden and swiping
                    // is turned off. With two or more suggestions, both are turned back on.
                    if (size == 1) {
                        binding.recyclerView.visibility = View.GONE
                        binding.pager.isUserInputEnabled = false
                    } else {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.pager.isUserInputEnabled = true
                    }
                    diagnoseDetailAdapter.submitList(result.suggestions)
                    // Cleared before refilling because the view model outlives the view, and a
                    // second onViewCreated would otherwise append another set of dots. For 3
                    // suggestions the list ends with exactly 3 dots.
                    diagnoseViewModel.items.clear()
                    result.suggestions!!.forEach { dot ->
                        diagnoseViewModel.items.add(
                            DotSwipeModel(
                                isSelected = false
                            )
                        )
                    }
                    // Index 0 exists because this branch runs only for a non-empty suggestions
                    // list. The pager opens on page 0, so its dot starts selected.
                    val first = diagnoseViewModel.items[0] as DotSwipeModel
                    first.isSelected = true
                    pagerItemAdapter.submitList(diagnoseViewModel.items)
                }
            }
        }
        // Forces the binding expressions that use title, subtitle and description, set above, to
        // be evaluated again.
        binding.invalidateAll()
        // The rating prompt is requested only when getIsRatingExit is true and the is_scan_rating
        // preference is true or unset, because that preference defaults to true.
        if (prefStoreImpl.getIsRatingExit()) {
            if (prefStoreImpl.prefs.getBoolean("is_scan_rating", true)) {
                mainViewModel.showScanRating = true

            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Inside the fragment's lifecycleScope, sets the shared fullImage state (position index,
         * url list and a cleared image) before showing the dialog under its class name. Any
         * exception thrown here is printed rather than rethrown.
         */
        fun showFullImageDialog(fragment: DiagnoseFragment, images: List<String>, index: Int) {
            fragment.lifecycleScope.launch {
                try {
                    val fullImage = fragment.mainViewModel.fullImage
                    fullImage.position = index
                    fullImage.image = null
                    fullImage.url = images
                    FullImageDialog().show(
                        fragment.childFragmentManager,
                        FullImageDialog::class.java.simpleName
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
