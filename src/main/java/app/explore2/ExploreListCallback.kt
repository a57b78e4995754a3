/*
 * Wraps the explore detail fragment as a two-argument function that passes the invoke index and a
 * string list to its image-list update.
 */
package app.explore2

import com.syneza.plantdetection.views.dashboard.exploreDetail.ExploreDetailFragment

class ExploreListCallback(fragment: ExploreDetailFragment, index: Int) : Function2<List<Any>, Int, Unit> {
    private val f = fragment
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: List<Any>, index: Int) = f.updateImageList(index, list as List<String>)
}
