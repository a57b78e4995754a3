/*
 * Routes every smooth-scroll request of this horizontal list to a HorizontalAutoScroller built on
 * the list and aimed at the requested position, instead of LinearLayoutManager's default scroller.
 */
package com.syneza.plantdetection.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.misc.HorizontalAutoScroller

class AutoScrollHorizontalListLayoutManager protected constructor() :
    LinearLayoutManager(null, HORIZONTAL, false) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = HorizontalAutoScroller(recyclerView)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
