/*
 * Emits loading, looks up detail for the query through savedState, then emits success with the
 * result or an error state carrying the exception.
 */
package com.syneza.plantdetection.views.dashboard.myPlantsDetail

import app.network2.ErrorState
import app.network2.ExploreDetailLoading
import app.network2.ExploreDetailSuccess

class GetSearchDetail(
    private val viewModel: MyPlantDetailViewModel,
    private val query: String) {
      suspend operator fun invoke() {
        viewModel.mutableUiState.emit(ExploreDetailLoading.INSTANCE)
        // Exceptions become ErrorState rather than reaching the caller.
        runCatching {
            viewModel.savedState.f(query)
        }.onSuccess {
            viewModel.mutableUiState.emit(ExploreDetailSuccess(it))
        }.onFailure {
            viewModel.mutableUiState.emit(ErrorState(it))
        }
    }
}
