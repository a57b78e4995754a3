/*
 * Lays children out in one horizontal row and, after every layout pass and every scroll step,
 * scales each child down by how far its centre sits from the middle, so the middle item is drawn
 * largest. Attaching to a window stores the list and adds a LinearSnapHelper, which brings the
 * nearest item to the centre when a fling ends.
 */
package com.syneza.plantdetection.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs
import kotlin.math.sqrt

class CameraTypeLayoutManager constructor() : LinearLayoutManager(null, HORIZONTAL, false) {

    /**
     * Set only in onAttachedToWindow; onScrollStateChanged reads it, so it throws if the scroll
     * state changes before attachment.
     */
    lateinit var recyclerView: RecyclerView

    // Keeps the attached list and snaps its items into place
    override fun onAttachedToWindow(view: RecyclerView?) {
        recyclerView = view!!
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        // super places the children first, so scaling afterwards gives freshly laid-out views
        // their size.
        super.onLayoutChildren(recycler, state)
        scaleChildren()
    }

    // When scrolling stops, looks for the child closest to the list's horizontal centre
    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val recyclerViewHalfWidth: Int =
                (recyclerView.right - recyclerView.left) / 2
            val recyclerViewVerticalCenter: Int =
                recyclerView.left + recyclerViewHalfWidth
            // Starting from the full width means only a child whose centre lies closer than that
            // can become the closest.
            var closestHorizontalCenterDiff: Int = recyclerView.width
            val childCount: Int = recyclerView.childCount
            for (i in 0 until childCount) {
                val child: View = recyclerView.getChildAt(i)
                // Width includes item decorations: left 100, right 300 and 10 px decorations on
                // each side give (310 - 90) / 2 = 110, so the centre below is 90 + 110 = 200.
                val childHalfWidth: Int = (child.right + getRightDecorationWidth(child) -
                        (child.left - getLeftDecorationWidth(child)))/2
                val childLeft: Int = child.left - getLeftDecorationWidth(child)
                val childHorizontalCenter = childLeft + childHalfWidth
                val childHorizontalCenterDiff = abs(childHorizontalCenter - recyclerViewVerticalCenter)
                if (childHorizontalCenterDiff < closestHorizontalCenterDiff) {
                    closestHorizontalCenterDiff = childHorizontalCenterDiff
                    val position = recyclerView.getChildViewHolder(child)?.layoutPosition
                }
            }
        }
    }

    // Shrinks each child the further its centre lies from the middle of the layout
    fun scaleChildren() {
        val mid = width / 2.0f
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            val childLeft: Int = child.left - getLeftDecorationWidth(child)
            val childHalfWidth: Float = (child.right + getRightDecorationWidth(child) - childLeft) / 2f
            val childCentre = childLeft + childHalfWidth
            // Distance as a fraction of the width: with width 1000, a child centred at 250 gives d
            // = 0.25, sqrt 0.5, scale 1 - 0.33 = 0.67, while one centred at 500 keeps scale 1.
            val d = abs(mid - childCentre) / width
            val scale = 1 - .66f * sqrt(d.toDouble()).toFloat()
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    // Only horizontal scrolling is handled; children are rescaled after each step
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        return if (orientation == HORIZONTAL) {
            // Returns the distance actually scrolled, which can be less than dx at either end of
            // the list.
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            scaleChildren()
            scrolled
        } else {
            0
        }
    }
}
