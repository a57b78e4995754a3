/*
 * Shows the popular plants flagged as low-maintenance in a list, and a search field filters that
 * list as the user types. The list always comes from the activity-scoped MainViewModel through the
 * lowPlants getter, so each read reflects the view model's current popularPlants rather than a
 * stored copy. onCreateView inflates the binding, onViewCreated wires the toolbar, search header,
 * buttons and adapter, and onDestroyView drops the binding. Every binding!! access assumes it runs
 * between onCreateView and onDestroyView. filterPlants feeds the adapter on each text change or
 * search action, and focusSearchAfterDelay opens the keyboard when the search header is tapped.
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.LowPlantListBinding
import app.fragments.LowPlantListFragmentBase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.showKeyboard
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel
import java.util.Locale
import plant.identifier.plantparentai.app.R
import adapters.MultiTypeAdapter
import app.fragments.LowPlantListCallback

class LowPlantListFragment : LowPlantListFragmentBase() {

    val mainViewModel: MainViewModel by activityViewModels()
    // The low-maintenance plants are the popular plants flagged isLowPlant.
    private val lowPlants get() = mainViewModel.popularPlants?.filter { it?.isLowPlant == true }
    var binding: LowPlantListBinding? = null
    private lateinit var lowPlantAdapter: MultiTypeAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_low_plant_list,
            container,
            false
        )
        // Lets binding expressions observe LiveData against the view's lifecycle rather than the
        // fragment's.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held while the fragment instance lives
        // on; any binding!! after this point throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isBarShow(false)
        showHomeAd(false)

        binding!!.searchHeader.setFavorite(false)

        // The emitted value is ignored, and each change resubmits the full current lowPlants,
        // which also drops any search filter in effect.
        mainViewModel.plantListView.observe(viewLifecycleOwner) {
            lowPlantAdapter.submitList(lowPlants)
        }

        binding!!.toolbar.setTitleText(getString(R.string.low_maintenance_plants))
        binding!!.toolbar.closeView.visibility = View.GONE
        binding!!.toolbar.iconView.setOnClickListener {
            findNavController().popBackStack()
        }

        binding!!.searchHeader.cardView.setOnClickListener {
            // With nothing to search, only the header state changes; otherwise focus is deferred
            // through a coroutine so it happens after the delay in focusSearchAfterDelay.
            if (lowPlants.isNullOrEmpty()) {
                binding!!.searchHeader.setFavorite(true)
            } else {
                binding!!.searchHeader.setFavorite(false)
                lifecycleScope.launch { focusSearchAfterDelay() }
            }
        }

        binding!!.clearButton.setOnClickListener {
            binding!!.searchEditText.text?.clear()
        }

        binding!!.homeButton.setOnClickListener {
            findNavController().popBackStack()
        }

        lowPlantAdapter = MultiTypeAdapter(6, LowPlantListCallback(this, 0))
        binding!!.plantRecyclerView.adapter = lowPlantAdapter
        binding!!.plantRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        lowPlantAdapter.submitList(lowPlants)

        binding!!.closeSearchButton.setOnClickListener {
            // Clearing the text fires afterTextChanged with an empty keyword, which restores the
            // full list.
            binding!!.searchEditText.text?.clear()
            binding!!.searchEditText.clearFocus()
        }

        binding!!.searchEditText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Returning true consumes the search action so the default editor handling does not run;
        // other actions fall through.
        binding!!.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterPlants(binding!!.searchEditText.text.toString())
                true
            } else {
                false
            }
        }
        binding!!.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Filters on every edit, so the search action above recomputes the same result.
                filterPlants(s.toString())
            }
        })

        mainViewModel.getMyPlants()
        mainViewModel.shouldReload = false
    }

    // Waits for the screen to settle before focusing the search field.
    suspend fun focusSearchAfterDelay() {
        delay(300)
        // lifecycleScope belongs to the fragment, not its view, so this check keeps focus from
        // going to the search field after the user has navigated elsewhere during the delay.
        val currentDestination = findNavController().currentDestination
        if (currentDestination != null && currentDestination.id == R.id.low_plant_list) {
            binding!!.searchEditText.requestFocus()
            requireActivity().showKeyboard()
        }
    }

    fun filterPlants(keyword: String) {
        // Case-insensitive substring match on common name or name, lowercased with Locale.ROOT so
        // results do not depend on the device language. An empty keyword matches every plant with
        // a name, and "fern" keeps a plant named "Boston Fern".
        val filterList =
            lowPlants?.filterTo(ArrayList()) { popularPlantModel ->
                // The common name, which the rows show before the name, matches as well.
                popularPlantModel?.commonName?.lowercase(Locale.ROOT)?.contains(keyword.lowercase(Locale.ROOT)) == true ||
                popularPlantModel?.name?.lowercase(Locale.ROOT)!!
                    .contains(keyword.lowercase(Locale.ROOT))
            }
        // Shown only for a real empty result; when popularPlants is null, filterList is null, so
        // the message stays hidden and the adapter receives null.
        binding!!.noResultText.visibility =
            if (filterList != null && filterList.isEmpty()) View.VISIBLE else View.GONE
        // toList gives the adapter a new list instance separate from filterList.
        lowPlantAdapter.submitList(filterList?.toList())
    }

    companion object {
        const val EMPTY_FLAG = 0
    }
}
