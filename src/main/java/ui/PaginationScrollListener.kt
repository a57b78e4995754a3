/*
 * Subclasses supply the loading state, the last-page flag and the fetch. Each scroll event checks
 * them and calls loadMoreItems once the visible window reaches the end of the list.
 */
package ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Endless scrolling for a list: once the last item comes into view, and no page is loading and the
 * last page is not reached, loadMoreItems asks for the next page.
 */
abstract class PaginationScrollListener(private val layoutManager: RecyclerView.LayoutManager?) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val manager = layoutManager as? LinearLayoutManager ?: return
        val visibleItemCount = manager.childCount
        val totalItemCount = manager.itemCount
        val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
        // Every scroll step calls loadMoreItems again until isLoading returns true, so that state
        // has to change inside the call.
        if (!isLoading() && !isLastPage()) {
            // With 20 items and 5 children starting at position 15, 5 + 15 >= 20 and a page loads;
            // a first position of -1 means no item is laid out.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                loadMoreItems()
            }
        }
    }

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    abstract fun loadMoreItems()
}
