/*
 * A view model for the explore detail screen that holds the API caller and a state flow starting
 * in IdleState.
 */
package app.explore2;

import androidx.lifecycle.ViewModel;

import app.di.ApiCaller;
import app.network2.IdleState;


import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


public final class ExploreDetailViewModel extends ViewModel {

    public final ApiCaller repository;

    /**
     * Set by the fragment after a failed load, so the next resume retries once.
     */
    public boolean loading;

    public final MutableStateFlow<Object> viewModelScope;

    public final MutableStateFlow<Object> uiState;

    public ExploreDetailViewModel(ApiCaller apiCaller) {
        this.repository = apiCaller;
        this.viewModelScope = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        // Both fields refer to the same flow object, so a value set through either one is what
        // collectors of uiState receive.
        this.uiState = this.viewModelScope;
    }

}
