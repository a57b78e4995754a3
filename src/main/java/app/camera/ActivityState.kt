/*
 * A process-wide flag, volatile so every thread sees the latest write; update records true only
 * for an activity that is not finishing.
 */
package app.camera

import android.app.Activity

/**
 * Whether a full-screen ad (or the loading screen before one) is up, so no other full-screen ad
 * is started over it.
 */
object ActivityState {
    @Volatile
    var isFullScreenAdShowing = false
        private set

    fun update(activity: Activity, showing: Boolean) {
        isFullScreenAdShowing = showing && !activity.isFinishing
    }
}
