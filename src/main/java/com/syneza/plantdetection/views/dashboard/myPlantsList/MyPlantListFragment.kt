/*
 * Shows a plant list for the title passed in the navigation arguments and loads outdoor or indoor
 * plants to match it. The view is inflated in onCreateView. onViewCreated then wires the
 * RecyclerView adapter, observes both plant lists and starts the matching load. Callbacks built
 * from this fragment handle list items, LiveData updates and header clicks. The shared binding is
 * valid only between onCreateView and onDestroyView.
 */
package com.syneza.plantdetection.views.dashboard.myPlantsList

import adapters.MultiTypeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.syneza.plantdetection.MainViewModel
import app.databinding.ListBindingBase
import kotlinx.coroutines.launch
import observers.ObserverAdapter
import plant.identifier.plantparentai.app.R
import app.main.BaseFragment
import plantlist.MyPlantListClickListener
import app.plantlist.nav.MyPlantListFragmentArgs
import app.plantlist.nav.MyPlantListObserver
import plantlist.PlantListViewModel

class MyPlantListFragment : BaseFragment() {

    /**
     * Nullable because the view can be destroyed while the fragment lives on, so every non-null
     * assertion assumes the view currently exists.
     */
    private var binding: ListBindingBase? = null
    lateinit var myPlantAdapter: MultiTypeAdapter
    /**
     * Scoped to this fragment, unlike the activity-wide model below.
     */
    private val plantListViewModel: PlantListViewModel by viewModels()
    val activityViewModel: MainViewModel by activityViewModels()
    private val navArgs: MyPlantListFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attaching because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_my_plant_list,
            container,
            false
        )
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        // Detaching the adapter first lets the RecyclerView release it, since the adapter field
        // outlives the view.
        binding!!.recyclerView.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isBarShow(false)
        showHomeAd(false)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        // The second argument selects which callback of this fragment is run.
        myPlantAdapter = MultiTypeAdapter(15, MyPlantListObserver(this, 0))
        binding!!.recyclerView.adapter = myPlantAdapter
        // Tied to the view lifecycle, so these observers are removed when the view goes and are
        // not stacked when it is recreated.
        plantListViewModel.outdoorPlantList.observe(
            viewLifecycleOwner,
            ObserverAdapter(15, MyPlantListObserver(this, 1))
        )
        plantListViewModel.indoorPlantList.observe(
            viewLifecycleOwner,
            ObserverAdapter(15, MyPlantListObserver(this, 2))
        )
        // Compares against localised strings, so a title matching neither sets the header but
        // loads nothing.
        navArgs.plantList?.let {
            binding!!.item.setTitle(it.title)
            val outdoorPlants = requireContext().getString(R.string.outdoor_plant)
            val indoorPlants = requireContext().getString(R.string.indoor_plant)
            if (it.title == outdoorPlants) {
                lifecycleScope.launch {
                    plantListViewModel.getOutdoorPlant()
                }
            } else if (it.title == indoorPlants) {
                lifecycleScope.launch {
                    plantListViewModel.getIndoorPlant()
                }
            }
        }
        binding!!.item.firstIcon.setOnClickListener(MyPlantListClickListener(this, 0))
        binding!!.titleText.setOnClickListener(MyPlantListClickListener(this, 1))

    }

}
