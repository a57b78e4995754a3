/*
 * Lists the fragment's plants in a RecyclerView inside a data-bound layout. onCreateView inflates
 * the binding, onViewCreated wires an adapter and starts observing and loading plants, and
 * onDestroyView tears it down, so binding is non-null only between view creation and destruction.
 */
package com.syneza.plantdetection.views.dashboard.myPlants.fragment

import adapters.MultiTypeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.dashboard.myPlants.MyPlantViewModel
import sydatix.BaseHistoryPagerFragment
import common.HistoryCallback
import app.databinding.GalleryGroupBinding
import observers.ObserverAdapter
import plant.identifier.plantparentai.app.R

class HistoryPagerFragment : BaseHistoryPagerFragment() {

    companion object {
        const val DEFAULT_INDEX = 0

    }

    private var binding: GalleryGroupBinding? = null
    lateinit var historyAdapter: MultiTypeAdapter
    private val viewModelLazy: MyPlantViewModel by viewModels()
    val viewModel: MyPlantViewModel
        get() {
            return viewModelLazy
        }

    /**
     * Scoped to the hosting activity, so the lock flags set here are shared with other fragments.
     */
    private val activityViewModelLazy: MainViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            DataBindingUtil.inflate<GalleryGroupBinding>(
                inflater,
                R.layout.fragment_history_pager,
                container,
                false
            )
        binding = view
        // Ties bound data to the view's lifecycle rather than the fragment's, which outlives its
        // view.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }



    override fun onDestroyView() {
        // Must run before binding is nulled, since it dereferences binding.
        binding!!.recyclerView.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset every time the view is recreated.
        activityViewModelLazy.isScanLocked = false
        activityViewModelLazy.isChatLocked = false
        historyAdapter = MultiTypeAdapter(11, HistoryCallback(this, 1))
        binding!!.recyclerView.adapter = historyAdapter
        // Observation stops automatically when the view is destroyed.
        viewModel.plants.observe(viewLifecycleOwner, ObserverAdapter(10, HistoryCallback(this, 0)))
        viewModel.loadAllPlants()
    }


}
