package com.syneza.plantdetection.views.dashboard.home.fragment

import app.network2.ErrorState
import app.network2.ExploreDetailLoading
import app.network2.ExploreDetailSuccess

class CarePlantViewModelScrapResult(private val mViewModel: CarePlantViewModel) {

    suspend fun getScrapResult() {
        // Loading is emitted first, then exactly one of success or error. runCatching catches any
        // Throwable, so a failed search becomes ErrorState instead of propagating.
        mViewModel.uiState.emit(ExploreDetailLoading)
        runCatching {
            mViewModel.apiCaller.searchScrap(
                mViewModel.keyword,
                mViewModel.page
            )
        }.onSuccess {
            mViewModel.uiState.emit(ExploreDetailSuccess(it))
        }.onFailure {
            mViewModel.uiState.emit(ErrorState(it))
        }
    }
}
