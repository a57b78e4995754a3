/*
 * Keeps search state for a plant search screen. search(query) launches a viewModelScope coroutine
 * that passes the query to loadSearchResult, while results live in a MutableStateFlow that starts
 * at IdleState.INSTANCE and is exposed read-only.
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import androidx.appcompat.widget.w_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.network2.IdleState

class SearchPlantViewModel(val savedStateHandle: w_2) : ViewModel() {

    /**
     * This init block runs before the properties below are initialized, so nothing it starts may
     * read them synchronously.
     */
    init {
        viewModelScope.launch {
            searchPlant()
        }
    }

    var searchText = ""
    var lastQuery = ""
    var active = false
    val _searchResults = MutableStateFlow<Any>(IdleState.INSTANCE)
    val searchResultsView: StateFlow<Any> = _searchResults.asStateFlow()

    private suspend fun searchPlant() {
    }

    fun search(query: String) {
        viewModelScope.launch {
            searchPlant(query)
        }
    }

    private suspend fun searchPlant(query: String) {
        loadSearchResult(query)
    }
}
