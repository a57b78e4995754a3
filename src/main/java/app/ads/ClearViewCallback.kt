/*
 * Error callback that empties the optional container and then passes the argument on to next as a
 * String. Both kinds behave the same, and when next is set, a null or non-String argument throws
 * at the cast.
 */
package app.ads

import android.widget.FrameLayout

class ClearViewCallback(val container: FrameLayout?, val next: ((Any?) -> Unit)?, val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                container?.removeAllViews()
                next?.invoke(p1 as String)
            }

            else -> {
                container?.removeAllViews()
                next?.invoke(p1 as String)
            }

        }
    }
}
