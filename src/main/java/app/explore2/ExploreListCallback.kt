package app.explore2

import com.syneza.plantdetection.views.dashboard.exploreDetail.ExploreDetailFragment

class ExploreListCallback(fragment: ExploreDetailFragment, index: Int) : Function2<List<String>, Int, Unit> {
    private val f = fragment
    /**
     * The callback's index argument, not the constructor's, picks the position passed to
     * updateImageList.
     */
    override fun invoke(list: List<String>, index: Int) = f.updateImageList(index, list)
}
