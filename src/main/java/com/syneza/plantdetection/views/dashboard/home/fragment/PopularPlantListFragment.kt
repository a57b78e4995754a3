/*
 * Shows the activity-shared list of popular plants and filters it locally as the user types or
 * searches. The view is inflated through data binding, and the binding is held only between
 * onCreateView and onDestroyView. onViewCreated wires the top bar, search card, buttons and search
 * field to listeners told apart by integer types, then fills the adapter from
 * mainViewModel.popularPlants. filterPlants narrows that same list and resubmits it, leaving the
 * view model's list unchanged.
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import adapters.MultiTypeAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.syneza.plantdetection.MainViewModel
import observers.ObserverAdapter as ClickableItemHolder
import app.databinding.PopularPlantListBinding
import app.fragments.PopularPlantListCallback as PopularPlantCallback
import app.fragments.PopularPlantListFragmentBase
import search.listeners.SearchEditorActionListener
import search.listeners.SearchTextWatcher
import plant.identifier.plantparentai.app.R

class PopularPlantListFragment : PopularPlantListFragmentBase() {
    /**
     * Non-null only while the view exists. Code in this package such as focusSearchAfterDelay
     * dereferences it with !!, so a call after onDestroyView throws.
     */
    var binding: PopularPlantListBinding? = null
    /**
     * Assigned in onViewCreated; calling filterPlants before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var popularPlantListAdapter: MultiTypeAdapter
    val mainViewModel by activityViewModels<MainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_popular_plant_list, container, false)
        // Ties LiveData-bound layout expressions to the view lifecycle rather than to the
        // fragment's.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding and its view tree are not held after the view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isBarShow(false)
        showHomeAd(false)
        binding!!.llSearch.setFavorite(false)
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and added again when it is recreated.
        mainViewModel.plantListView.observe(
            viewLifecycleOwner,
            ClickableItemHolder(7, PopularPlantCallback(this, 0))
        )

        binding!!.topBar.setTitleText(getString(R.string.popular_plants))
        binding!!.topBar.closeView.visibility = View.GONE
        binding!!.topBar.iconView.setOnClickListener(PopularPlantListClickListener(this, 0))

        binding!!.llSearch.cardView.setOnClickListener(PopularPlantListClickListener(this, 1))
        binding!!.bottom.setOnClickListener(PopularPlantListClickListener(this, 2))
        binding!!.textView4.setOnClickListener(PopularPlantListClickListener(this, 3))

        popularPlantListAdapter = MultiTypeAdapter(
            10, PopularPlantCallback(this, 1)
        )
        binding!!.popularPlantRecycler.setAdapter(popularPlantListAdapter)
        binding!!.popularPlantRecycler.overScrollMode = View.OVER_SCROLL_NEVER
        // Starts with the full list; filterPlants later submits subsets of this same list.
        popularPlantListAdapter.submitList(mainViewModel.popularPlants)

        binding!!.btnSearch.setOnClickListener(PopularPlantListClickListener(this, 4))
        binding!!.search.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding!!.search.setOnEditorActionListener(SearchEditorActionListener(this, 5))
        binding!!.search.addTextChangedListener(SearchTextWatcher(this, 4))
        mainViewModel.getMyPlants()
        mainViewModel.shouldReload = false
    }

    /**
     * Case-insensitive substring match on the common name or the name, as the rows show them; an
     * empty key matches every plant. A plant with a null name throws on the !!.
     */
    fun filterPlants(key: String) {
        val list = mainViewModel.popularPlants
        // Names are lowercased without regard to locale. For key "ros", a plant whose commonName
        // is "Rose" matches, and the || stops before the name check.
        val filteredList = list?.filter {
            it?.commonName?.lowercase()?.contains(key.lowercase()) == true ||
            it?.name?.lowercase()!!.contains(key.lowercase())
        }
        // The empty view is shown only when a list exists and nothing matched
        if (filteredList?.isEmpty() == true) {
            binding!!.noData.visibility = View.VISIBLE
        } else {
            binding!!.noData.visibility = View.GONE
        }

        popularPlantListAdapter.submitList(filteredList)
    }
}
