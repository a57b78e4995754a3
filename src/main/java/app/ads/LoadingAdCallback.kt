/*
 * Runs when the loading wait ends. The screen observer is removed first, so the dialog's lifecycle
 * handling stops, and then the ad is shown only on a screen that is neither finishing nor
 * destroyed.
 */
package app.ads

import androidx.appcompat.app.AppCompatActivity

/**
 * Runs when the "loading ad" wait is over: the screen observer is released and [onDone] (which
 * shows the ad) runs, unless the screen is already gone.
 */
class LoadingAdCallback(
    val onDone: () -> Unit,
    val activity: AppCompatActivity,
    val observer: DialogLifecycleObserver,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        activity.lifecycle.removeObserver(observer)
        if (!activity.isFinishing && !activity.isDestroyed) onDone()
    }
}
