package com.syneza.plantdetection.views.dashboard.exploreDetail

import app.network2.ErrorState
import app.network2.ExploreDetailLoading
import app.network2.ExploreDetailSuccess
import app.explore2.ExploreDetailViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun ExploreDetailViewModel.getPlantDetail1(plantId: String) {
    val uiState = this.uiState
    // Loading is emitted before the fetch starts, so observers see it first even when the fetch
    // fails at once.
    uiState.emit(ExploreDetailLoading.INSTANCE)

    // Only the repository call is guarded; emission failures propagate
    runCatching {
        repository.fetchPlantDetail(plantId)
    }.onSuccess { response ->
        uiState.emit(ExploreDetailSuccess(response))
    }.onFailure { e ->
        uiState.emit(ErrorState(e))
    }
}

/**
 * Starts the detail request on the view model's scope; the screen calls this from its callbacks.
 */
fun ExploreDetailViewModel.getPlantDetail(plantId: String) {
    (this as ViewModel).viewModelScope.launch { getPlantDetail1(plantId) }
}
