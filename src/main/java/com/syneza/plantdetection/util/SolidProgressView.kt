/*
 * Draws a filled pie wedge that starts at 12 o'clock and sweeps clockwise in proportion to
 * progress, read as a percentage; every progress change triggers a redraw.
 */
package com.syneza.plantdetection.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import plant.identifier.plantparentai.app.R

class SolidProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = resources.getColor(R.color.floating_button_color)
        style = Paint.Style.FILL
    }

    private val arcBounds = RectF()

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val sweepAngle = 360
        val startAngle = -90f
        val centerX = width / 2f
        val centerY = height / 2f
        // The radius is 80% of half the shorter side, so a 200×100 view gives 40.
        val progressRadius = Math.min(width, height) / 2f * 0.8f // Adjust the size here

        arcBounds.set(centerX - progressRadius, centerY - progressRadius, centerX + progressRadius, centerY + progressRadius)
        // Integer maths runs before the float conversion: progress 33 gives 360*33/100 = 118
        // degrees, not 118.8.
        val sweepAngleProgress = (sweepAngle * progress / 100).toFloat()
        canvas.drawArc(arcBounds, startAngle, sweepAngleProgress, true, paint)
    }
}
