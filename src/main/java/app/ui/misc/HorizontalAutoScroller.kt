/*
 * Smooth scroller that reports a speed of 0 ms per pixel, so scroll durations computed from this
 * speed come out as zero.
 */
package app.ui.misc

import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class HorizontalAutoScroller(recyclerView: RecyclerView) : LinearSmoothScroller(recyclerView.context) {

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Zero milliseconds per pixel
        return 0f / displayMetrics.densityDpi
    }


}
