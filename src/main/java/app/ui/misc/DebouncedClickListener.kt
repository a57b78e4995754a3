/*
 * Drops clicks that arrive within 300 ms of the last accepted one and passes the rest to the
 * subclass's onDebouncedClick.
 */
package app.ui.misc

import android.os.SystemClock
import android.view.View

abstract class DebouncedClickListener : View.OnClickListener {
    
    private var lastClickTime: Long = 0L
    
    override fun onClick(v: View) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime > 300L) {
            lastClickTime = currentTime
            onDebouncedClick()
        }
    }
    
    abstract fun onDebouncedClick()
}
