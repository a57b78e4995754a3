/*
 * Ties a loading dialog and its count-down to the lifecycle of the screen that shows it. Timer and
 * dialog are read through shared references at each event, so they may be assigned after
 * registration, and a null element is skipped.
 */
package app.ads

import af.CustomCountDownTimer
import android.app.Activity
import android.app.Dialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.camera.ActivityState
import kotlin.jvm.internal.Ref

/**
 * Follows the screen behind the "loading ad" dialog: the count-down pauses while the screen is in
 * the background, and both end when the screen is destroyed.
 */
class DialogLifecycleObserver(
    val timer: Ref.ObjectRef<CustomCountDownTimer>,
    val activity: Activity,
    val dialog: Ref.ObjectRef<Dialog>,
) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        timer.element?.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        timer.element?.resume()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        timer.element?.cancel()
        dialog.element?.takeIf { it.isShowing }?.dismiss()
        // Clears the full-screen flag along with the dialog, so a destroyed screen does not leave
        // it set.
        ActivityState.update(activity, false)
        owner.lifecycle.removeObserver(this)
    }
}
