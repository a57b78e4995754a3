/*
 * Paginating scroll listener that remembers which screen built it. The ExploreFragment constructor
 * sets mode 0 and the CarePlantListFragment constructor sets mode 1, and both store the fragment
 * as BaseFragment.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.BaseFragment
import app.ui.misc.PaginationScrollListener
import com.syneza.plantdetection.views.dashboard.explore.ExploreFragment
import com.syneza.plantdetection.views.dashboard.home.fragment.CarePlantListFragment

class ExploreScrollListener : PaginationScrollListener {
    val mode: Int
    val fragment: BaseFragment

    constructor(fragment: ExploreFragment, layoutManager: RecyclerView.LayoutManager?) :
        super(layoutManager as LinearLayoutManager) {
        mode = 0
        this.fragment = fragment
    }

    constructor(fragment: CarePlantListFragment, layoutManager: RecyclerView.LayoutManager?) :
        super(layoutManager as LinearLayoutManager) {
        mode = 1
        this.fragment = fragment
    }
}
