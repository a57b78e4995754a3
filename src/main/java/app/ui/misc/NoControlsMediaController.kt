package app.ui.misc

import android.view.MotionEvent
import android.widget.MediaController

import androidx.fragment.app.FragmentActivity

/**
 * Every show and hide request is ignored, so this controller never appears on screen.
 */
class NoControlsMediaController(context: FragmentActivity) : MediaController(context) {
    override fun show() {
        // No implementation
    }

    override fun show(timeout: Int) {
        // No implementation
    }

    override fun hide() {
        // No implementation
    }

    /**
     * Returning true consumes each touch, so it is not passed on for handling elsewhere.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Intercept touch events and disable them by doing nothing
        return true
    }
}
