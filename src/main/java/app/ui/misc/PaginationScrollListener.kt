/*
 * Loads the next page when a RecyclerView reaches its end, for one of two screens: mode 0 pages
 * the explore list, and any other mode pages the care plant list. On each scroll it reads the
 * screen's view model flags, counts the distinct items and decides whether more pages remain. When
 * the end is in view and nothing is loading, it raises the loading flag and advances the page. The
 * fields are rewritten on every call, so the lasting state sits in the view models.
 */
package app.ui.misc

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.ExploreScrollListener

import com.syneza.plantdetection.views.dashboard.explore.ExploreFragment
import com.syneza.plantdetection.views.dashboard.home.fragment.CarePlantListFragment

abstract class PaginationScrollListener(
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    private var previousTotal = 0
    private var isLoading = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val visibleItemCount = layoutManager.childCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        // The concrete listener supplies the screen and which list it pages
        val listener = this as ExploreScrollListener
        val fragment = listener.fragment
        val type = listener.mode

        this@PaginationScrollListener.isLoading = when (type) {
            0 -> (fragment as ExploreFragment).viewModel.isRefreshing
            else -> (fragment as CarePlantListFragment).viewModel.isLoading
        }

        // Items are counted by distinct id, so 22 rows holding 2 duplicates give a total of 20.
        val uniqueItems = when (type) {
            0 -> (fragment as ExploreFragment)
                .viewModel
                .plantItems
                .distinctBy { it.id }

            else -> (fragment as CarePlantListFragment)
                .viewModel
                .plants
                .distinctBy { it.id }
        }

        val itemCount = uniqueItems.size
        this@PaginationScrollListener.previousTotal = itemCount

        // Explore stops when lastPage equals currentPage, and care stops when page equals
        // pageLimit; each result is stored on the view model before it is read.
        val hasNoResults = when (type) {
            0 -> {
                val exploreFragment = fragment as ExploreFragment
                exploreFragment.viewModel.isNoResultFound =
                    exploreFragment.viewModel.lastPage == exploreFragment.viewModel.currentPage
                exploreFragment.viewModel.isNoResultFound
            }

            else -> {
                val careFragment = fragment as CarePlantListFragment
                // Paging stays on until the current page is the last one the service reported.
                careFragment.viewModel.isPagingEnabled =
                    careFragment.viewModel.page != careFragment.viewModel.pageLimit
                !careFragment.viewModel.isPagingEnabled
            }
        }

        if (!hasNoResults && !this@PaginationScrollListener.isLoading) {
            // With 5 children visible from position 15 and 20 distinct items, 5 + 15 >= 20
            // requests the next page; firstVisibleItem is -1 when nothing is laid out, which the
            // second check excludes.
            if (visibleItemCount + firstVisibleItem >= this@PaginationScrollListener.previousTotal &&
                firstVisibleItem >= 0
            ) {
                when (type) {
                    0 -> {
                        val exploreFragment = fragment as ExploreFragment
                        // The flag is raised before the request so later scroll events skip
                        // loading until the view model clears it; lastPage is incremented first so
                        // the request asks for the new page.
                        exploreFragment.viewModel.isRefreshing = true
                        exploreFragment.viewModel.lastPage++
                        when (exploreFragment.viewModel.isSearchingActive) {
                            true -> exploreFragment.viewModel.plantSearch(
                                exploreFragment.viewModel.lastPage,
                                exploreFragment.viewModel.searchKeyword
                            )
                            else -> exploreFragment.viewModel.getPlantList(exploreFragment.viewModel.lastPage)
                        }
                    }

                    else -> {
                        val careFragment = fragment as CarePlantListFragment
                        careFragment.viewModel.isLoading = true
                        // Moving to the next page starts its load.
                        careFragment.viewModel.page++
                    }
                }
            } else {
                this@PaginationScrollListener.isLoading = false
            }
        }
    }
}
