/*
 * Holds paging state and a StateFlow of search states; each load hands this view model to
 * CarePlantViewModelScrapResult, which performs the request.
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ApiCaller
import com.syneza.plantdetection.views.dashboard.home.model.ResultsItem
import com.syneza.plantdetection.views.dashboard.home.model.WebScrapResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** One state of the care-article request the list screen shows. */
sealed class SearchUiState {
    object Empty : SearchUiState()
    object Loading : SearchUiState()
    data class Error(val error: Throwable) : SearchUiState()

    /** isNewSearch is true for the plain article list, false for the results of a typed query. */
    data class Success(val data: WebScrapResponse, val isNewSearch: Boolean) : SearchUiState()
}

data class SearchUi(val searchResult: SearchUiState = SearchUiState.Empty)

/**
 * The care-article list: pages of the web-scrap search, for "plant care" or the typed query.
 * Raising [page] (the list's scroll listener does) loads that page; [refresh] starts again from
 * page 1.
 */
class CarePlantListViewModel(val apiCaller: ApiCaller) : ViewModel() {
    val plants = ArrayList<ResultsItem>()
    var pendingScrollPosition = -1
    var needsRefresh = false
    var isLoading = false
    var isPagingEnabled = true
    var pageLimit = 1
    var searchQuery = ""
    /**
     * Only values above 1 start a load from the setter, and page 1 is loaded by init and refresh.
     * So page = 3 loads once, while refresh sets 1 and then calls load itself.
     */
    var page = 1
        set(value) {
            field = value
            if (value > 1) load()
        }

    /** The keyword sent to the scrape: the typed query, or the plain care articles. */
    val keyword: String get() = searchQuery.ifBlank { "plant care" }

    /**
     * Starts as Empty; showPlaceholder sets Loading directly.
     */
    val uiState = MutableStateFlow(SearchUi())

    init {
        // Page 1 is requested as soon as the view model is created.
        load()
    }

    fun refresh() {
        page = 1
        load()
    }

    fun search(query: String) {
        // Stored before refresh so the load it starts uses the new keyword; a blank query falls
        // back to "plant care".
        searchQuery = query
        refresh()
    }

    fun showPlaceholder() {
        uiState.value = SearchUi(SearchUiState.Loading)
    }

    private fun load() {
        // Raised before the coroutine starts and cleared only after getScrapResult returns, so it
        // covers the whole request.
        isLoading = true
        viewModelScope.launch {
            CarePlantViewModelScrapResult(this@CarePlantListViewModel).getScrapResult()
            isLoading = false
        }
    }
}
