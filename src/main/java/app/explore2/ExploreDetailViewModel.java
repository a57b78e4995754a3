package app.explore2;

import androidx.lifecycle.b1_2;

import app.di.ApiCaller;
import app.state.IdleState;

import app.coroutines.a0_2;

import kotlinx.coroutines.flow.n_2;

import mh.p_2;

/**
 * Holds the repository and a UI state built on a scope that starts in the idle state.
 */
public final class ExploreDetailViewModel extends b1_2 {

    public final ApiCaller repository;

    /**
     * Left false by the constructor and never changed in this class.
     */
    public boolean loaded;

    public final n_2 viewModelScope;

    public final p_2 uiState;

    public ExploreDetailViewModel(ApiCaller apiCaller) {
        this.repository = apiCaller;
        // The scope must exist before the state object that is built from it.
        this.viewModelScope = a0_2.a(IdleState.INSTANCE);
        this.uiState = new p_2(this.viewModelScope);
    }

}
