/*
 * Keeps a MediaController attached to its anchor but never visible.
 */
package media

import android.content.Context
import android.widget.MediaController

/**
 * Media controller of the paywall's looping background video: it is anchored to the video but its
 * playback bar never shows, so taps on the video do not bring up controls.
 */
class VideoMediaController(context: Context) : MediaController(context) {
    /**
     * Every call to show with a timeout hides the controller at once instead.
     */
    override fun show(timeout: Int) {
        hide()
    }
}
