/*
 * Runnable that alternates two scale animations on the splash avatar and reschedules itself for
 * after each animation's duration.
 */
package anim

import android.view.animation.Animation
import com.syneza.plantdetection.views.splash.SplashActivity

/**
 * The splash logo's pulse: each run scales the icon up or down in turn and posts itself again on
 * the splash handler once that animation has played, until the splash is finishing.
 */
class AnimationRunnable(
    private val activity: SplashActivity,
    private val scaleUp: Animation,
    private val scaleDown: Animation,
) : Runnable {

    private var growing = true

    override fun run() {
        if (activity.isFinishing) return
        val animation = if (growing) scaleUp else scaleDown
        activity.binding?.avatarImage?.startAnimation(animation)
        growing = !growing
        // The delay equals the duration of the animation just started, so a 500 ms scale-up is
        // followed 500 ms later by the scale-down.
        activity.handler?.postDelayed(this, animation.duration)
    }
}
