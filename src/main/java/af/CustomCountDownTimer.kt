/*
 * Wraps a ValueAnimator that runs from 0 to 1 over the count-down length; its end listener is the
 * only place onFinish is called.
 */
package af

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

/**
 * A count-down driven by a ValueAnimator, so it can be paused and resumed with the screen; [onFinish]
 * runs once the whole [durationMs] has passed.
 */
class CustomCountDownTimer(durationMs: Long, onFinish: () -> Unit) {

    var animator: ValueAnimator? = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = durationMs
        addListener(object : AnimatorListenerAdapter() {
            // ValueAnimator.cancel also fires onAnimationEnd, so this flag keeps a cancelled
            // count-down from calling onFinish.
            private var cancelled = false

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!cancelled) onFinish()
            }
        })
    }

    fun pause() {
        animator?.pause()
    }

    fun resume() {
        animator?.resume()
    }

    fun cancel() {
        animator?.cancel()
        // Dropping the animator makes any later pause or resume call do nothing.
        animator = null
    }
}
