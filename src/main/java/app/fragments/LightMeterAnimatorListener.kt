package app.fragments

import android.animation.ValueAnimator

/**
 * Attaching this listener adds no effect to any animation.
 */
class LightMeterAnimatorListener : ValueAnimator.AnimatorUpdateListener {
    // Animation frames need no handling here.
    override fun onAnimationUpdate(animator: ValueAnimator) {}
}
