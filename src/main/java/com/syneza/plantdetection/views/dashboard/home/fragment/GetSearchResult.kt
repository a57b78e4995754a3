/*
 * Emits loading to _searchResults, then either a success holding the value returned for the name
 * or ErrorState with the thrown exception. A blank name skips the call.
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import app.network2.ErrorState
import app.network2.ExploreDetailLoading
import app.network2.ExploreDetailSuccess

suspend fun SearchPlantViewModel.loadSearchResult(name: String) {
    _searchResults.emit(ExploreDetailLoading.INSTANCE)
    // A blank query ends in an empty result without a request.
    if (name.isBlank()) return _searchResults.emit(ExploreDetailSuccess(null))
    runCatching {
        savedStateHandle.g(name)
    }.onSuccess {
        _searchResults.emit(ExploreDetailSuccess(it))
    }.onFailure {
        _searchResults.emit(ErrorState(it))
    }
}
