/*
 * Shows a paged, searchable list of plant care items. It turns the view model's UI state into one
 * of four screens: a loading animation, an error or no-internet panel, an empty-search panel, or
 * the list itself. Pages collect in viewModel.plants, and the adapter always gets a copy with
 * duplicate ids removed. Scrolling to the end raises viewModel.page until a short page turns
 * paging off. The error path sets needsRefresh, which the next onResume uses to reload. The search
 * text is saved and restored under the bundle key "key".
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import adapters.MultiTypeAdapter
import app.base.UiCallback
import com.syneza.plantdetection.views.dashboard.home.model.ResultsItem
import app.databinding.InputBinding
import app.fragments.CarePlantListFragmentBase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R
import search.listeners.SearchEditorActionListener
import search.listeners.SearchTextWatcher
import app.ui.FragmentLongClickListener
import ui.PaginationScrollListener
import app.util.hideKeyboardFrom
import app.toast.CustomToast
import app.util.showKeyboard

class CarePlantListFragment : CarePlantListFragmentBase() {

    companion object {
        /**
         * Number of the first page; the paging branches below compare viewModel.page against the
         * literal 1 and showError resets it to 1, so both stay in step with this value.
         */
        const val FIRST_PAGE = 1
    }


    /**
     * Set in onCreateView and nulled in onDestroyView; every access uses !!, so the helpers may
     * only run while the view exists.
     */
    var binding: InputBinding? = null
    /**
     * Assigned in onViewCreated; showError and the list setters touch it, so they must not run
     * before that.
     */
    private lateinit var carePlantAdapter: MultiTypeAdapter
    /**
     * Scoped to the fragment, not its view, so page, plants and the paging flags outlive view
     * recreation.
     */
    val viewModel: CarePlantListViewModel by viewModels()

    /* ---------------------------------------------------------------------------------------------
     * Private helpers
     * ------------------------------------------------------------------------------------------ */

    fun CarePlantListFragment.focusEditText() {
        binding!!.editText.requestFocus()              // put cursor in field
        requireActivity().showKeyboard() // open IME
    }

    /**
     * Hides the loading animation, the empty-search panel and the error panel; callers run it
     * before showing a new state so that only one panel is ever visible.
     */
    fun hideStatusViews() {
        binding!!.animationTwo.visibility = View.GONE
        binding!!.groupTwo.visibility = View.GONE
        binding!!.groupOne.visibility = View.GONE
    }

    /** Stop further pagination */
    fun disablePaging() {
        // With isPagingEnabled false the scroll listener's isLastPage returns true, so scrolling
        // no longer raises the page.
        viewModel.apply {
            pageLimit = Int.MAX_VALUE
            isPagingEnabled = false
        }
    }

    /** (Re‑)enable pagination */
    private fun enablePaging() {
        viewModel.apply {
            // Records the current page as the limit.
            pageLimit = page
            isPagingEnabled = true
        }
    }

    /**
     * Build a failure screen.
     */
    fun CarePlantListFragment.showError(noInternet: Boolean) {
        // Start over from the first page on the next refresh
        viewModel.page = 1
        // onResume sees this flag and reloads once the fragment is resumed again.
        viewModel.needsRefresh = true
        binding!!.apply {
            // Network state animation / icon
            if (noInternet) {
                // The no-internet animation is chosen only when noInternet is true; every other
                // failure gets the generic error animation.
                animationOne.setAnimation(R.raw.no_internert)
                animationOne.playAnimation()
            } else {
                animationOne.setAnimation(R.raw.error)
                animationOne.playAnimation()
            }

            // Passes the no-internet flag to the layout's binding variable.
            this.enabled = noInternet
        }
        binding!!.groupOne.visibility = View.VISIBLE

        binding!!.animationTwo.visibility = View.GONE
        // Empties the visible list so stale items don't show behind the error panel;
        // viewModel.plants itself is not cleared here.
        carePlantAdapter.submitList(emptyList())
        carePlantAdapter.notifyDataSetChanged()
    }

    /* ---------------------------------------------------------------------------------------------
     * List‑update helpers
     * ------------------------------------------------------------------------------------------ */

    /**
     * Populate adapter / bookkeeping for the non‑search list.
     */
    fun CarePlantListFragment.setPlantList(plantList: List<ResultsItem?>?) {
        // Page 1 replaces the stored list, and any later page is appended to it.
        when (viewModel.page) {
            1 -> {
                // First page: paging starts on again, as in a new view model
                enablePaging()
                // Null entries are skipped. For example, [A(id 1), null, B(id 1), C(id 2)] stores
                // [A, B, C], and the adapter then gets [A, C].
                viewModel.plants.apply {                // Mutable list in VM

                    // Merge while preserving order
                    clear()
                    plantList?.let { newList ->
                        newList.forEach { item ->
                            item?.let { add(it) }
                        }
                    }
                }
                // DistinctBy keeps the first occurrence, retaining ordering
                val distinctList = viewModel.plants.distinctBy { it.id }
                // Only the de-duplicated copy reaches the adapter, while viewModel.plants keeps
                // the duplicates.
                carePlantAdapter.submitList(distinctList)
                /* Show the recycler after a short delay */
                viewLifecycleOwner.lifecycleScope.launch {
                    // Runs in the view lifecycle's scope, so the coroutine is cancelled if the
                    // view is destroyed during the delay.
                    delay(300)
                    binding!!.recycler.visibility =
                        View.VISIBLE
                }
            }

            else -> {
                // Subsequent pages
                // Decide whether we have exhausted data

                if (plantList.isNullOrEmpty()) {
                    // A page with fewer than 20 items is taken as the last one. For example, 12
                    // items turns paging off and exactly 20 keeps it on. Page 1 in this method
                    // always re-enables paging, whatever its size.
                    disablePaging()
                } else {
                    if (plantList.size < 20) {
                        disablePaging()
                    } else {
                        enablePaging()
                    }

                }
                // Appends without clearing, so all earlier pages stay in order ahead of the new
                // items.
                viewModel.plants.apply {                // Mutable list in VM

                    // Merge while preserving order
                    plantList?.let { newList ->
                        newList.forEach { item ->
                            item?.let { add(it) }
                        }
                    }
                }
                // DistinctBy keeps the first occurrence, retaining ordering
                val distinctList = viewModel.plants.distinctBy { it.id }
                carePlantAdapter.submitList(distinctList)
                /* Restore scroll position if requested */
                if (viewModel.pendingScrollPosition != -1) {
                    val position = viewModel.pendingScrollPosition
                    binding!!.recycler.scrollToPosition(position)
                    viewModel.pendingScrollPosition = -1 // consume once
                }
            }
        }
    }

    /**
     * Populate adapter / bookkeeping for search mode.
     */
    fun CarePlantListFragment.setPlantSearchList(plantList: List<ResultsItem?>?) {
        // Unlike setPlantList, an empty first page here shows the empty-search panel instead of an
        // empty list.
        when (viewModel.page) {
            1 -> {                        // First page
                if (plantList.isNullOrEmpty()) {
                    // The recycler is hidden, the stored items are cleared and an empty list is
                    // submitted, so no results from an earlier query remain.
                    binding!!.recycler.visibility = View.GONE
                    viewModel.plants.clear()
                    val distinctList = viewModel.plants.distinctBy { it.id }
                    carePlantAdapter.submitList(distinctList)
                    binding!!.groupTwo.visibility = View.VISIBLE
                } else {
                    /* Decide whether we have exhausted data */
                    if (plantList.size < 20) {
                        disablePaging()
                    } else {
                        enablePaging()
                    }

                    viewModel.plants.apply {              // Mutable list in VM

                        clear()
                        plantList.forEach { item ->
                            item?.let { add(it) }
                        }
                    }
                    // DistinctBy keeps the first occurrence, retaining ordering
                    val distinctList = viewModel.plants.distinctBy { it.id }
                    carePlantAdapter.submitList(distinctList)
                    /* Show the recycler after a short delay */
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(300)
                        binding!!.recycler.visibility =
                            View.VISIBLE
                    }

                }
            }

            else -> {
                // Subsequent pages
                // Decide whether we have exhausted data

                if (plantList.isNullOrEmpty()) {
                    disablePaging()
                } else {
                    if (plantList.size < 20) {
                        disablePaging()
                    } else {
                        enablePaging()
                    }

                }
                viewModel.plants.apply {                // Mutable list in VM

                    // Merge while preserving order
                    plantList?.let { newList ->
                        newList.forEach { item ->
                            item?.let { add(it) }
                        }
                    }
                }
                // DistinctBy keeps the first occurrence, retaining ordering
                val distinctList = viewModel.plants.distinctBy { it.id }
                carePlantAdapter.submitList(distinctList)
                /* Restore scroll position if requested */
                if (viewModel.pendingScrollPosition != -1) {
                    val position = viewModel.pendingScrollPosition
                    binding!!.recycler.scrollToPosition(position)
                    viewModel.pendingScrollPosition = -1 // consume once
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated through data binding so that binding variables such as enabled
        // can be set later.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_care_plant_list, container, false
        )

        // Bind the layout to the view lifecycle
        binding!!.lifecycleOwner = viewLifecycleOwner
        // The lifecycle owner is set before returning so that LiveData bindings in the layout
        // follow the view's lifecycle.
        return binding!!.getRoot()
    }

    override fun onDestroy() {
        // Close IME before fragment disappears
        requireActivity().hideKeyboardFrom()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null           // allow GC
    }

    override fun onResume() {
        super.onResume()
        // needsRefresh is set only by showError, so a normal resume keeps the list as it is and
        // only a failure triggers a reload.
        if (viewModel.needsRefresh) {
            hideStatusViews()
            viewModel.refresh()          // reload latest list
            viewModel.needsRefresh = false
        }
    }

    /**
     * The query is stored under "key", which onViewStateRestored reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Preserve current search string
        outState.putString("key", viewModel.searchQuery)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isBarShow(false)
        showHomeAd(false)
        // Header & basic buttons
        binding!!.inputState.apply {
            setTitle(getString(R.string.plant_care))


            label.visibility = View.GONE
            // Back button
            firstIcon.setOnClickListener {
                // The back icon pops this destination.
                findNavController().navigateUp()
            }
        }
        // Retry loading the list
        binding!!.imageOne.setOnClickListener {
            // Retry clears the status panels before reloading, so the Loading state starts from a
            // clean screen.
            hideStatusViews()
            viewModel.refresh()
        }

        // Focus the search field once the screen has settled
        binding!!.root.setOnClickListener {
            // After the delay the destination is checked again, so a tap followed by navigation
            // does not open the keyboard on another screen.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(300)
                if (findNavController().currentDestination?.id == R.id.care_plant_list) {
                    focusEditText()
                }
            }
        }

        // RecyclerView setup
        // A tapped article opens its detail; the list position is kept for the return.
        carePlantAdapter = MultiTypeAdapter(4, UiCallback(this, 4))

        // The adapter is attached before the scroll listener, which reads the recycler's
        // layoutManager.
        binding!!.recycler.adapter = carePlantAdapter
        binding!!.recycler.apply {
            // Infinite scroll
            addOnScrollListener(object : PaginationScrollListener(layoutManager) {
                // Paging stops once disablePaging has run.
                override fun isLastPage(): Boolean = !viewModel.isPagingEnabled

                // Prevents a second page request while one is still loading.
                override fun isLoading(): Boolean = viewModel.isLoading

                override fun loadMoreItems() {
                    // Only raises the page number; the fetch itself is left to the view model.
                    viewModel.page++
                }
            })
        }




        // Observe UI state
        lifecycleScope.launch {
            // Collection runs only while the view is resumed and stops on pause, so state that
            // arrives in the background is applied on the next resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState.collect { searchUi ->
                    when (val state = searchUi.searchResult) {
                        is SearchUiState.Error -> {
                            hideStatusViews()
                            showError(false)
                        }

                        SearchUiState.Loading -> {
                            hideStatusViews()
                            binding!!.animationTwo.visibility = View.VISIBLE
                        }

                        is SearchUiState.Success -> {
                            // isNewSearch sends results to setPlantList, which never shows the
                            // empty-search panel. Other results go to setPlantSearchList.
                            if (state.isNewSearch) {
                                setPlantList(state.data.results)
                            } else {
                                setPlantSearchList(state.data.results)
                            }
                        }

                        // Empty leaves every view as it is.
                        SearchUiState.Empty -> Unit
                    }
                }
            }
        }


        // Custom long-press handling for the search field
        binding!!.editText.setOnLongClickListener(FragmentLongClickListener(1))
        // Clear the search field
        binding!!.imageTwo.setOnClickListener {
            binding!!.editText.text?.clear()
        }
        // Keyboard shows a "search" action
        binding!!.editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding!!.editText.setOnEditorActionListener(
            SearchEditorActionListener(
                this@CarePlantListFragment
            )
        )


        // Implementation of TextWatcher
        val textWatcher: TextWatcher? = SearchTextWatcher(this@CarePlantListFragment)

        // Setting TextWatcher as listener
        binding!!.editText.addTextChangedListener(textWatcher)
    }

    /** The keyboard's search key: searches the typed text, or says that the field is empty. */
    fun searchFromInput() {
        // Trimming means input made only of spaces counts as empty. For example, "  rose " is
        // searched as "rose".
        val query = binding!!.editText.text.toString().trim()
        if (query.isEmpty()) {
            CustomToast(requireActivity(), getString(R.string.search_empty_plant_care), 1).showToast()
        } else {
            hideStatusViews()
            viewModel.search(query)
            // The keyboard is hidden only after a real search has started, so the toast case
            // leaves it open for typing.
            requireActivity().hideKeyboardFrom()
        }
    }

    /** An emptied field after a search brings the plain article list back. */
    fun clearSearch() {
        // Runs only while a query is active, so emptying a field that was never searched causes no
        // reload.
        if (viewModel.searchQuery.isNotEmpty()) {
            hideStatusViews()
            viewModel.search("")
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restore search text (if any)
        savedInstanceState?.run {
            // Reads the value saved under the same "key" in onSaveInstanceState; this runs only
            // when a saved bundle exists.
            viewModel.searchQuery = getString("key")!!
        }
    }
}
