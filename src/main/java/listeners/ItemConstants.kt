/*
 * Consumes every touch on the view it is set on.
 */
package listeners

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener of the paywalls' auto-scrolling lists (kind 2: the video paywall's feature list,
 * 3: the subscription screen's points): the list moves by itself, so touches are taken and do not
 * drag it.
 */
class ItemConstants(val screen: Any, val kind: Int) : View.OnTouchListener {
    /**
     * Returning true for every event, ACTION_DOWN included, means the view's own touch handling
     * never runs. The lint check for a missing performClick call is suppressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = true
}
