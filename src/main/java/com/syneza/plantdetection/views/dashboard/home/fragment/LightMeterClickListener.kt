/*
 * Handles light meter clicks by a type fixed at construction. The actions are saving and closing,
 * opening the light dialog in a coroutine, or marking the binding empty and running a 0-to-100
 * animation over 3000 ms.
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import android.animation.ValueAnimator
import android.view.View
import kotlinx.coroutines.launch

class LightMeterClickListener(
    private val lightMeterFragment: LightMeterFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        lightMeterFragment.apply {
            when (type) {
                0 -> {
                    saveAndClose()
                }

                1 -> {
                    scope.launch {
                        // this@apply names the fragment; a bare this here would be the coroutine
                        // scope.
                        LightMeterDialog(this@apply).showLightDialog()
                    }
                }

                else -> {
                    binding!!.setIsEmpty(true)
                    animator = ValueAnimator.ofInt(0, 100)
                    animator?.duration = 3000L
                    animator?.addUpdateListener { onAnimationUpdate(it) }
                    animator?.start()
                }
            }
        }
    }
}
