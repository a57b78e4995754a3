/*
 * Backs the explore screen with a paged plant list and a plant search, both fetched through the
 * API caller. Each request publishes Loading and then either Success or Error to its own state
 * flow: viewList for browsing, searchList for search. The rest of the screen state is plain
 * mutable fields that callers read and set. The first page loads from init after a short delay.
 */
package com.syneza.plantdetection.views.dashboard.explore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ApiCaller
import com.syneza.plantdetection.views.dashboard.explore.model.ExploreDataItem
import app.network2.ErrorState
import app.network2.ExploreDetailLoading
import app.network2.ExploreDetailSuccess
import app.network2.IdleState
import app.network2.CacheStore as ViewState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ExploreViewModel(
    private val apiService: ApiCaller
) : ViewModel() {
    var isLoading = false

    val plantItems: ArrayList<ExploreDataItem> = arrayListOf()

    fun getPlantList(page: Int) {
        // Only these two flags are reset; currentPage, lastPage and searchKeyword are left to the
        // caller.
        isSearchingActive = false
        isNoResultFound = false

        viewModelScope.launch {
            _viewList.emit(ExploreDetailLoading.INSTANCE)

            // Any exception thrown by the fetch becomes an ErrorState instead of propagating.
            runCatching {
                apiService.fetchPlantList(page)
            }.onSuccess { data ->
                _viewList.emit(ExploreDetailSuccess(data))
            }.onFailure { error ->
                _viewList.emit(ErrorState(error))
            }
        }
    }


    fun plantSearch(page: Int, query: String) {
        isSearchingActive = true
        isNoResultFound = false

        viewModelScope.launch {
            _searchList.emit(ExploreDetailLoading.INSTANCE)

            runCatching {
                // searchPlants takes the query first and the page second, the reverse of this
                // method's parameters.
                apiService.searchPlants(query, page)
            }.onSuccess { data ->
                _searchList.emit(ExploreDetailSuccess(data))
            }.onFailure {
                _searchList.emit(ErrorState(it))
            }
        }
    }

    var isRefreshing = false

    /**
     * A StateFlow keeps only its latest value and skips equal ones, so a slow collector may never
     * see Loading if the result arrives quickly.
     */
    val _viewList = MutableStateFlow<ViewState>(IdleState.INSTANCE)
    val viewList = _viewList.asStateFlow()

    // Pagination + UI flags
    var isNoResultFound = false
    var currentPage = 1
    /**
     * It is set from currentPage when the object is built, so it starts at 1.
     */
    var lastPage = currentPage
    var isSearchingActive = false
    var searchKeyword = ""

    // Selected plant
    var selectedId = -1

    // Search UI flow
    val _searchList = MutableStateFlow<ViewState>(IdleState.INSTANCE)
    val searchList = _searchList.asStateFlow()

    init {
        viewModelScope.launch {
            // This runs in viewModelScope, so the first load is cancelled if the view model is
            // cleared within 300 ms.
            delay(300L)
            getPlantList(1)
        }
    }
}
