/*
 * Kind is read on every emit and chooses between rendering onto the explore fragment and relaying
 * to the next collector, so target must match kind.
 */
package app.explore.flow

import android.view.View
import app.network2.CacheStore
import app.network2.ErrorState
import app.network2.ExploreDetailLoading
import app.network2.ExploreDetailSuccess
import com.syneza.plantdetection.views.dashboard.explore.ExploreFragment
import com.syneza.plantdetection.views.dashboard.explore.model.ExploreListResponse
import kotlinx.coroutines.flow.FlowCollector
import plant.identifier.plantparentai.app.R

/**
 * Collector shared by two flows. Kind 2 renders the explore search results on [target], an
 * ExploreFragment; any other kind hands each value on to [target], the downstream collector.
 */
class ExploreFlowCollector(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Both casts are unchecked: with kind 2, a value that is not a CacheStore throws here.
            2 -> showSearchState(target as ExploreFragment, value as CacheStore)
            else -> (target as FlowCollector<Any?>).emit(value)
        }
    }

    private fun showSearchState(fragment: ExploreFragment, state: CacheStore) {
        // Without a binding the state is dropped whole, so isRefreshing is not updated either.
        val binding = fragment.binding ?: return
        val viewModel = fragment.viewModel
        // Mirrors the request in flight so paging does not start a second one.
        viewModel.isRefreshing = state is ExploreDetailLoading
        // showError gets true only when the error message equals the localized no-internet text;
        // any other message, or a null error, gives false.
        when (state) {
            is ErrorState -> fragment.showError(
                state.error?.message == fragment.getString(R.string.no_internet_connection)
            )
            is ExploreDetailLoading -> fragment.showLoading()
            is ExploreDetailSuccess -> {
                // A search cleared since (its answer replayed when the view is recreated) shows no more.
                if (!viewModel.isSearchingActive) return
                fragment.hideStatusViews()
                val response = state.data as ExploreListResponse?
                // A first page with no plant shows the no-data group instead of the list.
                if (viewModel.lastPage == 1 && response?.data.isNullOrEmpty()) {
                    // Example: lastPage 1 with data null or empty sets the flag, still passes the
                    // response on, then hides the list as INVISIBLE and shows statusText; lastPage
                    // 2 with no data just calls showPlantList.
                    viewModel.isNoResultFound = true
                    fragment.showPlantList(response)
                    binding.exploreListView.visibility = View.INVISIBLE
                    binding.statusText.visibility = View.VISIBLE
                } else {
                    fragment.showPlantList(response)
                }
            }
            else -> Unit
        }
    }
}
