/*
 * Runs one search request for the list view model and reports it through uiState: first Loading,
 * then Success with the response or Error with the thrown exception.
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import com.syneza.plantdetection.views.dashboard.home.model.WebScrapResponse

class CarePlantViewModelScrapResult(private val mViewModel: CarePlantListViewModel) {

    suspend fun getScrapResult() {
        mViewModel.uiState.emit(SearchUi(SearchUiState.Loading))
        runCatching {
            mViewModel.apiCaller.searchScrap(
                mViewModel.keyword,
                mViewModel.page
            )
        }.onSuccess {
            // The flag sent with the result is true when searchQuery is blank.
            mViewModel.uiState.emit(SearchUi(SearchUiState.Success(it as WebScrapResponse, mViewModel.searchQuery.isBlank())))
        }.onFailure {
            mViewModel.uiState.emit(SearchUi(SearchUiState.Error(it)))
        }
    }
}
